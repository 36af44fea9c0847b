/*
 * Turns an inflated toolbar_search2_layout into a binding object that writes nothing to its views.
 * bind and inflate check the root's layout tag and call the constructor, which schedules one bind
 * pass. executeBindings then only clears the dirty mark, so hasPendingBindings is true just until
 * that pass runs or after a later invalidateAll.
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
 * Binds toolbar_search2_layout, which has no variables, so the hint that the search fragments put on
 * et_search is never overwritten. Only the root is mapped.
 */
public class ToolbarSearch2LayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarSearch2LayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots: nothing here is registered for change events.
        super(bindingComponent, root, 0);
        // The array has a single entry, the root view at index 0; no includes or id-only views are
        // mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on.
        this.mboundView0.setTag(null);
        // Links this binding to the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the pass writes nothing; it only makes hasPendingBindings
            // report work until executeBindings runs.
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
        // Every variable id is rejected with false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ToolbarSearch2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarSearch2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarSearch2LayoutBinding>inflate(inflater, R.layout.toolbar_search2_layout, root, attachToRoot, bindingComponent);
    }
    public static ToolbarSearch2LayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarSearch2LayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return bind(inflater.inflate(R.layout.toolbar_search2_layout, null, false), bindingComponent);
    }
    public static ToolbarSearch2LayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarSearch2LayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from toolbar_search2_layout, or one with a null tag, makes bind
        // throw.
        if (!"layout/toolbar_search2_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarSearch2LayoutBinding(bindingComponent, view);
    }
}
