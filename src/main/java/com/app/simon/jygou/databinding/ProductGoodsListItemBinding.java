/*
 * Binds one goods row. It maps the row's ten views, holds a ProductGoodsItemVM, and copies that
 * model's Goods item into the texts, the image and three click listeners. setViewModel and change
 * notices from the model set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock and writes every bound view in one pass. Each click
 * listener is a small reusable holder that forwards the click to one method of the current model,
 * and the static inflate and bind methods refuse any root whose tag does not match this layout.
 */
package com.app.simon.jygou.databinding;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;

public class ProductGoodsListItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * The row's root view sits in slot 0 of the mapped array and carries the whole-row click
     * listener.
     */
    private final android.widget.RelativeLayout rootLayout;
    // views
    public final android.widget.TextView company;
    public final android.widget.TextView distance;
    public final android.widget.TextView distanceLabel;
    public final android.widget.ImageView icCart;
    public final android.widget.ImageView img;
    public final android.widget.TextView price;
    public final android.widget.TextView requirement;
    public final android.widget.TextView requirementLabel;
    public final android.widget.TextView title;
    // variables
    private com.app.simon.jygou.viewmodel.ProductGoodsItemVM mViewModel;
    /**
     * Listener holders are created on the first pass with a non-null model and reused after that;
     * each later pass only swaps the model they point to.
     */
    private com.app.simon.jygou.databinding.ProductGoodsListItemBinding.OnClickListenerImpl mShopClickListener;
    private com.app.simon.jygou.databinding.ProductGoodsListItemBinding.OnClickListenerImpl1 mCartClickListener;
    private com.app.simon.jygou.databinding.ProductGoodsListItemBinding.OnClickListenerImpl2 mItemClickListener;

    /**
     * Forwards clicks to the model's clickShop. setValue returns the holder only for a non-null
     * model, so its result can go straight to setOnClickListener and a null model installs no
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.ProductGoodsItemVM value;
        public OnClickListenerImpl setValue(com.app.simon.jygou.viewmodel.ProductGoodsItemVM value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickShop(arg0); 
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding to onCartClick; it backs the cart icon.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.ProductGoodsItemVM value;
        public OnClickListenerImpl1 setValue(com.app.simon.jygou.viewmodel.ProductGoodsItemVM value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCartClick(arg0); 
        }
    }

    /**
     * Same pattern again, forwarding to clickGoodsItem; it is attached to the root so it covers
     * the whole row.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.ProductGoodsItemVM value;
        public OnClickListenerImpl2 setValue(com.app.simon.jygou.viewmodel.ProductGoodsItemVM value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickGoodsItem(arg0); 
        }
    }

    private static final android.util.SparseIntArray sViewsWithIds;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: the two labels take slots 8 and 9,
        // after slots 0 to 7 that mapBindings fills for bound views.
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.distance_label, 8);
            sViewsWithIds.put(R.id.requirement_label, 9);
    }
    // bit 0: viewModel changed, bit 1: everything invalidated
    private long mDirtyFlags = -1;

    public ProductGoodsListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed-object slots; slot 0 is later registered to the view
        // model in setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Views in slots 0 to 7 have their tag reset to null after mapping; the labels in slots 8
        // and 9, matched by id, are left as they are.
        this.company = (android.widget.TextView) bindings[2];
        this.company.setTag(null);
        this.distance = (android.widget.TextView) bindings[4];
        this.distance.setTag(null);
        this.distanceLabel = (android.widget.TextView) bindings[8];
        this.icCart = (android.widget.ImageView) bindings[7];
        this.icCart.setTag(null);
        this.img = (android.widget.ImageView) bindings[1];
        this.img.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.price = (android.widget.TextView) bindings[6];
        this.price.setTag(null);
        this.requirement = (android.widget.TextView) bindings[5];
        this.requirement.setTag(null);
        this.requirementLabel = (android.widget.TextView) bindings[9];
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: it replaces the -1 start value, and bit 1 alone passes the
                // 0x3 test in executeBindings (0x2 & 0x3 = 2), so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row cost
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including both the full-invalidate bit and the model
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((com.app.simon.jygou.viewmodel.ProductGoodsItemVM) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.app.simon.jygou.viewmodel.ProductGoodsItemVM ViewModel) {
        // Registering before the field is stored moves change notices to the new model as local
        // slot 0; passing null drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so a full invalidate queued earlier is kept, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public com.app.simon.jygou.viewmodel.ProductGoodsItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in setViewModel; any other slot id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.app.simon.jygou.viewmodel.ProductGoodsItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.simon.jygou.viewmodel.ProductGoodsItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the row dirty. A notice for any other field id is ignored and
            // returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a notice that arrives while views are being written sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPrice = null;
        android.view.View.OnClickListener viewModelClickShopAndroidViewViewOnClickListener = null;
        java.lang.String productPicUrl = null;
        java.lang.String smallTypeName = null;
        java.lang.String businessAdd = null;
        java.lang.String sendRange = null;
        android.view.View.OnClickListener viewModelOnCartClickAndroidViewViewOnClickListener = null;
        com.app.simon.jygou.viewmodel.ProductGoodsItemVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickGoodsItemAndroidViewViewOnClickListener = null;
        com.app.simon.jygou.greendao.db.model.Goods viewModelItem = null;
        java.lang.String productName = null;

        // Either bit leads to the same full read. With a null model every local stays null, so
        // texts are blanked and all three listeners removed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::clickShop
                    viewModelClickShopAndroidViewViewOnClickListener = (((mShopClickListener == null) ? (mShopClickListener = new com.app.simon.jygou.databinding.ProductGoodsListItemBinding.OnClickListenerImpl()) : mShopClickListener).setValue(viewModel));
                    // read viewModel::onCartClick
                    viewModelOnCartClickAndroidViewViewOnClickListener = (((mCartClickListener == null) ? (mCartClickListener = new com.app.simon.jygou.databinding.ProductGoodsListItemBinding.OnClickListenerImpl1()) : mCartClickListener).setValue(viewModel));
                    // read viewModel::clickGoodsItem
                    viewModelClickGoodsItemAndroidViewViewOnClickListener = (((mItemClickListener == null) ? (mItemClickListener = new com.app.simon.jygou.databinding.ProductGoodsListItemBinding.OnClickListenerImpl2()) : mItemClickListener).setValue(viewModel));
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // Goods fields are read only when the model has an item; a missing item blanks the
                // texts and image url but the listeners taken from the model are still set.
                if (viewModelItem != null) {
                    // read viewModel.item.productPrice
                    productPrice = viewModelItem.getProductPrice();
                    // read viewModel.item.productPicUrl
                    productPicUrl = viewModelItem.getProductPicUrl();
                    // read viewModel.item.smallTypeName
                    smallTypeName = viewModelItem.getSmallTypeName();
                    // read viewModel.item.businessAdd
                    businessAdd = viewModelItem.getBusinessAdd();
                    // read viewModel.item.sendRange
                    sendRange = viewModelItem.getSendRange();
                    // read viewModel.item.productName
                    productName = viewModelItem.getProductName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Data does not follow the view names exactly: company shows businessAdd, distance
            // shows sendRange and requirement shows smallTypeName.
            this.company.setOnClickListener(viewModelClickShopAndroidViewViewOnClickListener);
            this.company.setText(businessAdd);
            this.distance.setText(sendRange);
            this.icCart.setOnClickListener(viewModelOnCartClickAndroidViewViewOnClickListener);
            // The image goes through ZzItemVM.loadImage with the picture url rather than a direct
            // setter.
            com.app.simon.jygou.viewmodel.ZzItemVM.loadImage(this.img, productPicUrl);
            this.rootLayout.setOnClickListener(viewModelClickGoodsItemAndroidViewViewOnClickListener);
            this.price.setText(productPrice);
            this.requirement.setText(smallTypeName);
            this.title.setText(productName);
        }
    }

    public static com.app.simon.jygou.databinding.ProductGoodsListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the parent supplies layout params and is attached to only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.app.simon.jygou.databinding.ProductGoodsListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.app.simon.jygou.databinding.ProductGoodsListItemBinding>inflate(inflater, R.layout.product_goods_list_item, root, attachToRoot, bindingComponent);
    }

    public static com.app.simon.jygou.databinding.ProductGoodsListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.app.simon.jygou.databinding.ProductGoodsListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then goes through
        // bind and its tag check.
        return bind(inflater.inflate(R.layout.product_goods_list_item, null, false), bindingComponent);
    }

    public static com.app.simon.jygou.databinding.ProductGoodsListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.app.simon.jygou.databinding.ProductGoodsListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names this layout; a root from another layout, or one with no tag, fails
        // here with the found tag in the message.
        if (!"layout/product_goods_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.simon.jygou.databinding.ProductGoodsListItemBinding(bindingComponent, view);
    }
}
