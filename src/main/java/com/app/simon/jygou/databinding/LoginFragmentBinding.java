/*
 * Binds the login_fragment layout to a LoginFragmentVM. The constructor finds the root
 * LinearLayout, the two EditTexts, the Button and an included toolbar binding, then marks
 * everything dirty. setViewModel, field changes on the view model's toolbarTitleVM and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and pushes text, text watchers, a click listener and the toolbar view model
 * into the views. Bit 1 means the toolbar view model reported a change, bit 2 means a view model
 * was set and bit 4 means a full invalidation.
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
import com.app.simon.jygou.viewmodel.LoginFragmentVM;

public class LoginFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etPwd;
    public final EditText etUsername;
    private final LinearLayout rootLayout;
    private final Button loginButton;
    private final ToolbarTitleLayoutBinding toolbarTitle;
    private LoginFragmentVM mViewModel;
    /**
     * Watchers last attached to the two fields; each is handed back to swapTextWatcher as the
     * previous one on the next pass.
     */
    private TextWatcher mPwdWatcher, mUsernameWatcher;
    /**
     * Created on the first bind with a view model and reused afterwards, so only its target view
     * model changes.
     */
    private LoginFragmentBinding.OnClickListenerImpl loginClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4; cleared
     * under the object lock at the start of executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five binding slots: 0 root, 1 username field, 2 password field, 3 button, 4 included
        // toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_title_layout"}, new int[]{4}, new int[]{R.layout.toolbar_title_layout});
        sViewsWithIds = null;
    }

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, used as local field id 0 for the toolbar view
        // model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etPwd = (EditText) bindings[2];
        // Clears the tag that let mapBindings find this view, once the view is held in a field.
        this.etPwd.setTag(null);
        this.etUsername = (EditText) bindings[1];
        this.etUsername.setTag(null);
        this.toolbarTitle = (ToolbarTitleLayoutBinding) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton = (Button) bindings[3];
        this.loginButton.setTag(null);
        setRootTag(root);
        // Sets bit 4, so the first executeBindings fills every view even before any view model is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone passes both masks tested in executeBindings,
            // since 4 & 7 and 4 & 6 are nonzero.
            this.mDirtyFlags = 4L;
        }
        // The included toolbar binding keeps its own flags, so it must be invalidated separately.
        this.toolbarTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts, because executeBindings drives
        // it.
        if (this.toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((LoginFragmentVM) variable);
                return true;
            default:
                break;
        }
        return false;
    }

    public void setViewModel(LoginFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 2 & 6 is nonzero, so texts, watchers and the listener are rebound; a null view model
            // leaves all of them null.
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    public LoginFragmentVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the toolbar view model registered in executeBindings; no other id is
            // observed here.
            case 0:
                return onChangeToolbarTitleVM((LoginFragmentVM.LoginToolbarTitleVM) object, fieldId);
            default:
                break;
        }
        return false;
    }

    /**
     * Only BR._all sets the toolbar bit. Returning true lets a rebind be scheduled.
     */
    private boolean onChangeToolbarTitleVM(LoginFragmentVM.LoginToolbarTitleVM toolbarTitleVM, int fieldId) {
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
        // Reading and zeroing in one locked step means a bit set during the pass schedules another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginFragmentVM.LoginToolbarTitleVM toolbarTitleVM = null;
        LoginFragmentBinding.OnClickListenerImpl vmLoginClick = null;
        String vmUserPwd = null;
        TextWatcher etUsernameVmUserNameTextWatcher = null;
        String vmUsername = null;
        TextWatcher etPwdVmUserPwdTextWatcher = null;
        LoginFragmentVM vm = this.mViewModel;
        // Any bit (mask 7) re-reads the toolbar view model, but only bits 2 or 4 (mask 6) re-read
        // the values taken from the whole view model. Example: flags = 1 gives 1 & 7 = 1 but 1 & 6
        // = 0, so only the toolbar is refreshed.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (vm != null) {
                    vmUserPwd = vm.getUserPwd();
                    OnClickListenerImpl onClickListenerImpl;
                    // The listener instance is reused across passes; setValue only points it at
                    // the current view model.
                    if (this.loginClickListener == null) {
                        onClickListenerImpl = new OnClickListenerImpl();
                        this.loginClickListener = onClickListenerImpl;
                    } else {
                        onClickListenerImpl = this.loginClickListener;
                    }
                    vmLoginClick = onClickListenerImpl.setValue(vm);

                    vmUsername = vm.getUsername();


                    etPwdVmUserPwdTextWatcher = vm.getUserPwdTextWatcher();

                    etUsernameVmUserNameTextWatcher = vm.getUserNameTextWatcher();
                }
            }

            if (vm != null) {
                toolbarTitleVM = vm.toolbarTitleVM;
            }
            // Moves observation to the current toolbar view model; its changes come back through
            // onFieldChange with id 0.
            updateRegistration(0, toolbarTitleVM);
        }
        // When vm is null the locals stay null, so these calls clear the texts, swap the watchers
        // out for null and remove the click listener.
        if ((dirtyFlags & 6) != 0) {
            this.etPwd.setText(vmUserPwd);
            // The returned watcher is stored so the next pass passes it back as the one to
            // replace.
            mPwdWatcher = ViewUtil.swapTextWatcher(this.etPwd, mPwdWatcher, etPwdVmUserPwdTextWatcher);
            this.etUsername.setText(vmUsername);
            mUsernameWatcher = ViewUtil.swapTextWatcher(this.etUsername, mUsernameWatcher, etUsernameVmUserNameTextWatcher);
            this.loginButton.setOnClickListener(vmLoginClick);
        }
        if ((dirtyFlags & 7) != 0) {
            this.toolbarTitle.setViewModel(toolbarTitleVM);
        }
        // Runs at the end of every pass so the included layout applies whatever setViewModel just
        // gave it.
        this.toolbarTitle.executePendingBindings();
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which builds this binding for the login_fragment layout.
     */
    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.login_fragment, root, attachToRoot, bindingComponent);
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then binds the new root, so the tag check in bind applies.
     */
    public static LoginFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.login_fragment, null, false), bindingComponent);
    }

    public static LoginFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly the login_fragment layout tag; any other tag, or none,
        // throws.
        if (!"layout/login_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginFragmentBinding(bindingComponent, view);
    }


    /**
     * Forwards button clicks to the view model's loginClick; the binding keeps one instance.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginFragmentVM value;

        public LoginFragmentBinding.OnClickListenerImpl setValue(LoginFragmentVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.loginClick(arg0);
        }
    }
}
