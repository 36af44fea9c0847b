/*
 * Shows a single Msg taken from a MsgDetailFragmentVM and passes the view model's toolbarTitleVM
 * to the included toolbar binding. setViewModel and the toolbar's change callback only set dirty
 * bits and request a rebind; executeBindings reads from the view model what those bits require and
 * writes four TextViews and the toolbar in one pass. Because the view model is not registered,
 * changes to its message or read flag appear only after setViewModel or invalidateAll.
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
import com.app.simon.jygou.greendao.db.model.Msg;
import com.app.simon.jygou.viewmodel.MsgDetailFragmentVM;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;

/**
 * Binds msg_detail_fragment: the message's shop, push time, read flag and content, and the
 * included toolbar. The view model is not observed; its toolbarTitleVM is observed in slot 0.
 */
public class MsgDetailFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bindings: root 0, businessAdd 1, pushTime 2, readFlg 3, messageInfo 4 and the
        // toolbar included under the root at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] { "toolbar_title_layout" }, new int[] { 5 },
                new int[] { R.layout.toolbar_title_layout });
        sViewsWithIds = null;
    }
    private final TextView businessAdd;
    private final TextView messageInfo;
    private final TextView pushTime;
    private final TextView readFlg;
    private final LinearLayout rootLayout;
    private final ToolbarTitleLayoutBinding toolbarTitle;
    private MsgDetailFragmentVM mViewModel;
    // 0x1: toolbarTitleVM changed, 0x2: view model set, 0x4: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MsgDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, for toolbarTitleVM.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.businessAdd = (TextView) bindings[1];
        this.businessAdd.setTag(null);
        this.messageInfo = (TextView) bindings[4];
        this.messageInfo.setTag(null);
        this.pushTime = (TextView) bindings[2];
        this.pushTime.setTag(null);
        this.readFlg = (TextView) bindings[3];
        this.readFlg.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarTitle = (ToolbarTitleLayoutBinding) bindings[5];
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass fills every text and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included toolbar binding is marked dirty together with this one.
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
                // Only viewModel is known; any other id returns false.
                setViewModel((MsgDetailFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MsgDetailFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 refreshes the message texts and the toolbar.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitleVM((ToolbarTitleVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitleVM(ToolbarTitleVM ToolbarTitleVM, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1, which reaches the toolbar block but not
        // the message texts; single-property notices return false.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
        MsgDetailFragmentVM viewModel = mViewModel;
        Msg viewModelMsg = null;
        String viewModelMsgBusinessAdd = null;
        String viewModelMsgPushTime = null;
        String viewModelMsgMessageInfo = null;
        String viewModelReadFlg = null;
        ToolbarTitleVM toolbarTitleVM = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 (0x4|0x2) means the whole binding or the view model changed; a toolbar change
            // alone (0x1) skips the message reads.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelMsg = viewModel.getMsg();
                }
                // With no view model or no message, all four strings stay null and the TextViews
                // are cleared. The read flag comes from the view model, not the Msg, but is still
                // read only when a message exists.
                if (viewModelMsg != null) {
                    viewModelMsgBusinessAdd = viewModelMsg.getBusinessAdd();
                    viewModelMsgPushTime = viewModelMsg.getPushTime();
                    viewModelMsgMessageInfo = viewModelMsg.getMessageInfo();
                    viewModelReadFlg = viewModel.getReadFlg();
                }
            }
            // The toolbar view model is re-read on any bit and re-registered in slot 0, which
            // drops the listener when it is null.
            if (viewModel != null) {
                toolbarTitleVM = viewModel.toolbarTitleVM;
            }
            updateRegistration(0, toolbarTitleVM);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.businessAdd.setText(viewModelMsgBusinessAdd);
            this.messageInfo.setText(viewModelMsgMessageInfo);
            this.pushTime.setText(viewModelMsgPushTime);
            this.readFlg.setText(viewModelReadFlg);
        }
        // Pushed to the toolbar binding for every bit, including its own 0x1 change.
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbarTitle.setViewModel(toolbarTitleVM);
        }
        // Runs the toolbar's pending bindings inside this pass.
        toolbarTitle.executePendingBindings();
    }

    public static MsgDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MsgDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Overloads that take a parent go through DataBindingUtil.inflate; the others inflate
        // without a parent and pass through bind.
        return DataBindingUtil.<MsgDetailFragmentBinding>inflate(inflater, R.layout.msg_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static MsgDetailFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MsgDetailFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.msg_detail_fragment, null, false), bindingComponent);
    }
    public static MsgDetailFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MsgDetailFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not the one this layout writes, with a RuntimeException
        // naming the tag found.
        if (!"layout/msg_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgDetailFragmentBinding(bindingComponent, view);
    }
}
