/*
 * Fills one message row from a MsgListItemVM: business address, push time, message text and read
 * flag, plus a click listener on the row surface. setViewModel only marks bit 0x1 and requests a
 * rebind; executeBindings then reads the item from the view model and writes all four texts and
 * the listener in one pass. No observable slot is reserved, so changes inside the view model show
 * only after setViewModel or invalidateAll is called again. The binding keeps one
 * OrderClickListenerImpl-style listener (OnClickListenerImpl) and points it at each new view
 * model, which suits rows reused in a list.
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
import com.app.simon.jygou.greendao.db.model.Msg;
import com.app.simon.jygou.viewmodel.MsgListItemVM;
import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;

/**
 * Binds a message row (msg_list_item) to a MsgListItemVM. The row surface opens the message;
 * tvDelete and btnDelete get their click listeners from MsgListAdapter, so they are not bound here.
 */
public class MsgListItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts. The nine slots are the SwipeLayout root at 0, the surface at
     * 1, the four texts at 2 to 5 and the three id-only views below at 6 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expression, so they are only looked up and
        // stored.
        sViewsWithIds.put(R.id.swipe_child, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
    }
    public final Button btnDelete;
    private final TextView businessAdd;
    private final TextView messageInfo;
    private final TextView pushTime;
    private final TextView readFlg;
    private final SwipeLayout rootLayout;
    private final LinearLayout surface;
    private final LinearLayout swipeChild;
    public final TextView tvDelete;
    private MsgListItemVM mViewModel;
    /**
     * This listener is created on the first pass that has a non-null view model and is reused on
     * later passes.
     */
    private OnClickListenerImpl mReadItemListener;
    // 0x1: view model set, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MsgListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnDelete = (Button) bindings[8];
        this.businessAdd = (TextView) bindings[2];
        this.businessAdd.setTag(null);
        this.messageInfo = (TextView) bindings[5];
        this.messageInfo.setTag(null);
        this.pushTime = (TextView) bindings[3];
        this.pushTime.setTag(null);
        this.readFlg = (TextView) bindings[4];
        this.readFlg.setTag(null);
        this.rootLayout = (SwipeLayout) bindings[0];
        // The bound views have their mapping tags cleared. The id-only views in slots 6 to 8 are
        // left as found.
        this.rootLayout.setTag(null);
        this.surface = (LinearLayout) bindings[1];
        this.surface.setTag(null);
        this.swipeChild = (LinearLayout) bindings[6];
        this.tvDelete = (TextView) bindings[7];
        setRootTag(root);
        // A new binding starts dirty, so the first pass writes all four texts even with no view
        // model; they are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating the whole row sets bit 0x2, which executeBindings tests together with
            // 0x1 under the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((MsgListItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MsgListItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Returns the last model passed to setViewModel, or null if none has been set.
     */
    public MsgListItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setViewModel that arrives mid-pass
        // queues another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgListItemVM viewModel = mViewModel;
        Msg viewModelItem = null;
        String viewModelItemBusinessAdd = null;
        String viewModelItemPushTime = null;
        String viewModelItemMessageInfo = null;
        String viewModelReadFlg = null;
        OnClickListenerImpl viewModelReadItem = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Reuses the single listener: setValue points it at this view model and returns
                // it. When the view model is null this branch is skipped, the local stays null,
                // and the surface loses its click handler below.
                viewModelReadItem = ((mReadItemListener == null) ? (mReadItemListener = new OnClickListenerImpl()) : mReadItemListener).setValue(viewModel);
                viewModelItem = viewModel.item;
            }
            if (viewModelItem != null) {
                viewModelItemBusinessAdd = viewModelItem.getBusinessAdd();
                viewModelItemPushTime = viewModelItem.getPushTime();
                viewModelItemMessageInfo = viewModelItem.getMessageInfo();
                // The read flag comes from the view model, but it is read only when the item is
                // non-null. A view model with a null item leaves all four texts null.
                viewModelReadFlg = viewModel.getReadFlg();
            }
        }
        // This uses the same mask as the block above, so the values computed there are written
        // together. A null value leaves the TextView empty.
        if ((dirtyFlags & 0x3L) != 0) {
            this.businessAdd.setText(viewModelItemBusinessAdd);
            this.messageInfo.setText(viewModelItemMessageInfo);
            this.pushTime.setText(viewModelItemPushTime);
            this.readFlg.setText(viewModelReadFlg);
            this.surface.setOnClickListener(viewModelReadItem);
        }
    }

    /**
     * A click adapter that passes the clicked view on to the held view model's readItem.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MsgListItemVM value;
        public OnClickListenerImpl setValue(MsgListItemVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // In executeBindings the listener is attached only after setValue has received a
            // non-null view model.
            this.value.readItem(arg0);
        }
    }

    /**
     * Overloads that take a parent go through DataBindingUtil. The parentless ones inflate a
     * detached view and end in bind.
     */
    public static MsgListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MsgListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MsgListItemBinding>inflate(inflater, R.layout.msg_list_item, root, attachToRoot, bindingComponent);
    }
    public static MsgListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MsgListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.msg_list_item, null, false), bindingComponent);
    }
    public static MsgListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MsgListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of msg_list_item is accepted. Any other tag, including
        // null, throws with the tag in the message.
        if (!"layout/msg_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgListItemBinding(bindingComponent, view);
    }
}
