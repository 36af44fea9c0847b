/*
 * Data binding class for main_activity with no variables and no observed fields. The static
 * inflate and bind methods all end in the constructor, which maps the single root view, attaches
 * the binding to it and marks it dirty; executeBindings then only clears that flag, as there is
 * nothing to write.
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

import com.app.simon.jygou.R;

/**
 * Binds main_activity, which has no variables. Only the root is mapped; MainActivity finds the
 * FragmentTabHost (android.R.id.tabhost) below it by id.
 */
public class MainActivityBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views, so mapBindings sees just the tagged root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero here is the number of observable slots; none are registered.
        super(bindingComponent, root, 0);
        // One entry: index 0 is the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared once the view is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is reported as not set.
        return false;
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
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
    }
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.main_activity, null, false), bindingComponent);
    }
    public static MainActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from main_activity lacks this root tag and is rejected with a
        // RuntimeException naming the tag it had.
        if (!"layout/main_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityBinding(bindingComponent, view);
    }
}
