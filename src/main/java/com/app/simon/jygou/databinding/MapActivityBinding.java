/*
 * Binds the map_activity layout to a MapActivityVM, whose only bound value is the toolbar view
 * model passed to the included toolbar binding. The constructor finds the root, the MapView and
 * the toolbar binding, then invalidates. setViewModel sets bit 2, a field change on the toolbar
 * view model sets bit 1 and invalidateAll sets bit 4, and each requests a rebind. executeBindings
 * clears the bits, registers the current toolbar view model as observed field 0 and hands it to
 * the toolbar binding.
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
import com.app.simon.jygou.viewmodel.MapActivityVM;
import com.baidu.mapapi.map.MapView;

public class MapActivityBinding extends ViewDataBinding {
    /**
     * Three slots: 0 root, 1 included toolbar binding, 2 MapView.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_title_layout"}, new int[]{1}, new int[]{R.layout.toolbar_title_layout});
        // The MapView is found by its id and placed in slot 2, not through a binding tag, so the
        // constructor does not touch its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
    }

    public final MapView mapView;
    private final LinearLayout rootLayout;
    private final ToolbarTitleLayoutBinding toolbarTitle;
    private MapActivityVM mViewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public MapActivityBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, for the toolbar view model under local field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mapView = (MapView) bindings[2];
        this.toolbarTitle = (ToolbarTitleLayoutBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static MapActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MapActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.map_activity, root, attachToRoot, bindingComponent);
    }

    public static MapActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MapActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.map_activity, null, false), bindingComponent);
    }

    public static MapActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MapActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the map_activity layout tag, including one with no tag, makes bind throw.
        if (!"layout/map_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapActivityBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the mask-7 tests in executeBindings, forcing a full refresh.
            this.mDirtyFlags = 4L;
        }
        // The toolbar binding has its own flags and must be invalidated too.
        this.toolbarTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work waiting in the included toolbar binding counts as this binding's own.
        if (this.toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((MapActivityVM) variable);
                return true;
            default:
                break;
        }
        return false;
    }

    public void setViewModel(MapActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every call schedules a rebind, even with the same view model; a null one leaves the
            // toolbar with a null view model.
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    public MapActivityVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the toolbar view model registered in executeBindings.
            case 0:
                return onChangeToolbarTitleVM((MapActivityVM.MapToolbarTitleVM) object, fieldId);
            default:
                break;
        }
        return false;
    }

    /**
     * Only BR._all sets the toolbar bit.
     */
    private boolean onChangeToolbarTitleVM(MapActivityVM.MapToolbarTitleVM toolbarTitleVM, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change made during the pass
            // schedule a later one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MapActivityVM.MapToolbarTitleVM toolbarTitleVM = null;
        MapActivityVM vm = this.mViewModel;
        // All three bits lead to the same work, since the toolbar view model is the only bound
        // value. Example: flags = 1 from a toolbar change still re-reads vm.toolbarTitleVM.
        if ((dirtyFlags & 7) != 0) {
            if (vm != null) {
                toolbarTitleVM = vm.toolbarTitleVM;
            }
            // Re-registering picks up a replaced toolbar view model; passing null drops the
            // observation.
            updateRegistration(0, toolbarTitleVM);
        }
        if ((dirtyFlags & 7) != 0) {
            this.toolbarTitle.setViewModel(toolbarTitleVM);
        }
        // Runs on every pass so the toolbar applies its new view model at once.
        this.toolbarTitle.executePendingBindings();
    }
}
