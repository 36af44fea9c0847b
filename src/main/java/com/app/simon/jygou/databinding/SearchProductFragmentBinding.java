/*
 * Binds the search_product_fragment layout, which is a root LinearLayout holding an included
 * toolbar_search2_layout and a recycler view. The static tables tell mapBindings which slot of a
 * three-slot array each view lands in. The constructor casts those slots into fields, then calls
 * invalidateAll, which marks this binding dirty and cascades to the toolbar binding. No view-model
 * value reaches any view, so executeBindings only clears the flags and forwards to the included
 * toolbar.
 */
package com.app.simon.jygou.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;

public class SearchProductFragmentBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 0 (the root), and its binding is built from
        // R.layout.toolbar_search2_layout and stored in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_search2_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_search2_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no expression, so mapBindings finds it by id and puts it
        // in slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    private final com.app.simon.jygou.databinding.ToolbarSearch2LayoutBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    public final com.marshalchen.ultimaterecyclerview.UltimateRecyclerView recyclerView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchProductFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed objects, so onFieldChange never receives a field to react to.
        super(bindingComponent, root, 0);
        // Three is the slot count, one past the highest index used in the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.app.simon.jygou.databinding.ToolbarSearch2LayoutBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that marked the root for mapBindings.
        this.mboundView01.setTag(null);
        this.recyclerView = (com.marshalchen.ultimaterecyclerview.UltimateRecyclerView) bindings[2];
        setRootTag(root);
        // Called after every field is assigned, because invalidateAll reaches into mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; 0x2 is the only flag this binding sets.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included toolbar is rebound on the next pass as well.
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
        // The include keeps its own flags, so its pending work counts as pending here too.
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
        // Returns false for every id other than BR.viewModel, so callers can tell the variable was
        // not taken.
        return variableSet;
    }

    public void setViewModel(com.app.simon.jygou.viewmodel.SearchProductFragmentVM viewModel) {
    }
    public com.app.simon.jygou.viewmodel.SearchProductFragmentVM getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so a change that lands during the pass sets the flags
        // again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work each pass does is letting the included toolbar bind its own pending
        // values.
        mboundView0.executePendingBindings();
    }

    public static SearchProductFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchProductFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SearchProductFragmentBinding>inflate(inflater, com.app.simon.jygou.R.layout.search_product_fragment, root, attachToRoot, bindingComponent);
    }
    public static SearchProductFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchProductFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.app.simon.jygou.R.layout.search_product_fragment, null, false), bindingComponent);
    }
    public static SearchProductFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchProductFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException that shows the tag it
        // carried.
        if (!"layout/search_product_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchProductFragmentBinding(bindingComponent, view);
    }
}
