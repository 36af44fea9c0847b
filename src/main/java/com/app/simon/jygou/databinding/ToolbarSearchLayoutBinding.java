/*
 * Turns an inflated toolbar_search_layout into a binding object that never writes to its views.
 * bind and inflate verify the root's layout tag before calling the constructor, which marks the
 * binding dirty and requests a rebind. executeBindings just resets that mark, so
 * hasPendingBindings returns true only between an invalidateAll and the next pass.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.simon.jygou.R;

/**
 * Binds toolbar_search_layout, which has no variables. Only the root is mapped; the screens that
 * include it find tv_search (and the home tab head_bg) by id.
 */
public class ToolbarSearchLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarSearchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, so onFieldChange is never reached by a registration
        // made here.
        super(bindingComponent, root, 0);
        // Maps one entry, the RelativeLayout root at index 0, with no includes and no id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag that mapBindings used to match the root.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks that the empty pass has not run yet.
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
        // Rejects every variable id with false, storing nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag without touching any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ToolbarSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarSearchLayoutBinding>inflate(inflater, R.layout.toolbar_search_layout, root, attachToRoot, bindingComponent);
    }
    public static ToolbarSearchLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarSearchLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container supplies layout params for the root.
        return bind(inflater.inflate(R.layout.toolbar_search_layout, null, false), bindingComponent);
    }
    public static ToolbarSearchLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarSearchLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or with a null tag, makes bind throw.
        if (!"layout/toolbar_search_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarSearchLayoutBinding(bindingComponent, view);
    }
}
