/*
 * Binds one cart product row to a CartSubItemVM and to the CartSub that its getSubItem() returns.
 * As in the group row, setters and observable callbacks only OR bits into mDirtyFlags and request
 * a rebind, and executeBindings swaps the flags out under the lock and updates only the views
 * whose masks match. Slot 0 follows the view model and slot 1 follows the current CartSub,
 * registered again on every pass. count and isChecked have their own bits, so a quantity or check
 * change touches one view. Two reusable stubs forward delete clicks and checked changes, and the
 * static factories build instances from cart_list_sub_item.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.BR;

public class CartListSubItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; all 8 views are reached through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.CheckBox btnCb;
    /**
     * Shown together with btnCb when cartOrOrder is true; tvCount takes its place otherwise.
     */
    public final com.app.simon.jygou.custom.widget.NumberStep count;
    public final android.widget.ImageView img;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.app.simon.jygou.viewmodel.CartSubItemVM mViewModel;
    /**
     * Both stubs are created on the first pass that has a view model and are retargeted with
     * setValue after that.
     */
    private OnClickListenerImpl deleteClickListenerImpl;
    private OnCheckedChangeListe checkChangeListenerImpl;
    private final android.widget.TextView deleteView;
    public final android.widget.TextView price;
    public final android.widget.TextView title;
    /**
     * Shows the text "x " plus the count, and is visible only when count and btnCb are hidden.
     */
    public final android.widget.TextView tvCount;
    // control flags: 0x1 viewModel, 0x2 subItem, 0x4 subItem.isChecked, 0x8 subItem.count, 0x10 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CartListSubItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two observation slots: 0 for the view model and 1 for the CartSub.
        super(bindingComponent, root, 2);
        // Returns the 8 tagged views indexed by their binding number; each one has its tag cleared
        // after capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCb = (android.widget.CheckBox) bindings[1];
        this.btnCb.setTag(null);
        this.count = (com.app.simon.jygou.custom.widget.NumberStep) bindings[5];
        this.count.setTag(null);
        this.img = (android.widget.ImageView) bindings[2];
        this.img.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteView = (android.widget.TextView) bindings[6];
        this.deleteView.setTag(null);
        this.price = (android.widget.TextView) bindings[4];
        this.price.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[7];
        this.tvCount.setTag(null);
        // Links this binding to root and then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reruns every section, so the earlier bits can be overwritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only BR.viewModel is handled. Other ids return false and leave the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            case BR.viewModel :
                setViewModel((com.app.simon.jygou.viewmodel.CartSubItemVM) variable);
                break;
        
            default :
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setViewModel(com.app.simon.jygou.viewmodel.CartSubItemVM ViewModel) {
        // Moves slot 0 to the new view model, so notices from the previous one stop arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies inside masks 0x11, 0x13, 0x17 and 0x1b, so every section reruns.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.app.simon.jygou.viewmodel.CartSubItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result asks for a rebind; unknown slots and unhandled fields return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.app.simon.jygou.viewmodel.CartSubItemVM) object, fieldId);
            case 1 :
                return onChangeSubItem((com.app.simon.jygou.greendao.db.model.CartSub) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.simon.jygou.viewmodel.CartSubItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Single-property notices from the view model never start a pass.
        return false;
    }
    /**
     * BR.count sets 0x8 and BR.isChecked sets 0x4. Each bit reruns only the
     * section whose mask contains it.
     */
    private boolean onChangeSubItem(com.app.simon.jygou.greendao.db.model.CartSub SubItem, int fieldId) {
        switch (fieldId) {
            // 0x2 matches 0x13, 0x17 and 0x1b but not 0x11. A whole-subItem change therefore
            // refreshes the image, name, checkbox state and count text, but keeps the listeners,
            // price and visibilities.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.count: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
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
            // Taking and zeroing the flags under the lock keeps bits that are set during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.simon.jygou.viewmodel.CartSubItemVM viewModel = mViewModel;
        java.lang.String subItemProductImageUrl = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelCheckChangeListenerCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        int tvCountViewModelCartOrOrderViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPrice = null;
        java.lang.String subItemProductName = null;
        android.view.View.OnClickListener viewModelDeleteClickViewModelClickDeleteAndroidViewViewOnClickListener = null;
        java.lang.Boolean subItemIsChecked = null;
        java.lang.Integer subItemCount = null;
        com.app.simon.jygou.greendao.db.model.CartSub SubItem = null;
        boolean viewModelCartOrOrder = false;
        java.lang.String tvCountSubItemCount = null;
        int viewModelCartOrOrderViewVISIBLEViewGONE = 0;

        // Example: a BR.count notice leaves only 0x8. Masks 0x11, 0x13 and 0x17 miss and 0x1b
        // hits, so only the count is reread and tvCount updated; a count of 3 shows "x 3".
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null view model the defaults apply: null listeners and price, btnCb and
                // count GONE, tvCount VISIBLE.
                if (viewModel != null) {
                    // read viewModel.onCheckedChanged(...)
                    if (checkChangeListenerImpl == null) {
                        checkChangeListenerImpl = new OnCheckedChangeListe();
                    }
                    viewModelCheckChangeListenerCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = checkChangeListenerImpl.setValue(viewModel);
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.clickDelete(...)
                    if (deleteClickListenerImpl == null) {
                        deleteClickListenerImpl = new OnClickListenerImpl();
                    }
                    viewModelDeleteClickViewModelClickDeleteAndroidViewViewOnClickListener = deleteClickListenerImpl.setValue(viewModel);
                    // read viewModel.cartOrOrder
                    viewModelCartOrOrder = viewModel.cartOrOrder;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModelCartOrOrder) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.cartOrOrder ? View.GONE : View.VISIBLE
                tvCountViewModelCartOrOrderViewGONEViewVISIBLE = viewModelCartOrOrder ? View.GONE : View.VISIBLE;
                // read viewModel.cartOrOrder ? View.VISIBLE : View.GONE
                viewModelCartOrOrderViewVISIBLEViewGONE = viewModelCartOrOrder ? View.VISIBLE : View.GONE;
            }

            // The subItem is fetched on every pass, so the registration below always follows the
            // current object.
            if (viewModel != null) {
                // read viewModel.subItem
                SubItem = viewModel.getSubItem();
            }
            // Replaces the object observed in slot 1; with a null SubItem nothing is watched.
            updateRegistration(1, SubItem);

            if ((dirtyFlags & 0x13L) != 0) {

                    if (SubItem != null) {
                        // read SubItem.productImageUrl
                        subItemProductImageUrl = SubItem.getProductImageUrl();
                        // read SubItem.productName
                        subItemProductName = SubItem.getProductName();
                    }
            }
            if ((dirtyFlags & 0x17L) != 0) {

                    if (SubItem != null) {
                        // read SubItem.isChecked
                        subItemIsChecked = SubItem.getIsChecked();
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (SubItem != null) {
                        // read SubItem.count
                        subItemCount = SubItem.getCount();
                    }
                    // read "x " + (SubItem.count)
                    tvCountSubItemCount = "x " + (subItemCount);
            }
        }

        if ((dirtyFlags & 0x17L) != 0) {

                // A null isChecked shows as unchecked; this runs for the view-model,
                // whole-subItem, isChecked and full-reset bits.
                this.btnCb.setChecked(subItemIsChecked != null && subItemIsChecked);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                this.btnCb.setOnCheckedChangeListener(viewModelCheckChangeListenerCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener);
                this.btnCb.setVisibility(viewModelCartOrOrderViewVISIBLEViewGONE);
                this.count.setVisibility(viewModelCartOrOrderViewVISIBLEViewGONE);
                // The delete listener is attached only on passes that touch the view model; a null
                // stub result removes it.
                this.deleteView.setOnClickListener(viewModelDeleteClickViewModelClickDeleteAndroidViewViewOnClickListener);
                this.price.setText(viewModelPrice);
                this.tvCount.setVisibility(tvCountViewModelCartOrOrderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // Passes img and the possibly null URL to the static ZzItemVM.loadImage.
                com.app.simon.jygou.viewmodel.ZzItemVM.loadImage(this.img, subItemProductImageUrl);
                this.title.setText(subItemProductName);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                this.tvCount.setText(tvCountSubItemCount);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.CartSubItemVM value;
        public OnClickListenerImpl setValue(com.app.simon.jygou.viewmodel.CartSubItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked delete view to clickDelete.
            this.value.clickDelete(arg0); 
        }
    }
    public static class OnCheckedChangeListe implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.app.simon.jygou.viewmodel.CartSubItemVM value;
        public OnCheckedChangeListe setValue(com.app.simon.jygou.viewmodel.CartSubItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes both the button and its new checked state to the view model.
            this.value.onCheckedChanged(arg0, arg1); 
        }
    }
    public static CartListSubItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CartListSubItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates cart_list_sub_item through DataBindingUtil with the given parent and component.
        return DataBindingUtil.<CartListSubItemBinding>inflate(inflater, com.app.simon.jygou.R.layout.cart_list_sub_item, root, attachToRoot, bindingComponent);
    }
    public static CartListSubItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CartListSubItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind to check the root tag.
        return bind(inflater.inflate(com.app.simon.jygou.R.layout.cart_list_sub_item, null, false), bindingComponent);
    }
    public static CartListSubItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CartListSubItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag throws a RuntimeException before a binding is
        // built.
        if (!"layout/cart_list_sub_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartListSubItemBinding(bindingComponent, view);
    }
}
