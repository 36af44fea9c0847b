/*
 * Holds the views of product_fragment, namely the category ListView, the goods
 * UltimateRecyclerView and the binding of the included toolbar layout, and has no values of its
 * own to bind. Invalidation, pending checks and executeBindings each pass through to the toolbar
 * binding, so the included layout is refreshed together with this one.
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
import android.widget.ListView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.viewmodel.ProductFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

/**
 * Binds product_fragment: the included toolbar_search_layout, the category list and the goods
 * list. It has no expressions of its own.
 */
public class ProductFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bindings in total. The include on index 0, the root, puts toolbar_search_layout's
        // binding at index 1, which mapBindings fills with a ToolbarSearchLayoutBinding rather
        // than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "toolbar_search_layout" }, new int[] { 1 },
                new int[] { R.layout.toolbar_search_layout });
        // The category list and the goods list have ids only, so they map to indexes 2 and 3, and
        // the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category, 2);
        sViewsWithIds.put(R.id.goods, 3);
    }
    public final ListView category;
    public final UltimateRecyclerView goods;
    private final LinearLayout rootLayout;
    private final ToolbarSearchLayoutBinding toolbarSearch;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Uses no observable slots, since the layout observes nothing; only the root's tag is
        // cleared.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.category = (ListView) bindings[2];
        this.goods = (UltimateRecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarSearch = (ToolbarSearchLayoutBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar binding as well makes its next pass rewrite all of its views.
        toolbarSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending for this one, even when this
        // binding's own flags are zero.
        if (toolbarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // the view model variable is accepted but not bound in this layout
            case BR.viewModel :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The body is empty, so a model passed here is dropped, and setVariable does not call this
     * method.
     */
    public void setViewModel(ProductFragmentVM viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work during this pass, so the toolbar is up to date
        // whenever the fragment layout is.
        toolbarSearch.executePendingBindings();
    }

    public static ProductFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProductFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductFragmentBinding>inflate(inflater, R.layout.product_fragment, root, attachToRoot, bindingComponent);
    }
    public static ProductFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProductFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_fragment, null, false), bindingComponent);
    }
    public static ProductFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, before the constructor casts any
        // child.
        if (!"layout/product_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductFragmentBinding(bindingComponent, view);
    }
}
