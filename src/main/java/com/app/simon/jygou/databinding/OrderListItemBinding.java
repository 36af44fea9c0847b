/*
 * Connects one order row's views to an OrderListItemVM. setViewModel, or a whole-object change
 * notification from the view model, raises a dirty bit and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock, reads the order and the view model's strings, and
 * writes all five texts plus the row's click listener in one pass. The dirty flags are shared
 * between callers and the binding pass through synchronized blocks. One click listener object is
 * reused across passes.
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
import com.app.simon.jygou.greendao.db.model.Order;
import com.app.simon.jygou.viewmodel.OrderListItemVM;

/**
 * Binds an order row (order_list_item) to an OrderListItemVM, observed in slot 0: order number,
 * time, shipping state, seller and total. A click on the row opens the order's detail.
 */
public class OrderListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView money;
    private final TextView orderNum;
    private final TextView orderTime;
    private final LinearLayout rootLayout;
    private final TextView sellerName;
    private final TextView sendStr;
    private OrderListItemVM mViewModel;
    /**
     * Created on the first pass that has a view model and kept afterwards; each later pass only
     * repoints it at the current view model.
     */
    private OnClickListenerImpl mItemClickListener;
    // 0x1: view model set or changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * There are six bound views: mapBindings fills indexes 0 to 5 from the layout's tags, with the
     * root LinearLayout at 0 and the texts at 1 to 5. Each tag is cleared after the lookup, and
     * the super call reserves one observable slot, used for the view model.
     */
    public OrderListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.money = (TextView) bindings[5];
        this.money.setTag(null);
        this.orderNum = (TextView) bindings[1];
        this.orderNum.setTag(null);
        this.orderTime = (TextView) bindings[2];
        this.orderTime.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerName = (TextView) bindings[4];
        this.sellerName.setTag(null);
        this.sendStr = (TextView) bindings[3];
        this.sendStr.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass fills every view even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags, since 0x2 already falls inside the 0x3 mask that
        // executeBindings tests and so covers any other pending bit.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings, which zeroes the flags.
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
        // Returns false for any id other than BR.viewModel, so the caller learns that this layout
        // has no such variable. An object of the wrong type under BR.viewModel fails in the cast.
        switch (variableId) {
            case BR.viewModel :
                setViewModel((OrderListItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderListItemVM ViewModel) {
        // Moves observation slot 0 to the new view model and drops the old one, so notifications
        // from a replaced model no longer reach this row. Passing null clears the slot, and the
        // next pass then blanks every text and removes the click listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public OrderListItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderListItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrderListItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the row dirty; a notification for a
            // single property returns false and causes no rebind.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListItemVM viewModel = mViewModel;
        Order viewModelItem = null;
        String viewModelItemOrderNum = null;
        String viewModelItemOrderTime = null;
        String viewModelItemSellerName = null;
        String viewModelSendStr = null;
        String viewModelMoney = null;
        OnClickListenerImpl viewModelItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // For a non-null model, setValue returns the listener itself, so the row gets the
                // shared instance pointed at this model.
                viewModelItemClick = ((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl()) : mItemClickListener).setValue(viewModel);
                viewModelItem = viewModel.getItem();
            }
            // Send state and money come from the view model but are read only when it has an item;
            // with no item, all five texts become null.
            if (viewModelItem != null) {
                viewModelItemOrderNum = viewModelItem.getOrderNum();
                viewModelItemOrderTime = viewModelItem.getOrderTime();
                viewModelItemSellerName = viewModelItem.getSeller_Name();
                viewModelSendStr = viewModel.getSendStr();
                viewModelMoney = viewModel.getMoney();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.money.setText(viewModelMoney);
            this.orderNum.setText(viewModelItemOrderNum);
            this.orderTime.setText(viewModelItemOrderTime);
            // A null listener here, from a null view model, removes the click handler from the
            // row.
            this.rootLayout.setOnClickListener(viewModelItemClick);
            this.sellerName.setText(viewModelItemSellerName);
            this.sendStr.setText(viewModelSendStr);
        }
    }

    /**
     * onClick forwards to itemClick of the model last passed to setValue. For a null model,
     * setValue hands back null, so this binding never installs a listener that has no model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderListItemVM value;
        public OnClickListenerImpl setValue(OrderListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.itemClick(arg0);
        }
    }

    public static OrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which builds this binding from the new layout root; the
     * other overloads either default the component or go through bind.
     */
    public static OrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderListItemBinding>inflate(inflater, R.layout.order_list_item, root, attachToRoot, bindingComponent);
    }
    public static OrderListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.order_list_item, null, false), bindingComponent);
    }
    public static OrderListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from order_list_item, whose root carries this tag; a
        // mismatch throws before the constructor casts any child.
        if (!"layout/order_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListItemBinding(bindingComponent, view);
    }
}
