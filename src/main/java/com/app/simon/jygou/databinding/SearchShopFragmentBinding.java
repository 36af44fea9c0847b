/*
 * Binds the search_shop_fragment layout, which is a root LinearLayout holding an included
 * toolbar_search2_layout and a recycler view. mapBindings fills three slots from the static
 * tables. The constructor turns those slots into fields and ends with invalidateAll, which flags
 * this binding and the toolbar binding. Nothing from ShopFragmentVM is written to any view, so
 * each executeBindings pass just resets the flags and runs the toolbar's pending bindings.
 */
package com.app.simon.jygou.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;

public class SearchShopFragmentBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root containing the include, and slot 1 receives the toolbar binding
        // inflated from R.layout.toolbar_search2_layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_search2_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_search2_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is reached only by its id and is stored in slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    private final com.app.simon.jygou.databinding.ToolbarSearch2LayoutBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    public final com.marshalchen.ultimaterecyclerview.UltimateRecyclerView recyclerView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchShopFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The trailing 0 means no observable objects are registered.
        super(bindingComponent, root, 0);
        // Allocates 3 slots, matching indices 0 to 2 in the tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.app.simon.jygou.databinding.ToolbarSearch2LayoutBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag from the root once mapBindings has located it.
        this.mboundView01.setTag(null);
        this.recyclerView = (com.marshalchen.ultimaterecyclerview.UltimateRecyclerView) bindings[2];
        setRootTag(root);
        // Must follow the field assignments, since invalidateAll calls into mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single flag 0x2.
                mDirtyFlags = 0x2L;
        }
        // Marks the included toolbar dirty as well, so both rebind together.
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
        // Pending work in the include also makes this binding report pending.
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
        // Any id other than BR.viewModel yields false.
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
        // Taking and zeroing the flags under the lock lets a concurrent change set them again and
        // trigger a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included toolbar is the only binding that gets work here.
        mboundView0.executePendingBindings();
    }

    public static SearchShopFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchShopFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from R.layout.search_shop_fragment and
        // optionally attaches to root.
        return android.databinding.DataBindingUtil.<SearchShopFragmentBinding>inflate(inflater, com.app.simon.jygou.R.layout.search_shop_fragment, root, attachToRoot, bindingComponent);
    }
    public static SearchShopFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchShopFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the root tag is verified by bind.
        return bind(inflater.inflate(com.app.simon.jygou.R.layout.search_shop_fragment, null, false), bindingComponent);
    }
    public static SearchShopFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchShopFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from a different layout is rejected with a RuntimeException that includes its
        // actual tag.
        if (!"layout/search_shop_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchShopFragmentBinding(bindingComponent, view);
    }
}
