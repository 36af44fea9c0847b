/*
 * Binds the shop_fragment layout, which is a root LinearLayout holding an included
 * toolbar_search_layout and a recycler view. mapBindings resolves three slots, and the constructor
 * assigns them to fields before calling invalidateAll. That call flags this binding, cascades to
 * the toolbar binding and requests a rebind. Because no view-model property is bound,
 * executeBindings clears the flags and lets the included toolbar run its own bindings.
 */
package com.app.simon.jygou.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;

public class ShopFragmentBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include lives in slot 0 (the root), and its binding, built from
        // R.layout.toolbar_search_layout, is placed in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_search_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_search_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    private final com.app.simon.jygou.databinding.ToolbarSearchLayoutBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    public final com.marshalchen.ultimaterecyclerview.UltimateRecyclerView recyclerView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No local observable fields are registered, hence 0.
        super(bindingComponent, root, 0);
        // Three slots hold the root, the toolbar binding and the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.app.simon.jygou.databinding.ToolbarSearchLayoutBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that flagged the root for mapBindings.
        this.mboundView01.setTag(null);
        this.recyclerView = (com.marshalchen.ultimaterecyclerview.UltimateRecyclerView) bindings[2];
        setRootTag(root);
        // Has to run last, because invalidateAll uses mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with flag 0x2.
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on to the included toolbar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own dirty state also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                // the view model variable is accepted but not bound in this layout
                case BR.viewModel :
                    break;
                default:
                    variableSet = false;
            }
        // Ids other than BR.viewModel are rejected with false.
        return variableSet;
    }

    public void setViewModel(com.app.simon.jygou.viewmodel.ShopFragmentVM viewModel) {
    }
    public com.app.simon.jygou.viewmodel.ShopFragmentVM getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so updates made mid-pass re-dirty the
        // binding rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Forwards the pass to the included toolbar, which is the only bound child.
        mboundView0.executePendingBindings();
    }

    public static ShopFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for R.layout.shop_fragment, attaching to root when
        // asked.
        return android.databinding.DataBindingUtil.<ShopFragmentBinding>inflate(inflater, com.app.simon.jygou.R.layout.shop_fragment, root, attachToRoot, bindingComponent);
    }
    public static ShopFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind.
        return bind(inflater.inflate(com.app.simon.jygou.R.layout.shop_fragment, null, false), bindingComponent);
    }
    public static ShopFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag when the view was not inflated from
        // shop_fragment.
        if (!"layout/shop_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopFragmentBinding(bindingComponent, view);
    }
}
