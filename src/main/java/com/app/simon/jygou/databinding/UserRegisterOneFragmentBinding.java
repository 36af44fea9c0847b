/*
 * Connects the first registration screen's layout (mobile, password and repeated-password fields,
 * a next button and an included toolbar title layout) to a RegisterOneFragmentVM. Setting a view
 * model or invalidating sets bits in mDirtyFlags and asks for a rebind; executeBindings later
 * takes and clears those bits and pushes only the matching parts onto the views. The view model
 * supplies text watchers and a next-click target, and its toolbarTitleVM is observed and handed to
 * the included toolbar binding. The static inflate and bind methods are the ways to obtain an
 * instance; bind only accepts a root whose tag names this layout.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.utils.ViewUtil;
import com.app.simon.jygou.viewmodel.RegisterOneFragmentVM;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;

public class UserRegisterOneFragmentBinding extends ViewDataBinding {
    /**
     * Slot map for mapBindings: under the root (index 0) one toolbar_title_layout is included into
     * slot 5 of the 6 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_title_layout"}, new int[]{5}, new int[]{R.layout.toolbar_title_layout});
        sViewsWithIds = null;
    }

    /**
     * Pending-work bits: 0x1 = toolbar title object changed, 0x2 = view model replaced, 0x4 = full
     * invalidate; executeBindings reads them with masks 0x7 and 0x6.
     */
    private long mDirtyFlags = -1L;
    private RegisterOneFragmentVM mViewModel;
    /**
     * Watchers attached to the three fields, remembered so the next swap can detach exactly these.
     */
    private TextWatcher mMobileWatcher, mPwdWatcher, mPwdAgainWatcher;
    public final EditText etMobile;
    public final EditText etPwd;
    public final EditText etPwdAgain;
    private final Button nextButton;
    private final LinearLayout rootLayout;
    private NextClickListener mNextClickListener;
    private final ToolbarTitleLayoutBinding toolbarTitleBinding;

    public UserRegisterOneFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field id; id 0 is the toolbar title view model, routed
        // back through onFieldChange.
        super(bindingComponent, root, 1);
        // Slots 0–4 are the root layout, the three fields and the button, and slot 5 is the
        // included toolbar binding.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etMobile = (EditText) bindings[1];
        this.etMobile.setTag(null);
        this.etPwd = (EditText) bindings[2];
        this.etPwd.setTag(null);
        this.etPwdAgain = (EditText) bindings[3];
        this.etPwdAgain.setTag(null);
        this.toolbarTitleBinding = (ToolbarTitleLayoutBinding) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton = (Button) bindings[4];
        this.nextButton.setTag(null);
        // Registering the root lets the binding be looked up from the view later; invalidateAll
        // then replaces the initial -1 flags with 0x4 so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops older bits, which loses nothing because 0x4 passes
            // every mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        toolbarTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included toolbar binding also counts as pending here.
        if (toolbarTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel is left alone and reported as not set.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((RegisterOneFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterOneFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The view model itself is not registered for change events, so watchers and the click
            // target are refreshed only by another setViewModel call or invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public RegisterOneFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarTitle((ToolbarTitleVM) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks 0x1; any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeToolbarTitle(ToolbarTitleVM ToolbarTitle, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole object reported a change.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TextWatcher viewModelPwdAgainWatch = null;
        com.app.simon.jygou.viewmodel.ToolbarTitleVM toolbarTitleViewModel = null;
        TextWatcher viewModelMobileWatch = null;
        TextWatcher viewModelPwdWatch = null;
        com.app.simon.jygou.viewmodel.RegisterOneFragmentVM viewModel = mViewModel;
        NextClickListener viewModelClickAndroidViewViewOnClickListenerNull = null;

        // Example: a toolbar-only change gives flags 0x1, so 0x1 & 0x7 is nonzero but 0x1 & 0x6 is
        // zero, and only the toolbar registration and the toolbar view model are redone while the
        // watchers stay put.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model every local stays null, so the fields lose their watchers
                // and the button gets a null listener.
                if (viewModel != null) {
                    // read viewModel.pwdAgainWatch
                    viewModelPwdAgainWatch = viewModel.getPwdAgainWatch();
                    // read viewModel.mobileWatch
                    viewModelMobileWatch = viewModel.getMobileWatch();
                    // read viewModel.pwdWatch
                    viewModelPwdWatch = viewModel.getPwdWatch();
                    // read viewModel::clickNext
                    if (mNextClickListener == null) {
                        // Created once and reused, so repeated rebinds only repoint it at the
                        // current view model.
                        mNextClickListener = new NextClickListener();
                    }
                    viewModelClickAndroidViewViewOnClickListenerNull = mNextClickListener.setValue(viewModel);
                }
            }
            if (viewModel != null) {
                // read viewModel.toolbarTitleVM
                toolbarTitleViewModel = viewModel.toolbarTitleVM;
            }
            // Repoints observed field 0 at the current toolbar title object, or stops observing
            // when it is null.
            updateRegistration(0, toolbarTitleViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The swap result is stored so the next rebind removes this watcher before it adds
            // another.
            mMobileWatcher = ViewUtil.swapTextWatcher(this.etMobile, mMobileWatcher, viewModelMobileWatch);
            mPwdWatcher = ViewUtil.swapTextWatcher(this.etPwd, mPwdWatcher, viewModelPwdWatch);
            mPwdAgainWatcher = ViewUtil.swapTextWatcher(this.etPwdAgain, mPwdAgainWatcher, viewModelPwdAgainWatch);
            this.nextButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbarTitleBinding.setViewModel(toolbarTitleViewModel);
        }
        // The included binding is flushed on every pass, even when no bit here concerned it.
        toolbarTitleBinding.executePendingBindings();
    }
    public static UserRegisterOneFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterOneFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserRegisterOneFragmentBinding>inflate(inflater, R.layout.user__register_one_fragment, root, attachToRoot, bindingComponent);
    }
    public static UserRegisterOneFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterOneFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked through bind, which throws if the root tag
        // does not match this layout.
        return bind(inflater.inflate(R.layout.user__register_one_fragment, null, false), bindingComponent);
    }
    public static UserRegisterOneFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterOneFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/user__register_one_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterOneFragmentBinding(bindingComponent, view);
    }
    public static class NextClickListener implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.RegisterOneFragmentVM value;
        public NextClickListener setValue(com.app.simon.jygou.viewmodel.RegisterOneFragmentVM value) {
            this.value = value;
            // Returning null for a null view model makes the button get no listener instead of one
            // that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNext(arg0);
        }
    }
}
