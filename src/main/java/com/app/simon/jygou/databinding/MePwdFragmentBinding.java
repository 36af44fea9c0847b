/*
 * Binds the me_pwd_fragment layout to a MePwdFragmentVM. The three password EditTexts get
 * TextWatchers supplied by the view model, the submit button passes clicks to submitClick, and the
 * included toolbar receives toolbarTitleVM. Changes are recorded as bits in mDirtyFlags: 1 for a
 * toolbar change, 2 for a new view model, 4 for a full rebind. executeBindings clears those bits
 * under the lock and applies only the selected parts. The watcher currently attached to each field
 * is kept in a field, so the next rebind can swap it for the new one.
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
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.utils.ViewUtil;
import com.app.simon.jygou.viewmodel.MePwdFragmentVM;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;

public class MePwdFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText editAgain;
    public final EditText editNew;
    public final EditText editOld;
    public final TextView labelAgain;
    public final TextView labelNew;
    public final TextView labelOld;
    private final ToolbarTitleLayoutBinding toolbarBinding;
    private final LinearLayout rootLayout;
    private final Button submitButton;
    private MePwdFragmentVM mViewModel;
    /**
     * Watchers currently on editAgain, editNew and editOld; each is handed back to
     * ViewUtil.swapTextWatcher as the old value, and its return is stored here.
     */
    private TextWatcher mAgainWatch, mNewWatch, mOldWatch;
    private long mDirtyFlags;

    public MePwdFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Nine slots: 0 root, 1 to 3 old/new/again EditTexts, 4 submit button, 5 included toolbar,
        // 6 to 8 the labels found through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editAgain = (EditText) bindings[3];
        this.editAgain.setTag(null);
        this.editNew = (EditText) bindings[2];
        this.editNew.setTag(null);
        this.editOld = (EditText) bindings[1];
        this.editOld.setTag(null);
        // The labels come from id lookups rather than binding tags, so no tag is cleared for them.
        this.labelAgain = (TextView) bindings[8];
        this.labelNew = (TextView) bindings[7];
        this.labelOld = (TextView) bindings[6];
        this.toolbarBinding = (ToolbarTitleLayoutBinding) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.setRootTag(root);
        // Overwrites the -1 with 4 and schedules the first bind, so watchers and the submit
        // listener are attached from the start.
        this.invalidateAll();
    }

    public static MePwdFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MePwdFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.me_pwd_fragment, root, attachToRoot, bindingComponent);
    }

    public static MePwdFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MePwdFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_pwd_fragment, null, false), bindingComponent);
    }

    public static MePwdFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MePwdFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without exactly this root tag, including one with a null tag, makes bind throw.
        if ("layout/me_pwd_fragment_0".equals(view.getTag())) {
            return new MePwdFragmentBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting just bit 4 satisfies every mask in executeBindings, so all parts rebind.
            this.mDirtyFlags = 4L;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The toolbar's own pending work also counts as pending here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // Only BR.viewModel is handled; other ids return false. A non-MePwdFragmentVM object
            // throws ClassCastException.
            case BR.viewModel:
                this.setViewModel((MePwdFragmentVM) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setViewModel(MePwdFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORing preserves a pending toolbar bit, so flags become 3 if one was set.
            this.mDirtyFlags |= 2L;
        }

        super.requestRebind();
    }

    public MePwdFragmentVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Falls through to default, returning the result; unknown ids yield false.
            case 0:
                changed = this.onChangeToolbarTitleVM((ToolbarTitleVM) object, fieldId);
            default:
                return changed;
        }
    }

    private boolean onChangeToolbarTitleVM(ToolbarTitleVM ToolbarTitleVM, int fieldId) {
        switch (fieldId) {
            // Only BR._all of the toolbar view model sets flag 1; other fields return false.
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
        TextWatcher vmAgainWatchAndroidTextTextWatcher = null;
        TextWatcher vmNewWatchAndroidTextTextWatcher = null;
        TextWatcher vmOldWatchAndroidTextTextWatcher = null;
        android.view.View.OnClickListener vmSubmitClickAndroidViewViewOnClickListener = null;
        ToolbarTitleVM toolbarTitleVM = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // flag 1: toolbar title changed, flag 2: view model changed, flag 4: full rebind
        MePwdFragmentVM viewModel = this.mViewModel;
        if ((7L & dirtyFlags) != 0L) {
            if ((6L & dirtyFlags) != 0L) {
                // With no view model all four locals stay null, and those nulls are what get
                // passed to the swaps and to the button below.
                if (viewModel != null) {
                    if (this.mSubmitClickListener == null) {
                        this.mSubmitClickListener = new OnClickListenerImpl();
                    }

                    vmSubmitClickAndroidViewViewOnClickListener = this.mSubmitClickListener.setValue(viewModel);
                    // Watchers are fetched from the view model on every rebind with bit 2 or 4,
                    // not only when the view model is first set.
                    vmAgainWatchAndroidTextTextWatcher = viewModel.getAgainWatch();
                    vmNewWatchAndroidTextTextWatcher = viewModel.getNewWatch();
                    vmOldWatchAndroidTextTextWatcher = viewModel.getOldWatch();
                }
            }

            if (viewModel != null) {
                toolbarTitleVM = viewModel.toolbarTitleVM;
            }

            // Re-registers field 0 on the current toolbar view model, so later changes to it reach
            // onFieldChange.
            this.updateRegistration(0, toolbarTitleVM);
        }

        if ((6L & dirtyFlags) != 0L) {
            // Each call receives the field, the stored previous watcher and the new one; storing
            // the return is what lets the next rebind replace the right watcher.
            mAgainWatch = ViewUtil.swapTextWatcher(this.editAgain, mAgainWatch, vmAgainWatchAndroidTextTextWatcher);
            mNewWatch = ViewUtil.swapTextWatcher(this.editNew, mNewWatch, vmNewWatchAndroidTextTextWatcher);
            mOldWatch = ViewUtil.swapTextWatcher(this.editOld, mOldWatch, vmOldWatchAndroidTextTextWatcher);
            this.submitButton.setOnClickListener(vmSubmitClickAndroidViewViewOnClickListener);
        }

        if ((7L & dirtyFlags) != 0L) {
            this.toolbarBinding.setViewModel(toolbarTitleVM);
        }

        // Flushes the included toolbar in the same pass, so a toolbar change (bit 1 only) is
        // applied even though the watcher block is skipped.
        this.toolbarBinding.executePendingBindings();
    }

    static {
        // Sized to the nine slots mapBindings fills.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_title_layout"}, new int[]{5},
                new int[]{R.layout.toolbar_title_layout});
        // Maps each label id to its bindings slot, 6 to 8, so mapBindings stores them without a
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_old, 6);
        sViewsWithIds.put(R.id.label_new, 7);
        sViewsWithIds.put(R.id.label_again, 8);
    }

    /**
     * Forwards clicks to submitClick; it is attached only when setValue returned this, meaning
     * with a non-null view model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MePwdFragmentVM value;

        public OnClickListenerImpl setValue(MePwdFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.submitClick(arg0);
        }
    }

    /**
     * Created lazily in executeBindings, then reused and retargeted on later rebinds.
     */
    private MePwdFragmentBinding.OnClickListenerImpl mSubmitClickListener;
}
