/*
 * Data binding class for the cart_fragment layout, connecting a CartFragmentVM to the cart
 * screen's views and its included toolbar layout. Pending work is kept as bits in mDirtyFlags: 0x1
 * for a change event from the view model's isChecked, 0x2 for one from its toolbarTitleVM, 0x4 for
 * a newly set view model and 0x8 for a full refresh. Setting the view model or a change event sets
 * a bit and requests a rebind. executeBindings then takes and clears the flags, reads only the
 * values whose bits are set, and pushes click listeners, checkbox state, visibility and the
 * toolbar view model into the views and the included binding.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.viewmodel.CartFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class CartFragmentBinding extends ViewDataBinding {
  
    /**
     * The included toolbar_title_layout sits inside the root view at index 0, and its binding
     * fills slot 6 of the 11-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to fixed slots 7 to 10 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.menuBar_layout, 8);
        sViewsWithIds.put(R.id.label1, 9);
        sViewsWithIds.put(R.id.money_sum, 10);
    }
    
    // views
    public final TextView btnAccount;
    public final CheckBox btnCb;
    public final TextView label1;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView3;
    private final CheckBox mboundView4;
    private final TextView mboundView5;
    public final RelativeLayout menuBarLayout;
    public final TextView moneySum;
    public final UltimateRecyclerView recyclerView;
    public final ToolbarTitleLayoutBinding toolbar;
    // variables
    private CartFragmentVM mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CartFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-field slots: local field 0 for isChecked and 1 for
        // toolbarTitleVM, matching onFieldChange.
        super(bindingComponent, root, 2);
        // Fills an 11-slot array by index: slots 0 to 5 are views with bound expressions, whose
        // tags are cleared below, and 6 to 10 are the include and the plain id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnAccount = (TextView) bindings[2];
        this.btnAccount.setTag(null);
        this.btnCb = (CheckBox) bindings[1];
        this.btnCb.setTag(null);
        this.label1 = (TextView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.menuBarLayout = (RelativeLayout) bindings[8];
        this.moneySum = (TextView) bindings[10];
        this.recyclerView = (UltimateRecyclerView) bindings[7];
        this.toolbar = (ToolbarTitleLayoutBinding) bindings[6];
        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside every mask executeBindings tests (0xc,
                // 0xd, 0xe), so every value is re-read.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar binding keeps its own flags, so it is invalidated on its own.
        toolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included toolbar binding has
            // changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only the viewModel variable is recognised; any other id returns false.
            case BR.viewModel :
                setViewModel((CartFragmentVM) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setViewModel(CartFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies inside masks 0xc, 0xd and 0xe, so a new view model re-reads its listeners,
            // isChecked and toolbar state.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public CartFragmentVM getViewModel() {
        return mViewModel;
    }
    
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration in executeBindings: 0 is
        // isChecked, 1 is toolbarTitleVM.
        switch (localFieldId) {
            case 0 :
                return onChangeIsChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((CartFragmentVM.CartFragmentToolbarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsChecked(ObservableBoolean IsChecked, int fieldId) {
        // Only the catch-all field id marks the binding dirty; an event carrying a specific
        // property id returns false and leaves the flags alone.
        switch (fieldId) {
            // any field
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(CartFragmentVM.CartFragmentToolbarVM Toolbar, int fieldId) {
        switch (fieldId) {
            // any field
            case BR._all: {
                synchronized(this) {
                        // 0x2 feeds mask 0xe, so the edit state, both visibilities and the
                        // toolbar's view model are recomputed.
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
            // Taking and clearing the flags under the lock means changes arriving during this pass
            // set fresh bits and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartFragmentVM viewModel = mViewModel;
        int toolbarEditViewGoneViewVisible = 0;
        android.view.View.OnClickListener viewModelGoOrderAndroidViewViewOnCl = null;
        int toolbarEditViewVisibleViewGone = 0;
        android.view.View.OnClickListener viewModelCbClickAndroidViewViewOnCl = null;
        ObservableBoolean isChecked = null;
        boolean isCheckedGet = false;
        boolean toolbarEdit = false;
        android.view.View.OnClickListener viewModelGoDeleteAndroidViewViewOnCl = null;
        CartFragmentVM.CartFragmentToolbarVM toolbarTitleVM = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc, a new view model or a full refresh, rebuilds the three click listeners;
            // each listener object is cached and reused, only its target view model changes.
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model the listeners stay null, so the views below have their
                // click listeners cleared.
                if (viewModel != null) {
                    // read viewModel.goOrder(android.view.View)
                    viewModelGoOrderAndroidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                    // read viewModel.cbClick(android.view.View)
                    viewModelCbClickAndroidViewViewOnCl = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(viewModel));
                    // read viewModel.goDelete(android.view.View)
                    viewModelGoDeleteAndroidViewViewOnCl = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(viewModel));
                }
            }
            // Mask 0xd: isChecked changed, or the view model was replaced or refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isChecked
                    isChecked = viewModel.isChecked;
                }
                // Re-registers local field 0 on the current isChecked object so its later changes
                // reach onChangeIsChecked; null drops the earlier registration.
                updateRegistration(0, isChecked);
                if (isChecked != null) {
                    // read viewModel.isChecked.get()
                    isCheckedGet = isChecked.get();
                }
            }
            // Mask 0xe: toolbarTitleVM changed, or the view model was replaced or refreshed.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarTitleVM
                    toolbarTitleVM = viewModel.toolbarTitleVM;
                }
                // edit is read as a plain field, so the visibilities follow it only after
                // toolbarTitleVM reports a change or the view model is set again.
                updateRegistration(1, toolbarTitleVM);
                // With no toolbar view model, edit stays false: btnAccount visible and mboundView3
                // gone.
                if (toolbarTitleVM != null) {
                    // read viewModel.toolbarTitleVM.edit
                    toolbarEdit = toolbarTitleVM.edit;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (toolbarEdit) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                    }
                    else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.toolbarTitleVM.edit ? View.GONE : View.VISIBLE
                toolbarEditViewGoneViewVisible = (toolbarEdit) ? (View.GONE) : (View.VISIBLE);
                // read viewModel.toolbarTitleVM.edit ? View.VISIBLE : View.GONE
                toolbarEditViewVisibleViewGone = (toolbarEdit) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // btnCb and mboundView4 share the cbClick listener, and mboundView5 gets goDelete.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnAccount.setOnClickListener(viewModelGoOrderAndroidViewViewOnCl);
            this.btnCb.setOnClickListener(viewModelCbClickAndroidViewViewOnCl);
            this.mboundView4.setOnClickListener(viewModelCbClickAndroidViewViewOnCl);
            this.mboundView5.setOnClickListener(viewModelGoDeleteAndroidViewViewOnCl);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Edit mode hides btnAccount, which is wired to goOrder, and shows mboundView3;
            // outside edit mode it is the reverse.
            this.btnAccount.setVisibility(toolbarEditViewGoneViewVisible);
            this.mboundView3.setVisibility(toolbarEditViewVisibleViewGone);
            // Hands the toolbar view model to the included binding, which applies it in the flush
            // at the end of this method.
            this.toolbar.setViewModel(toolbarTitleVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both checkboxes mirror the same isChecked value.
            this.btnCb.setChecked(isCheckedGet);
            this.mboundView4.setChecked(isCheckedGet);
        }
        // Flushes the included binding on every pass, even when no bit of this binding touched it.
        toolbar.executePendingBindings();
    }
    
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CartFragmentVM value;
        /**
         * Returning null for a null view model lets the caller clear the view's listener;
         * otherwise the same cached instance comes back pointing at the new view model.
         */
        public OnClickListenerImpl setValue(CartFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CartFragmentVM value;
        public OnClickListenerImpl1 setValue(CartFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cbClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CartFragmentVM value;
        public OnClickListenerImpl2 setValue(CartFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goDelete(arg0); 
        }
    }
    /**
     * Inflates cart_fragment through DataBindingUtil with the default component.
     */
    public static CartFragmentBinding inflate(LayoutInflater inflater, ViewGroup root , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CartFragmentBinding inflate(LayoutInflater inflater, ViewGroup root , boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CartFragmentBinding>inflate(inflater, com.app.simon.jygou.R.layout.cart_fragment, root, attachToRoot, bindingComponent);
    }
    public static CartFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CartFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting view directly.
        return bind(inflater.inflate(com.app.simon.jygou.R.layout.cart_fragment, null, false), bindingComponent);
    }
    public static CartFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CartFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is the string layout/cart_fragment_0; any other tag,
        // including none, throws RuntimeException.
        if (!"layout/cart_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartFragmentBinding(bindingComponent, view);
    }
}
