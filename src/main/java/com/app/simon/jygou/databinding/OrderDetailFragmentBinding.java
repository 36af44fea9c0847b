/*
 * Fills the order detail screen from an OrderDetailVM: seven header texts read from the view
 * model's order and getters, and the included toolbar driven by its toolbarTitleVM. Setting the
 * view model raises bit 0x2 and a toolbar notice raises 0x1. executeBindings splits the work so
 * that the header is rewritten only on 0x2 or 0x4, while the toolbar registration and model are
 * refreshed on any of the three bits. The included ToolbarTitleLayoutBinding is invalidated,
 * checked and flushed together with this binding. The recycler view for the order lines is only
 * exposed, not bound.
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
import com.app.simon.jygou.viewmodel.OrderDetailVM;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

/**
 * Binds order_detail_fragment: the order header (number, time, status, receiver, address, pay
 * mode, total), the included toolbar and the order lines' UltimateRecyclerView. The view model is
 * not observed; its toolbarTitleVM is observed in slot 0.
 */
public class OrderDetailFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: the root at 0, the seven header texts at 1 to 7, the toolbar
        // include at 8 and the recycler view at 9. The include sits inside the root view, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] { "toolbar_title_layout" }, new int[] { 8 },
                new int[] { R.layout.toolbar_title_layout });
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id only and takes the last slot.
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    private final TextView buyerAddr;
    private final TextView orderNum;
    private final TextView orderPrice;
    private final TextView orderStatus;
    private final TextView orderTime;
    private final TextView payModel;
    private final TextView receiveAdd;
    public final UltimateRecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private final ToolbarTitleLayoutBinding toolbarTitle;
    private OrderDetailVM mViewModel;
    // 0x1: toolbarTitleVM changed, 0x2: view model set, 0x4: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, slot 0, used for the view model's toolbarTitleVM.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buyerAddr = (TextView) bindings[5];
        this.buyerAddr.setTag(null);
        this.orderNum = (TextView) bindings[1];
        this.orderNum.setTag(null);
        this.orderPrice = (TextView) bindings[7];
        this.orderPrice.setTag(null);
        this.orderStatus = (TextView) bindings[3];
        this.orderStatus.setTag(null);
        this.orderTime = (TextView) bindings[2];
        this.orderTime.setTag(null);
        this.payModel = (TextView) bindings[6];
        this.payModel.setTag(null);
        this.receiveAdd = (TextView) bindings[4];
        this.receiveAdd.setTag(null);
        this.recyclerView = (UltimateRecyclerView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // The mapping tags are cleared from the root and the header views once they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.toolbarTitle = (ToolbarTitleLayoutBinding) bindings[8];
        setRootTag(root);
        // A new binding starts fully dirty, so the first pass writes the header and toolbar even
        // with no view model; every text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the header test (0x6) and the toolbar test (0x7), so a full
            // invalidation redoes everything.
            mDirtyFlags = 0x4L;
        }
        // The child binding has its own flags and must be invalidated by hand.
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
        // A change pending in the included toolbar keeps this binding pending as well.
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
                setViewModel((OrderDetailVM) variable);
                break;
            default:
                // Ids other than viewModel are reported as not set.
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderDetailVM ViewModel) {
        // The view model is stored without updateRegistration. Later changes inside it, such as a
        // new order, appear only after another setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        switch (fieldId) {
            // Only a whole-object notice marks the toolbar dirty. Single-property notices return
            // false and trigger nothing here.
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
        // Snapshot and reset happen under one lock, so flags raised during the pass start a new
        // rebind rather than vanish.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailVM viewModel = mViewModel;
        Order viewModelOrder = null;
        String viewModelOrderOrderNum = null;
        String viewModelOrderOrderTime = null;
        String viewModelOrderBuyerAddr = null;
        String viewModelOrderStatus = null;
        String viewModelReceiveAdd = null;
        String viewModelPayModel = null;
        String viewModelOrderPrice = null;
        ToolbarTitleVM toolbarTitleVM = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The inner test skips the header when only the toolbar changed. For example, flags
            // 0x1 give 0x1 & 0x6 = 0, so no order field is read.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelOrder = viewModel.order;
                }
                // All seven values, including the four from view model getters, are read only when
                // the order is non-null. A null order leaves every header text null.
                if (viewModelOrder != null) {
                    viewModelOrderOrderNum = viewModelOrder.getOrderNum();
                    viewModelOrderOrderTime = viewModelOrder.getOrderTime();
                    viewModelOrderBuyerAddr = viewModelOrder.getBuyer_Addr();
                    viewModelOrderStatus = viewModel.getOrderStatus();
                    viewModelReceiveAdd = viewModel.getReceiveAdd();
                    viewModelPayModel = viewModel.getPayModel();
                    viewModelOrderPrice = viewModel.getOrderPrice();
                }
            }
            // This is read outside the 0x6 branch because a toolbar notice (0x1) also needs the
            // current toolbarTitleVM to renew the registration.
            if (viewModel != null) {
                toolbarTitleVM = viewModel.toolbarTitleVM;
            }
            updateRegistration(0, toolbarTitleVM);
        }
        // The same 0x6 test as the computation above means the header views are written only with
        // freshly read values. On 0x1 alone they keep their text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buyerAddr.setText(viewModelOrderBuyerAddr);
            this.orderNum.setText(viewModelOrderOrderNum);
            this.orderPrice.setText(viewModelOrderPrice);
            this.orderStatus.setText(viewModelOrderStatus);
            this.orderTime.setText(viewModelOrderOrderTime);
            this.payModel.setText(viewModelPayModel);
            this.receiveAdd.setText(viewModelReceiveAdd);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The toolbar model is passed down on any bit, including 0x1, where the same object
            // announced a change, so the child rebinds from it.
            this.toolbarTitle.setViewModel(toolbarTitleVM);
        }
        // Runs outside the flag test so the child's own pending work is applied in this pass.
        toolbarTitle.executePendingBindings();
    }

    /**
     * Overloads that take a parent inflate through DataBindingUtil. The others inflate a detached
     * view and pass through bind.
     */
    public static OrderDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderDetailFragmentBinding>inflate(inflater, R.layout.order_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static OrderDetailFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.order_detail_fragment, null, false), bindingComponent);
    }
    public static OrderDetailFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of order_detail_fragment, null
        // tags included.
        if (!"layout/order_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailFragmentBinding(bindingComponent, view);
    }
}
