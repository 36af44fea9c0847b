/*
 * Binds the zz_fragment layout: a root LinearLayout, an included toolbar_title_layout binding and
 * an UltimateRecyclerView. The included toolbar follows the toolbarTitleVM of the current
 * ZzFragmentVM, and the list view is exposed as a field but gets no bound values here.
 * setViewModel, invalidateAll and toolbar change notices each set a bit in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits, registers the toolbar model in observable
 * slot 0 and passes it to the include.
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
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;
import com.app.simon.jygou.viewmodel.ZzFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class ZzFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0 of three, includes toolbar_title_layout, and the include's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[] { "toolbar_title_layout" }, new int[] { 1 },
                new int[] { R.layout.toolbar_title_layout });
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no binding expression, so it is mapped by id into slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    /**
     * Bit 0x1 marks a toolbar model change, 0x2 a new view model and 0x4 full invalidation. The
     * initial -1 marks all bits dirty until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;
    public final UltimateRecyclerView recyclerView;
    private final ToolbarTitleLayoutBinding toolbarBinding;
    private final LinearLayout rootLayout;
    private ZzFragmentVM mViewModel;

    public ZzFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved; slot 0 holds the toolbar model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolbarBinding = (ToolbarTitleLayoutBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag once the views are mapped; setRootTag then ties this binding
        // to the root.
        this.rootLayout.setTag(null);
        this.recyclerView = (com.marshalchen.ultimaterecyclerview.UltimateRecyclerView) bindings[2];
        setRootTag(root);
        // Forces a first pass so the include gets the toolbar model, null until a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x7 mask, so replacing any earlier bits loses nothing.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the include, so its views are rebuilt on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has dirty bits or the include reports pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.viewModel is handled; other ids return false, and an object of another type
            // fails at the cast.
            case BR.viewModel :
                setViewModel((com.app.simon.jygou.viewmodel.ZzFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ZzFragmentVM ViewModel) {
        // Only the view model's toolbarTitleVM is observed, not the view model itself. Swapping
        // that field needs another setViewModel or invalidateAll before it appears.
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public ZzFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Notices for slot 0 come from the registered toolbar model; any other slot returns
            // false.
            case 0 :
                return onChangeToolbarTitleVM((ToolbarTitleVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitleVM(ToolbarTitleVM ToolbarTitleVM, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks this binding dirty. Other ids return false and cause no
            // rebind.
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
        // Reading and clearing together under the lock keeps bits raised during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarTitleVM toolbarTitleVM = null;
        ZzFragmentVM viewModel = mViewModel;

        // Any of the three bits passes. For example, a toolbar notice with BR._all sets 0x1, and
        // 0x1 & 0x7 = 0x1, so the model is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    toolbarTitleVM = viewModel.toolbarTitleVM;
                }
                // Moves slot 0 to the current toolbar model, which is null when no view model is
                // set.
                updateRegistration(0, toolbarTitleVM);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbarBinding.setViewModel(toolbarTitleVM);
        }
        // Called on every pass so the include binds its new model right away.
        toolbarBinding.executePendingBindings();
    }

    public static ZzFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument form inflates zz_fragment under root,
        // attaching only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ZzFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ZzFragmentBinding>inflate(inflater, R.layout.zz_fragment, root, attachToRoot, bindingComponent);
    }
    public static ZzFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ZzFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.zz_fragment, null, false), bindingComponent);
    }
    public static ZzFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ZzFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views whose marker tag is not that of zz_fragment are rejected.
        if (!"layout/zz_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZzFragmentBinding(bindingComponent, view);
    }

}
