/*
 * Binds the me_fragment layout to a MeFragmentVM. Four TextViews get click listeners that forward
 * to the view model, and an included toolbar binding gets the view model's toolbarTitleVM.
 * setViewModel sets bit 2, a field change on the observed toolbar view model sets bit 1 and
 * invalidateAll sets bit 4, and each requests a rebind. executeBindings takes and clears those
 * bits, rebuilds the listeners only for bits 2 or 4, refreshes the toolbar for any bit and finally
 * runs the toolbar binding's pending work. The four listener classes differ only in which view
 * model method they call.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.viewmodel.MeFragmentVM;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;

public class MeFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView msgView;
    private final TextView orderInfoView;
    private final TextView shopInfoView;
    private final LinearLayout rootLayout;
    private final ToolbarTitleLayoutBinding toolbarTitle;
    private final TextView userInfoView;
    private MeFragmentVM mViewModel;
    /**
     * One cached listener per TextView, created on the first bind with a view model and retargeted
     * later: shopInfoListener for shopInfoView, userInfoListener for userInfoView,
     * orderInfoListener for orderInfoView, msgListener for msgView.
     */
    private OnClickListenerImpl shopInfoListener;
    private OnClickListenerImpl1 userInfoListener;
    private OnClickListenerImpl2 orderInfoListener;
    private OnClickListenerImpl3 msgListener;
    /**
     * Bits: 1 toolbar view model changed, 2 view model set, 4 full invalidation; every bit is set
     * until the constructor's invalidateAll stores 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 root, 1 user info, 2 order info, 3 shop info, 4 message view, 5 included
        // toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_title_layout"}, new int[]{5}, new int[]{R.layout.toolbar_title_layout});
        sViewsWithIds = null;
    }

    public MeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-object slot, local field id 0, for the toolbar view model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.toolbarTitle = (ToolbarTitleLayoutBinding) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once mapBindings has found it and it is held in a
        // field.
        this.rootLayout.setTag(null);
        this.userInfoView = (TextView) bindings[1];
        this.userInfoView.setTag(null);
        this.orderInfoView = (TextView) bindings[2];
        this.orderInfoView.setTag(null);
        this.shopInfoView = (TextView) bindings[3];
        this.shopInfoView.setTag(null);
        this.msgView = (TextView) bindings[4];
        this.msgView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets or clears every listener even without a
        // view model.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 4 & 7 and 4 & 6 are both nonzero, so bit 4 alone
            // triggers every branch.
            this.mDirtyFlags = 4L;
        }
        // The included toolbar binding keeps separate flags and needs its own invalidation.
        this.toolbarTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports work waiting in the included toolbar binding, which executeBindings runs.
        if (this.toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((MeFragmentVM) variable);
                return true;
            default:
                break;
        }
        return false;
    }

    public void setViewModel(MeFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 passes both masks in executeBindings (2 & 7 and 2 & 6), so the listeners and
            // the toolbar are both refreshed.
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    public MeFragmentVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the toolbar view model registered during executeBindings.
                return onChangeToolbarTitleVM((ToolbarTitleVM) object, fieldId);
            default:
                break;
        }
        return false;
    }

    /**
     * Only BR._all sets the toolbar bit; returning true lets a rebind be scheduled.
     */
    private boolean onChangeToolbarTitleVM(ToolbarTitleVM toolbarTitleVM, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and is handled by a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarTitleVM toolbarTitleVM = null;
        MeFragmentBinding.OnClickListenerImpl2 vmClickOrderInfoAndroidViewViewOnClickListener = null;
        MeFragmentBinding.OnClickListenerImpl vmClickShopInfoAndroidViewViewOnClickListener = null;
        MeFragmentBinding.OnClickListenerImpl1 vmClickUserInfoAndroidViewViewOnClickListener = null;
        MeFragmentBinding.OnClickListenerImpl3 vmClickMsgAndroidViewViewOnClickListener = null;
        MeFragmentVM vm = this.mViewModel;
        // Example: a toolbar change alone gives flags = 1. Then 1 & 7 = 1 refreshes the toolbar,
        // while 1 & 6 = 0 leaves all four listeners as they are.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (vm != null) {
                    OnClickListenerImpl onClickListenerImpl;
                    // Each listener is created lazily and then reused, so the views keep the same
                    // listener objects across passes while setValue points them at the current
                    // view model.
                    if (this.shopInfoListener == null) {
                        onClickListenerImpl = new OnClickListenerImpl();
                        this.shopInfoListener = onClickListenerImpl;
                    } else {
                        onClickListenerImpl = this.shopInfoListener;
                    }
                    vmClickShopInfoAndroidViewViewOnClickListener = onClickListenerImpl.setValue(vm);
                    OnClickListenerImpl1 onClickListenerImpl1;
                    if (this.userInfoListener == null) {
                        onClickListenerImpl1 = new OnClickListenerImpl1();
                        this.userInfoListener = onClickListenerImpl1;
                    } else {
                        onClickListenerImpl1 = this.userInfoListener;
                    }
                    vmClickUserInfoAndroidViewViewOnClickListener = onClickListenerImpl1.setValue(vm);
                    OnClickListenerImpl2 onClickListenerImpl2;
                    if (this.orderInfoListener == null) {
                        onClickListenerImpl2 = new OnClickListenerImpl2();
                        this.orderInfoListener = onClickListenerImpl2;
                    } else {
                        onClickListenerImpl2 = this.orderInfoListener;
                    }
                    vmClickOrderInfoAndroidViewViewOnClickListener = onClickListenerImpl2.setValue(vm);
                    OnClickListenerImpl3 onClickListenerImpl3;
                    if (this.msgListener == null) {
                        onClickListenerImpl3 = new OnClickListenerImpl3();
                        this.msgListener = onClickListenerImpl3;
                    } else {
                        onClickListenerImpl3 = this.msgListener;
                    }
                    vmClickMsgAndroidViewViewOnClickListener = onClickListenerImpl3.setValue(vm);
                }
            }

            // With a null view model the toolbar view model stays null, and the included binding
            // receives null.
            if (vm != null) {
                toolbarTitleVM = vm.toolbarTitleVM;
            }
            // Switches observation to the current toolbar view model; one that has been replaced
            // stops reporting here.
            updateRegistration(0, toolbarTitleVM);
        }
        if ((dirtyFlags & 7) != 0) {
            this.toolbarTitle.setViewModel(toolbarTitleVM);
        }
        // Without a view model all four locals are still null, so these calls remove the click
        // listeners.
        if ((dirtyFlags & 6) != 0) {
            this.userInfoView.setOnClickListener(vmClickUserInfoAndroidViewViewOnClickListener);
            this.orderInfoView.setOnClickListener(vmClickOrderInfoAndroidViewViewOnClickListener);
            this.shopInfoView.setOnClickListener(vmClickShopInfoAndroidViewViewOnClickListener);
            this.msgView.setOnClickListener(vmClickMsgAndroidViewViewOnClickListener);
        }
        // Runs on every pass so the toolbar applies the view model it was given above.
        this.toolbarTitle.executePendingBindings();
    }

    public static MeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates me_fragment through DataBindingUtil, which returns this binding type.
     */
    public static MeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.me_fragment, root, attachToRoot, bindingComponent);
    }

    public static MeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then checks the root tag through bind.
     */
    public static MeFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_fragment, null, false), bindingComponent);
    }

    public static MeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the me_fragment layout tag, or with no tag, makes bind throw a
        // RuntimeException.
        if (!"layout/me_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeFragmentBinding(bindingComponent, view);
    }


    /**
     * Forwards clicks on shopInfoView to clickShopInfo.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MeFragmentVM value;

        public MeFragmentBinding.OnClickListenerImpl setValue(MeFragmentVM value) {
            this.value = value;
            // A null view model yields a null listener, so the view gets no listener.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.clickShopInfo(arg0);
        }
    }


    /**
     * Forwards clicks on userInfoView to clickUserInfo.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MeFragmentVM value;

        public MeFragmentBinding.OnClickListenerImpl1 setValue(MeFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.clickUserInfo(arg0);
        }
    }


    /**
     * Forwards clicks on orderInfoView to clickOrderInfo.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MeFragmentVM value;

        public MeFragmentBinding.OnClickListenerImpl2 setValue(MeFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.clickOrderInfo(arg0);
        }
    }


    /**
     * Forwards clicks on msgView to clickMsg.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MeFragmentVM value;

        public MeFragmentBinding.OnClickListenerImpl3 setValue(MeFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.clickMsg(arg0);
        }
    }
}
