/*
 * Binds the me_info_fragment layout to a MeInfoFragmentVM. Three clickable views pass their clicks
 * to the view model, and the included toolbar layout receives the view model's toolbarTitleVM.
 * Callers get an instance through inflate or bind, and setViewModel or setVariable then sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under
 * the object's lock and refreshes only the parts the bits select. The toolbar view model is
 * observed as local field 0, so its changes come back through onFieldChange as flag 1. Each click
 * listener object is created once, then pointed at the current view model on each rebind.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.viewmodel.MeInfoFragmentVM;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;

public class MeInfoFragmentBinding extends ViewDataBinding {
    /**
     * Describes the single include, toolbar_title_layout, nested in view slot 0 and delivered as
     * bindings index 4.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Null because every mapped view is reached through a tag or the include, not by id alone.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnLogout;
    private final ToolbarTitleLayoutBinding toolbarBinding;
    private final LinearLayout rootLayout;
    public final TextView modifyPwd;
    public final TextView modifyReceiver;
    private MeInfoFragmentVM mViewModel;
    /**
     * Pending-work bits: 1 toolbar view model changed, 2 view model replaced, 4 full rebind; read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public MeInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills five slots: 0 root layout, 1 to 3 the receiver, password and logout views, 4 the
        // included toolbar binding; the count matches the IncludedLayouts size.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnLogout = (Button) bindings[3];
        this.btnLogout.setTag(null);
        this.toolbarBinding = (ToolbarTitleLayoutBinding) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modifyPwd = (TextView) bindings[2];
        this.modifyPwd.setTag(null);
        this.modifyReceiver = (TextView) bindings[1];
        this.modifyReceiver.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with 4 and schedules the first binding pass, so listeners and
        // toolbar are set before first display.
        this.invalidateAll();
    }

    public static MeInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MeInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.me_info_fragment, root, attachToRoot, bindingComponent);
    }

    public static MeInfoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MeInfoFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_info_fragment, null, false), bindingComponent);
    }

    public static MeInfoFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeInfoFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying exactly this layout's root tag is accepted; an untagged view has a
        // null tag, fails equals and throws.
        if ("layout/me_info_fragment_0".equals(view.getTag())) {
            return new MeInfoFragmentBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone makes both the 7 and 6 masks in
            // executeBindings nonzero, so any earlier bits add nothing.
            this.mDirtyFlags = 4L;
        }

        // The included toolbar binding keeps its own flags, so it must be invalidated separately
        // or it would not redraw.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work pending in the included toolbar also counts, even when this binding's own flags are
        // zero.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only BR.viewModel is accepted; other ids return false and leave the view model
        // untouched. The cast throws ClassCastException if the object is not a MeInfoFragmentVM.
        switch (variableId) {
            case BR.viewModel:
                this.setViewModel((MeInfoFragmentVM) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setViewModel(MeInfoFragmentVM ViewModel) {
        // Only the flag update is synchronized; the field write itself happens outside the lock.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORing keeps any bits already pending, for example a toolbar change (1) still waiting
            // becomes 3.
            this.mDirtyFlags |= 2L;
        }

        super.requestRebind();
    }

    public MeInfoFragmentVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // Falls through into default, which returns the computed result; any other local
                // field id returns false.
                changed = this.onChangeToolbarTitleVM((ToolbarTitleVM) object, fieldId);
            default:
                return changed;
        }
    }

    private boolean onChangeToolbarTitleVM(ToolbarTitleVM ToolbarTitleVM, int fieldId) {
        switch (fieldId) {
            // Only BR._all of the toolbar view model marks flag 1. Other field changes are
            // ignored and trigger no rebind.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        android.view.View.OnClickListener vmClickLogoutAndroidViewViewOnClickListener = null;
        ToolbarTitleVM toolbarTitleVM = null;
        android.view.View.OnClickListener vmClickPwdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickReceiverAndroidViewViewOnClickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // flag 1: toolbar title changed, flag 2: view model changed, flag 4: full rebind
        MeInfoFragmentVM viewModel = this.mViewModel;
        // Example: after only setViewModel, flags are 2, so both masks match and listeners plus
        // toolbar are refreshed; after only a toolbar change, flags are 1, so 6 & 1 is 0 and
        // listeners are left alone while the toolbar view model is re-read.
        if ((7L & dirtyFlags) != 0L) {
            if ((6L & dirtyFlags) != 0L) {
                // With a null view model the three listener locals stay null, so the views below
                // get null click listeners.
                if (viewModel != null) {
                    if (this.mPwdClickListener == null) {
                        this.mPwdClickListener = new OnClickListenerImpl();
                    }

                    // setValue returns the listener itself here, since viewModel is non-null.
                    vmClickPwdAndroidViewViewOnClickListener = this.mPwdClickListener.setValue(viewModel);
                    if (this.mLogoutClickListener == null) {
                        this.mLogoutClickListener = new OnClickListenerImpl1();
                    }

                    vmClickLogoutAndroidViewViewOnClickListener = this.mLogoutClickListener.setValue(viewModel);
                    if (this.mReceiverClickListener == null) {
                        this.mReceiverClickListener = new OnClickListenerImpl2();
                    }

                    vmClickReceiverAndroidViewViewOnClickListener = this.mReceiverClickListener.setValue(viewModel);
                }
            }

            if (viewModel != null) {
                toolbarTitleVM = viewModel.toolbarTitleVM;
            }

            // Ties local field 0 to whichever toolbarTitleVM is current, so a swapped-in toolbar
            // view model is the one observed; passing null stops observation.
            this.updateRegistration(0, toolbarTitleVM);
        }

        if ((6L & dirtyFlags) != 0L) {
            this.btnLogout.setOnClickListener(vmClickLogoutAndroidViewViewOnClickListener);
            this.modifyPwd.setOnClickListener(vmClickPwdAndroidViewViewOnClickListener);
            this.modifyReceiver.setOnClickListener(vmClickReceiverAndroidViewViewOnClickListener);
        }

        if ((7L & dirtyFlags) != 0L) {
            this.toolbarBinding.setViewModel(toolbarTitleVM);
        }

        // Runs the toolbar's own pending work in this same pass, including after a toolbar-only
        // change.
        this.toolbarBinding.executePendingBindings();
    }

    static {
        // Sized to the five binding slots used by mapBindings.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_title_layout"}, new int[]{4},
                new int[]{R.layout.toolbar_title_layout});
        sViewsWithIds = null;
    }

    /**
     * Forwards clicks to onClickReceiver; it is only attached when setValue returned this, that
     * is, with a non-null view model.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MeInfoFragmentVM value;

        public OnClickListenerImpl2 setValue(MeInfoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickReceiver(arg0);
        }
    }

    /**
     * Same pattern as above, forwarding to onClickLogout.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MeInfoFragmentVM value;

        public OnClickListenerImpl1 setValue(MeInfoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickLogout(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onClickPwd.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MeInfoFragmentVM value;

        public OnClickListenerImpl setValue(MeInfoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickPwd(arg0);
        }
    }

    /**
     * Created on first need in executeBindings and reused afterwards, only retargeted through
     * setValue.
     */
    private MeInfoFragmentBinding.OnClickListenerImpl mPwdClickListener;
    private MeInfoFragmentBinding.OnClickListenerImpl1 mLogoutClickListener;
    private MeInfoFragmentBinding.OnClickListenerImpl2 mReceiverClickListener;
}
