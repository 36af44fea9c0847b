/*
 * Keeps the me_receiver_fragment views in step with a MeReceiverFragmentVM. setViewModel and
 * property callbacks set dirty bits and request a rebind; executeBindings takes and clears the
 * bits under the lock, reads from the view model only what those bits require, then writes to the
 * EditText, the button and the included toolbar binding, whose own pending bindings run at the end
 * of the same pass. The included binding is invalidated and checked for pending work together with
 * this one.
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
import com.app.simon.jygou.viewmodel.MeReceiverFragmentVM;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;

/**
 * Binds me_receiver_fragment: the address field (text and the view model's addWatch watcher), the
 * submit button and the included toolbar. The view model is observed in slot 0 and its
 * toolbarTitleVM in slot 1.
 */
public class MeReceiverFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bindings; the toolbar_title_layout included under the root (index 0) is placed at
        // index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "toolbar_title_layout" }, new int[] { 3 },
                new int[] { R.layout.toolbar_title_layout });
        sViewsWithIds = null;
    }
    private final EditText address;
    private final Button btnSubmit;
    private final LinearLayout rootLayout;
    private final ToolbarTitleLayoutBinding toolbarTitle;
    private MeReceiverFragmentVM mViewModel;
    /**
     * The watcher last attached to address, kept so the next pass can hand it to swapTextWatcher
     * as the old watcher.
     */
    private TextWatcher mAddWatch;
    /**
     * Created once and reused; each pass only points it at the current view model.
     */
    private OnClickListenerImpl mBtnClickListener;
    // 0x1: view model set or changed, 0x2: address changed, 0x4: toolbarTitleVM changed,
    // 0x8: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MeReceiverFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the view model, 1 for its toolbarTitleVM.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[1];
        this.address.setTag(null);
        this.btnSubmit = (Button) bindings[2];
        this.btnSubmit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarTitle = (ToolbarTitleLayoutBinding) bindings[3];
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending for this binding too.
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((MeReceiverFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MeReceiverFragmentVM ViewModel) {
        // Listens to the new view model in slot 0, dropping any listener on the previous one; its
        // property changes arrive in onFieldChange with id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MeReceiverFragmentVM) object, fieldId);
            case 1 :
                return onChangeToolbarTitleVM((ToolbarTitleVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MeReceiverFragmentVM ViewModel, int fieldId) {
        // Only a whole-object change or a change to address is handled; other property ids return
        // false and cause no rebind. An address change sets 0x2, which refreshes the text only,
        // leaving the watcher and click listener as they are.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.address: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarTitleVM(ToolbarTitleVM ToolbarTitleVM, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x4; notices for single properties return
        // false and are ignored here.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeReceiverFragmentVM viewModel = mViewModel;
        String viewModelAddress = null;
        TextWatcher viewModelAddWatch = null;
        OnClickListenerImpl viewModelBtnClick = null;
        ToolbarTitleVM toolbarTitleVM = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Masks join the bits from the flag comment: 0xb (0x8|0x2|0x1) re-reads the address,
            // 0x9 (0x8|0x1) the watcher and click handler, 0xd (0x8|0x4|0x1) the toolbar view
            // model. For example, only 0x2 set gives 0x2 & 0x9 == 0, so the watcher is left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // With no view model the watcher and click handler stay null, so the button's
                // click listener is cleared.
                if (viewModel != null) {
                    viewModelAddWatch = viewModel.addWatch();
                    viewModelBtnClick = ((mBtnClickListener == null) ? (mBtnClickListener = new OnClickListenerImpl()) : mBtnClickListener).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    toolbarTitleVM = viewModel.toolbarTitleVM;
                }
                // Registering in slot 1 moves the listener to the current toolbarTitleVM, or drops
                // it when that is null.
                updateRegistration(1, toolbarTitleVM);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.address.setText(viewModelAddress);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The returned watcher becomes the old one for the next pass.
            mAddWatch = ViewUtil.swapTextWatcher(this.address, mAddWatch, viewModelAddWatch);
            this.btnSubmit.setOnClickListener(viewModelBtnClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbarTitle.setViewModel(toolbarTitleVM);
        }
        // Runs the included layout's pending bindings in this same pass.
        toolbarTitle.executePendingBindings();
    }

    /**
     * One listener object whose target can change, so rebinding needs no new allocation.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MeReceiverFragmentVM value;
        public OnClickListenerImpl setValue(MeReceiverFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls btnClick on the view model set last; it is only attached while that is
            // non-null.
            this.value.btnClick(arg0);
        }
    }

    public static MeReceiverFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MeReceiverFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MeReceiverFragmentBinding>inflate(inflater, R.layout.me_receiver_fragment, root, attachToRoot, bindingComponent);
    }
    public static MeReceiverFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MeReceiverFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_receiver_fragment, null, false), bindingComponent);
    }
    public static MeReceiverFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MeReceiverFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not the one this layout writes, with a RuntimeException
        // naming the tag found.
        if (!"layout/me_receiver_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeReceiverFragmentBinding(bindingComponent, view);
    }
}
