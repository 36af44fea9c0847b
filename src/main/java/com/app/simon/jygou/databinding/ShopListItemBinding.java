/*
 * Binds one shop row of shop_list_item to a ShopItemVM, showing its distance and send range, four
 * strings of its Shop item, an image, a favourite button and two click targets. setViewModel
 * observes the view model as local field 0 and sets flag 0x1. Property changes come in through
 * onFieldChange and set 0x1 or 0x2, while invalidateAll sets 0x4. executeBindings snapshots the
 * flags and uses mask 0x7 for the favourite button's style and mask 0x5 for every other view. Two
 * reusable listener classes forward the row and button clicks to the current view model.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.viewmodel.ZzItemVM;

public class ShopListItemBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this row.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take slots 8 to 11, and slots 0 to 7 are the
        // views that receive bound values.
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.distance_label, 9);
        sViewsWithIds.put(R.id.convenience_label, 10);
        sViewsWithIds.put(R.id.lever_label, 11);
    }
    // views
    public final android.widget.TextView btnFav;
    public final android.widget.TextView convenience;
    public final android.widget.TextView convenienceLabel;
    public final android.widget.TextView distance;
    public final android.widget.TextView distanceLabel;
    public final android.widget.ImageView img;
    public final android.widget.RelativeLayout layoutContent;
    public final android.widget.TextView lever;
    public final android.widget.TextView leverLabel;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mile;
    public final android.widget.TextView title;
    // variables
    private OnClickListenerImpl mCollectClickListener;
    private OnClickListenerImpl1 mItemClickListener;
    private com.app.simon.jygou.viewmodel.ShopItemVM mViewModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed object, the view model, which is registered as local field 0.
        super(bindingComponent, root, 1);
        // Twelve slots, indices 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnFav = (android.widget.TextView) bindings[6];
        this.btnFav.setTag(null);
        this.convenience = (android.widget.TextView) bindings[4];
        this.convenience.setTag(null);
        this.convenienceLabel = (android.widget.TextView) bindings[10];
        this.distance = (android.widget.TextView) bindings[3];
        this.distance.setTag(null);
        this.distanceLabel = (android.widget.TextView) bindings[9];
        this.img = (android.widget.ImageView) bindings[1];
        this.img.setTag(null);
        this.layoutContent = (android.widget.RelativeLayout) bindings[8];
        this.lever = (android.widget.TextView) bindings[5];
        this.lever.setTag(null);
        this.leverLabel = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mile = (android.widget.TextView) bindings[7];
        this.mile.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 falls inside both the 0x7 and 0x5 masks, so a full invalidate refreshes
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case BR.viewModel :
                    setViewModel((com.app.simon.jygou.viewmodel.ShopItemVM) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.app.simon.jygou.viewmodel.ShopItemVM viewModel) {
        // Moves the slot-0 observation to this view model, so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 is inside both masks of executeBindings, so all views are rebound.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.app.simon.jygou.viewmodel.ShopItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, and the return value tells the base class whether to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.app.simon.jygou.viewmodel.ShopItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.simon.jygou.viewmodel.ShopItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            // BR._all is the whole-object notification and is handled like a new view model.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // BR.collected sets flag 0x2, so only the favourite button is restyled.
            case BR.collected: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when viewModel or its item is null: collected
        // reads false, and texts and listeners stay null.
        boolean viewModelCollected = false;
        android.graphics.drawable.Drawable viewModelCollectedBackground = null;
        com.app.simon.jygou.viewmodel.ShopItemVM viewModel = mViewModel;
        java.lang.String viewModelSendRange = null;
        java.lang.String viewModelCollectedText = null;
        java.lang.String viewModelItemExtends2 = null;
        java.lang.String viewModelItemSmallTypeName = null;
        java.lang.String viewModelItemBusinessAdd = null;
        java.lang.String viewModelDistance = null;
        android.view.View.OnClickListener viewModelOnCollectClickAndroidViewViewOnClickListenerNull = null;
        java.lang.String viewModelItemPolicy = null;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListenerNull = null;
        int viewModelCollectedTextColor = 0;
        com.app.simon.jygou.greendao.db.model.Shop viewModelItem = null;

        // Any of the three flags passes this test. For example, dirtyFlags 0x2 passes here, but
        // 0x2 & 0x5 is 0, so the second block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.collected
                    viewModelCollected = viewModel.isCollected();
                }
            // When collected is true, the code picks white text, the bg_btn_color_corner_blue
            // drawable and shop_collect_yes. When it is false, which includes a null view model,
            // it picks colorAccent, bg_btn_line_corner_blue and shop_collect_no.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelCollected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.collected ? @color/white : @color/colorAccent
                viewModelCollectedTextColor = ((viewModelCollected) ? (DynamicUtil.getColorFromResource(getRoot(), R.color.white)) : (DynamicUtil.getColorFromResource(getRoot(), R.color.colorAccent)));
                // read viewModel.collected ? @drawable/bg_btn_color_corner_blue : @drawable/bg_btn_line_corner_blue
                viewModelCollectedBackground = ((viewModelCollected) ? (getDrawableFromResource(getRoot(), R.drawable.bg_btn_color_corner_blue)) : (getDrawableFromResource(getRoot(), R.drawable.bg_btn_line_corner_blue)));
                // read viewModel.collected ? @string/shop_collect_yes : @string/shop_collect_no
                viewModelCollectedText = ((viewModelCollected) ? (getRoot().getResources().getString(R.string.shop_collect_yes)) : (getRoot().getResources().getString(R.string.shop_collect_no)));
        }
        // Mask 0x5 is a new view model (0x1) or a full invalidate (0x4), and a collected-only
        // change skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each listener holder is reused and pointed at the current view model, and
                // setValue returns the holder itself as the listener.
                if (viewModel != null) {
                    // read viewModel.sendRange
                    viewModelSendRange = viewModel.getSendRange();
                    // read viewModel.distance
                    viewModelDistance = viewModel.getDistance();
                    // read viewModel
                    viewModelOnCollectClickAndroidViewViewOnClickListenerNull = (((mCollectClickListener == null) ? (mCollectClickListener = new OnClickListenerImpl()) : mCollectClickListener).setValue(viewModel));
                    // read viewModel
                    viewModelOnItemClickAndroidViewViewOnClickListenerNull = (((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl1()) : mItemClickListener).setValue(viewModel));
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // An item that is null leaves the four item strings null, which clears their
                // TextViews.
                if (viewModelItem != null) {
                    // read viewModel.item.extends2
                    viewModelItemExtends2 = viewModelItem.getExtends2();
                    // read viewModel.item.smallTypeName
                    viewModelItemSmallTypeName = viewModelItem.getSmallTypeName();
                    // read viewModel.item.businessAdd
                    viewModelItemBusinessAdd = viewModelItem.getBusinessAdd();
                    // read viewModel.item.policy
                    viewModelItemPolicy = viewModelItem.getPolicy();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background, text and colour all come from the single collected value read above, so
            // they always agree.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnFav, viewModelCollectedBackground);
            this.btnFav.setText(viewModelCollectedText);
            this.btnFav.setTextColor(viewModelCollectedTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null here removes the previous listener, which happens when viewModel is
            // null.
            this.btnFav.setOnClickListener(viewModelOnCollectClickAndroidViewViewOnClickListenerNull);
            this.convenience.setText(viewModelItemPolicy);
            this.distance.setText(viewModelSendRange);
            // Hands the image view and the item's extends2 string, which is null when there is no
            // item, to ZzItemVM.loadImage.
            ZzItemVM.loadImage(this.img, viewModelItemExtends2);
            this.lever.setText(viewModelItemSmallTypeName);
            // Taps on the row go to onItemClick through the root layout, while taps on btnFav go
            // to onCollectClick.
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListenerNull);
            this.mile.setText(viewModelDistance);
            this.title.setText(viewModelItemBusinessAdd);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.ShopItemVM value;
        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * with no target.
         */
        public OnClickListenerImpl setValue(com.app.simon.jygou.viewmodel.ShopItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so after setValue with a new model, clicks reach that
            // model.
            this.value.onCollectClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.ShopItemVM value;
        public OnClickListenerImpl1 setValue(com.app.simon.jygou.viewmodel.ShopItemVM value) {
            this.value = value;
            // Same null rule as the collect listener, which keeps a row without a view model
            // unclickable.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    public static ShopListItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopListItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the row binding from R.layout.shop_list_item, for example when
        // attachToRoot is false inside a list adapter.
        return android.databinding.DataBindingUtil.<ShopListItemBinding>inflate(inflater, com.app.simon.jygou.R.layout.shop_list_item, root, attachToRoot, bindingComponent);
    }
    public static ShopListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.app.simon.jygou.R.layout.shop_list_item, null, false), bindingComponent);
    }
    public static ShopListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not the shop_list_item root tag, with a RuntimeException
        // showing the tag found.
        if (!"layout/shop_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopListItemBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.collected
        flag 2 (0x4L): null
    flag mapping end*/
}
