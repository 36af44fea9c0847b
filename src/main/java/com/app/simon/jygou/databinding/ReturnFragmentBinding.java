/*
 * Binds a screen made of a LinearLayout root, an included toolbar title layout and a list view.
 * Its one data path reads toolbarTitleVM from a ReturnFragmentVM and hands it to the nested
 * ToolbarTitleLayoutBinding, while observing that toolbar model for change notices. Invalidation
 * and pending checks are passed down to the nested binding, and each executeBindings pass ends by
 * flushing it, so parent and toolbar update together.
 */
package com.app.simon.jygou.databinding;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;

public class ReturnFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included toolbar_title_layout at 1 under it, and
        // recyclerView at 2 found by id; slot 1 holds a ToolbarTitleLayoutBinding instead of a
        // plain view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    public final com.marshalchen.ultimaterecyclerview.UltimateRecyclerView recyclerView;
    private final android.widget.LinearLayout rootLayout;
    private final com.app.simon.jygou.databinding.ToolbarTitleLayoutBinding toolbarTitle;
    // variables
    private com.app.simon.jygou.viewmodel.ReturnFragmentVM mViewModel;
    // bit 0: toolbarTitleVM changed, bit 1: viewModel changed, bit 2: everything invalidated
    private long mDirtyFlags = -1;

    public ReturnFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The single observed slot is used for the toolbar model, not for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // recyclerView gets no data from this binding; only the public field exposes it.
        this.recyclerView = (com.marshalchen.ultimaterecyclerview.UltimateRecyclerView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarTitle = (com.app.simon.jygou.databinding.ToolbarTitleLayoutBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 test, so the next pass re-reads and re-sends the toolbar
                // model; the nested binding is invalidated too so its own views are rewritten.
                mDirtyFlags = 0x4L;
        }
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((com.app.simon.jygou.viewmodel.ReturnFragmentVM) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.app.simon.jygou.viewmodel.ReturnFragmentVM ViewModel) {
        // The view model itself is not registered for notices, so a new toolbarTitleVM on the same
        // view model is read only on a pass started by this setter, invalidateAll or a toolbar
        // notice.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public com.app.simon.jygou.viewmodel.ReturnFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((com.app.simon.jygou.viewmodel.ToolbarTitleVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(com.app.simon.jygou.viewmodel.ToolbarTitleVM ToolbarTitle, int fieldId) {
        switch (fieldId) {
            // A BR._all notice from the toolbar model sets bit 0, for example 0x0 becomes 0x1,
            // which passes the 0x7 test and re-sends the model.
            case BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.simon.jygou.viewmodel.ToolbarTitleVM toolbarTitleVM = null;
        com.app.simon.jygou.viewmodel.ReturnFragmentVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarTitleVM
                    toolbarTitleVM = viewModel.toolbarTitleVM;
                }
                // Registers the value just read in slot 0, replacing any earlier toolbar model;
                // with a null view model this passes null and drops the registration.
                updateRegistration(0, toolbarTitleVM);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbarTitle.setViewModel(toolbarTitleVM);
        }
        // Runs on every pass, outside the dirty test, so toolbar changes are flushed along with
        // this binding.
        toolbarTitle.executePendingBindings();
    }

    public static com.app.simon.jygou.databinding.ReturnFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.app.simon.jygou.databinding.ReturnFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.app.simon.jygou.databinding.ReturnFragmentBinding>inflate(inflater, R.layout.return_fragment, root, attachToRoot, bindingComponent);
    }

    public static com.app.simon.jygou.databinding.ReturnFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.app.simon.jygou.databinding.ReturnFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.return_fragment, null, false), bindingComponent);
    }

    public static com.app.simon.jygou.databinding.ReturnFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.app.simon.jygou.databinding.ReturnFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for return_fragment, including an untagged one, throws with the
        // found tag in the message.
        if (!"layout/return_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.simon.jygou.databinding.ReturnFragmentBinding(bindingComponent, view);
    }
}
