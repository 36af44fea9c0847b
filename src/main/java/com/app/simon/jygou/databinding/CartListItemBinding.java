/*
 * Binds one cart group row to a CartItemVM and to the Cart that its getItem() returns.
 * setViewModel and the observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then reapplies only the view
 * groups whose masks they hit. Observation slot 0 follows the view model and slot 1 follows the
 * current Cart; slot 1 is registered again on every pass, so a swapped item is still followed.
 * Three reusable listener stubs forward header clicks, checkbox clicks and checked changes to the
 * view model, and the static inflate and bind methods build instances from the cart_list_item
 * layout.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;

public class CartListItemBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings only resolves views that belong to this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the header id at index 9 of the bindings array. header is found by its id rather than
     * by a binding tag, which is why the constructor does not clear its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 9);
    }
    // views
    public final android.widget.CheckBox btnCb;
    public final android.widget.TextView company;
    public final android.widget.LinearLayout content;
    public final android.widget.LinearLayout footer;
    public final android.widget.TextView footerRequirement;
    public final android.widget.TextView footerSum;
    public final android.widget.TextView footerTip;
    public final android.widget.LinearLayout header;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.app.simon.jygou.viewmodel.CartItemVM mViewModel;
    /**
     * These three stubs are created on the first pass that has a view model and are reused after
     * that; setValue only swaps the view model they call into.
     */
    private OnClickListenerImpl headerClickListenerImpl;
    private OnCheckedChangeListe checkChangeListenerImpl;
    private OnClickListenerImpl1 cbClickListenerImpl;
    /**
     * Bindings index 3: gets the open or closed arrow drawable and the same click listener as the
     * footer.
     */
    private final android.widget.TextView arrowView;
    // control flags: 0x1 viewModel, 0x2 item, 0x4 item.isChecked, 0x8 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CartListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observation slots: 0 for the view model and 1 for the Cart.
        super(bindingComponent, root, 2);
        // Walks root once and returns 10 views indexed by their binding number; indexes 0 to 8
        // come from layout tags and index 9 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each tagged view has its binding tag cleared as soon as it is captured.
        this.btnCb = (android.widget.CheckBox) bindings[1];
        this.btnCb.setTag(null);
        this.company = (android.widget.TextView) bindings[2];
        this.company.setTag(null);
        this.content = (android.widget.LinearLayout) bindings[4];
        this.content.setTag(null);
        this.footer = (android.widget.LinearLayout) bindings[5];
        this.footer.setTag(null);
        this.footerRequirement = (android.widget.TextView) bindings[6];
        this.footerRequirement.setTag(null);
        this.footerSum = (android.widget.TextView) bindings[7];
        this.footerSum.setTag(null);
        this.footerTip = (android.widget.TextView) bindings[8];
        this.footerTip.setTag(null);
        this.header = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowView = (android.widget.TextView) bindings[3];
        this.arrowView.setTag(null);
        // Links this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Only schedules the first pass; the views are filled when executeBindings runs, not here.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x8 alone matches every mask
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken the bits, including the bits left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value
     * of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            case BR.viewModel :
                setViewModel((com.app.simon.jygou.viewmodel.CartItemVM) variable);
                break;
        
            default :
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setViewModel(com.app.simon.jygou.viewmodel.CartItemVM ViewModel) {
        // Moves observation slot 0 to the new view model, so notices from the previous one no
        // longer reach this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies inside masks 0x9, 0xb and 0xf, so the next pass rereads every view-model
            // value, the item and the item's fields.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.app.simon.jygou.viewmodel.CartItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls. A true result asks for a rebind;
        // false drops the notice.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.app.simon.jygou.viewmodel.CartItemVM) object, fieldId);
            case 1 :
                return onChangeItem((com.app.simon.jygou.greendao.db.model.Cart) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.simon.jygou.viewmodel.CartItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole object changed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Notices for single view-model properties fall through here, so they never start a pass;
        // only a whole-object change does.
        return false;
    }
    private boolean onChangeItem(com.app.simon.jygou.greendao.db.model.Cart Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // isChecked is the only Cart property tracked on its own. A notice for another
            // property, such as businessName, returns false and shows nothing until some other bit
            // starts a pass.
            case BR.isChecked: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Reading and zeroing the flags inside the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.simon.jygou.viewmodel.CartItemVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelHeaderClickViewModelOnHeaderClickAndroidViewViewOnClickListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelCheckChangeListenerCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean viewModelArrowClose = false;
        int viewModelDisplay = 0;
        java.lang.String viewModelPriceSumStr = null;
        android.graphics.drawable.Drawable viewModelArrowCloseDrawable = null;
        android.view.View.OnClickListener viewModelCbClickViewModelCbClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean itemIsChecked = null;
        java.lang.String viewModelSendCondition = null;
        boolean viewModelCartOrOrder = false;
        String businessNameGet = null;
        int viewModelCartOrOrderViewVISIBLEViewGONE = 0;
        int viewModelCanSendFooterSumAndroidColorFontRedFooterSumAndroidColorFontGray = 0;
        boolean viewModelCanSend = false;
        int viewModelCanSendViewGONEViewVISIBLE = 0;
        com.app.simon.jygou.greendao.db.model.Cart Item = null;

        // The masks are 0x9 (view model or full reset), 0xb (adds a whole-item change) and 0xf
        // (adds isChecked). Example: a BR.isChecked notice leaves only 0x4, so the view-model
        // reads and businessName are skipped, the item is fetched and registered again, and only
        // btnCb.setChecked runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null view model the locals keep their defaults: null listeners, display 0
                // (View.VISIBLE), the arrow_right drawable, btnCb GONE, a gray sum and footerTip
                // VISIBLE.
                if (viewModel != null) {
                    // read viewModel.onHeaderClick(...)
                    if (headerClickListenerImpl == null) {
                        headerClickListenerImpl = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null target and otherwise the same stub, so one
                    // instance serves every rebind.
                    viewModelHeaderClickViewModelOnHeaderClickAndroidViewViewOnClickListener = headerClickListenerImpl.setValue(viewModel);
                    // read viewModel.onCheckedChanged(...)
                    if (checkChangeListenerImpl == null) {
                        checkChangeListenerImpl = new OnCheckedChangeListe();
                    }
                    viewModelCheckChangeListenerCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = checkChangeListenerImpl.setValue(viewModel);
                    // read viewModel.arrowClose
                    viewModelArrowClose = viewModel.arrowClose();
                    // read viewModel.display
                    viewModelDisplay = viewModel.getDisplay();
                    // read viewModel.priceSumStr
                    viewModelPriceSumStr = viewModel.getPriceSumStr();
                    // read viewModel.cbClick(...)
                    if (cbClickListenerImpl == null) {
                        cbClickListenerImpl = new OnClickListenerImpl1();
                    }
                    viewModelCbClickViewModelCbClickAndroidViewViewOnClickListener = cbClickListenerImpl.setValue(viewModel);
                    // read viewModel.sendCondition
                    viewModelSendCondition = viewModel.getSendCondition();
                    // read viewModel.cartOrOrder
                    viewModelCartOrOrder = viewModel.cartOrOrder;
                    // read viewModel.canSend
                    viewModelCanSend = viewModel.canSend();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModelArrowClose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModelCartOrOrder) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModelCanSend) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.arrowClose ? @drawable/arrow_down : @drawable/arrow_right
                viewModelArrowCloseDrawable = viewModelArrowClose ? getDrawableFromResource(getRoot(), R.drawable.arrow_down) : getDrawableFromResource(getRoot(), R.drawable.arrow_right);
                // read viewModel.cartOrOrder ? View.VISIBLE : View.GONE
                viewModelCartOrOrderViewVISIBLEViewGONE = viewModelCartOrOrder ? View.VISIBLE : View.GONE;
                // read viewModel.canSend ? @color/font_red : @color/font_gray
                viewModelCanSendFooterSumAndroidColorFontRedFooterSumAndroidColorFontGray = viewModelCanSend ? DynamicUtil.getColorFromResource(getRoot(), R.color.font_red) : DynamicUtil.getColorFromResource(getRoot(), R.color.font_gray);
                // read viewModel.canSend ? View.GONE : View.VISIBLE
                viewModelCanSendViewGONEViewVISIBLE = viewModelCanSend ? View.GONE : View.VISIBLE;
            }

            // The item is read on every pass, so the registration below always tracks the item the
            // view model holds now.
            if (viewModel != null) {
                // read viewModel.item
                Item = viewModel.getItem();
            }
            // Replaces whatever object slot 1 watched before; a null Item leaves the slot with
            // nothing to watch.
            updateRegistration(1, Item);

            if (Item != null) {
                // read item.isChecked
                itemIsChecked = Item.getIsChecked();
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Item != null) {
                        // read item.businessName
                        businessNameGet = Item.getBusinessName();
                    }
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // A null isChecked shows as unchecked. On the first pass this runs before any
                // checked-change listener is attached; on later passes the listener attached by an
                // earlier pass is still in place when the state changes.
                this.btnCb.setChecked(itemIsChecked != null && itemIsChecked);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                this.btnCb.setOnCheckedChangeListener(viewModelCheckChangeListenerCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener);
                this.btnCb.setOnClickListener(viewModelCbClickViewModelCbClickAndroidViewViewOnClickListener);
                this.btnCb.setVisibility(viewModelCartOrOrderViewVISIBLEViewGONE);
                this.content.setVisibility(viewModelDisplay);
                // One header listener serves both footer and arrowView; the header view itself
                // gets no listener here.
                this.footer.setOnClickListener(viewModelHeaderClickViewModelOnHeaderClickAndroidViewViewOnClickListener);
                this.footerRequirement.setText(viewModelSendCondition);
                this.footerSum.setText(viewModelPriceSumStr);
                this.footerSum.setTextColor(viewModelCanSendFooterSumAndroidColorFontRedFooterSumAndroidColorFontGray);
                this.footerTip.setVisibility(viewModelCanSendViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.arrowView, viewModelArrowCloseDrawable);
                this.arrowView.setOnClickListener(viewModelHeaderClickViewModelOnHeaderClickAndroidViewViewOnClickListener);
        }
        // The company name is refreshed only for view-model, whole-item or full-reset bits, not
        // for an isChecked change alone.
        if ((dirtyFlags & 0xbL) != 0) {

                this.company.setText(businessNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.CartItemVM value;
        /**
         * Returning null for a null target lets the caller attach no listener at all instead of a
         * stub with nothing to call.
         */
        public OnClickListenerImpl setValue(com.app.simon.jygou.viewmodel.CartItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, which is the footer or arrowView, to onHeaderClick.
            this.value.onHeaderClick(arg0); 
        }
    }
    public static class OnCheckedChangeListe implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.app.simon.jygou.viewmodel.CartItemVM value;
        public OnCheckedChangeListe setValue(com.app.simon.jygou.viewmodel.CartItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes both the button and its new state straight to the view model.
            this.value.onCheckedChanged(arg0, arg1); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.CartItemVM value;
        public OnClickListenerImpl1 setValue(com.app.simon.jygou.viewmodel.CartItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends checkbox clicks to cbClick, separately from the checked-change path.
            this.value.cbClick(arg0); 
        }
    }
    public static CartListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates cart_list_item through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CartListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CartListItemBinding>inflate(inflater, com.app.simon.jygou.R.layout.cart_list_item, root, attachToRoot, bindingComponent);
    }
    public static CartListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CartListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.app.simon.jygou.R.layout.cart_list_item, null, false), bindingComponent);
    }
    public static CartListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CartListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that this layout puts on it. Any other view, including the
        // root of a different layout, throws a RuntimeException before a binding is built.
        if (!"layout/cart_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartListItemBinding(bindingComponent, view);
    }
}
