/*
 * Ties the order_list_fragment views to an OrderListFragmentVM, with the toolbarTitleVM of that
 * view model feeding the included toolbar binding. setViewModel, setVariable and toolbar change
 * notices only raise bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears
 * those bits under the lock, re-registers the toolbar model in slot 0 and hands it to the child,
 * then flushes the child. The recycler view carries no binding and is exposed for the caller to
 * set up.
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

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.viewmodel.OrderListFragmentVM;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

/**
 * Binds order_list_fragment: the included toolbar_title_layout, driven by the view model's toolbarTitleVM,
 * and an UltimateRecyclerView exposed by id.
 */
public class OrderListFragmentBinding extends ViewDataBinding {
    /**
     * Three slots: the root at 0, the toolbar include at 1, declared inside the root view, and the
     * recycler view at 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] { "toolbar_title_layout" }, new int[] { 1 },
                new int[] { R.layout.toolbar_title_layout });
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id alone and needs no binding expression.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // 0x1: toolbarTitleVM changed, 0x2: view model set, 0x4: everything invalidated
    private long mDirtyFlags = -1;
    public final UltimateRecyclerView recyclerView;
    private final ToolbarTitleLayoutBinding toolbarTitle;
    private final LinearLayout rootLayout;
    private OrderListFragmentVM mViewModel;

    public OrderListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved; slot 0 tracks the current toolbarTitleVM.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolbarTitle = (ToolbarTitleLayoutBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to find the root layout during mapping.
        this.rootLayout.setTag(null);
        this.recyclerView = (UltimateRecyclerView) bindings[2];
        setRootTag(root);
        // Starting dirty makes the first pass run even without a view model, giving the toolbar a
        // null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 by itself is enough, because executeBindings tests the whole 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        // The child binding's own flags are invalidated too, as they are kept apart from these.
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
        // A pending change in the included toolbar also makes this binding pending.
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
                setViewModel((OrderListFragmentVM) variable);
                break;
            default:
                // Ids other than viewModel return false instead of throwing.
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model object is never registered for notices. Only a further call to this method
     * marks bit 0x2 and rebinds.
     */
    public void setViewModel(OrderListFragmentVM ViewModel) {
        mViewModel = ViewModel;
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
            // Only whole-object notices mark the toolbar dirty. Single-property notices return
            // false and cause no rebind.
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
        // Copying and zeroing the flags in one locked step lets changes made during the pass queue
        // another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarTitleVM toolbarTitleVM = null;
        OrderListFragmentVM viewModel = mViewModel;

        // Any bit rebinds the toolbar. For example, a view model set leaves 0x2, and 0x2 & 0x7 =
        // 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                toolbarTitleVM = viewModel.toolbarTitleVM;
            }
            // Re-points slot 0 at the current toolbarTitleVM and drops any earlier one. A null
            // view model leaves the slot empty.
            updateRegistration(0, toolbarTitleVM);
            this.toolbarTitle.setViewModel(toolbarTitleVM);
        }
        // This sits outside the flag test so the child's pending changes are applied in the same
        // pass.
        toolbarTitle.executePendingBindings();
    }

    /**
     * Overloads that take a parent go through DataBindingUtil. The parentless ones inflate
     * detached and call bind.
     */
    public static OrderListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderListFragmentBinding>inflate(inflater, R.layout.order_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static OrderListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.order_list_fragment, null, false), bindingComponent);
    }
    public static OrderListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the order_list_fragment tag. Any other tag, null included,
        // throws with that tag in the message.
        if (!"layout/order_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListFragmentBinding(bindingComponent, view);
    }
}
