/*
 * Keeps the title toolbar's views in step with a ToolbarTitleVM. setViewModel registers the view
 * model in observable slot 0 and sets a dirty bit; notifications for the title, button or menu
 * properties set the same bit, and each time a bit is set a rebind is requested. executeBindings
 * takes and clears the bits under the lock, reads texts, visibility and click targets from the
 * view model once, and writes all seven view properties together. Two reusable listener objects
 * forward button and menu clicks to the view model.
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
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;

/**
 * Binds toolbar_title_layout to a ToolbarTitleVM (observed in slot 0): the title text, and the
 * left button and right menu with their texts, visibility and clicks. Without a view model the
 * button and the menu stay hidden.
 */
public class ToolbarTitleLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView btn;
    private final RelativeLayout mboundView0;
    private final TextView menu;
    private final TextView title;
    private ToolbarTitleVM mViewModel;
    /**
     * Both listeners are created on first bind and reused afterwards, with setValue swapping in
     * the current view model.
     */
    private OnClickListenerImpl mMenuClickListener;
    private OnClickListenerImpl1 mBtnClickListener;
    // 0x1: view model set or changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarTitleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, slot 0, for the view model.
        super(bindingComponent, root, 1);
        // Returns 4 entries: the root at 0, btn at 1, title at 2 and menu at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[1];
        this.btn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu = (TextView) bindings[3];
        this.menu.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so btn and menu are already hidden before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so it selects the full write.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.viewModel is accepted; any other id returns false.
            case BR.viewModel :
                setViewModel((ToolbarTitleVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ToolbarTitleVM ViewModel) {
        // Registering before the assignment moves the slot-0 listener off the previous view model,
        // so changes to the old one stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToolbarTitleVM) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all and the btn, menu and title ids each set 0x1; any other id returns false and
     * schedules nothing, so btnVisible and menuVisible, read as fields, show new values only on a
     * rebind caused by something else.
     */
    private boolean onChangeViewModel(ToolbarTitleVM ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
            case BR.btn:
            case BR.menu:
            case BR.title: {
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
        // Flags are copied and zeroed under the lock, so a notification during the writes sets
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarTitleVM viewModel = mViewModel;
        String viewModelBtn = null;
        String viewModelMenu = null;
        String viewModelTitle = null;
        // GONE is the fallback, so a null view model hides btn and menu while all three texts
        // become null.
        int viewModelBtnVisible = View.GONE;
        int viewModelMenuVisible = View.GONE;
        OnClickListenerImpl viewModelOnMenuClick = null;
        OnClickListenerImpl1 viewModelOnBtnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelBtn = viewModel.getBtn();
                viewModelMenu = viewModel.getMenu();
                viewModelTitle = viewModel.getTitle();
                // These ints go straight to setVisibility, so they must hold View.VISIBLE,
                // INVISIBLE or GONE.
                viewModelBtnVisible = viewModel.btnVisible;
                viewModelMenuVisible = viewModel.menuVisible;
                // setValue returns the shared listener here because viewModel is non-null.
                viewModelOnMenuClick = ((mMenuClickListener == null) ? (mMenuClickListener = new OnClickListenerImpl()) : mMenuClickListener).setValue(viewModel);
                viewModelOnBtnClick = ((mBtnClickListener == null) ? (mBtnClickListener = new OnClickListenerImpl1()) : mBtnClickListener).setValue(viewModel);
            }
        }
        // Uses the same 0x3 mask as the read block, so any dirty bit rewrites everything; a
        // title-only change (0x1) still resets the button and menu texts, visibility and
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener, as with a null view model, removes any click handler set earlier.
            this.btn.setOnClickListener(viewModelOnBtnClick);
            this.btn.setText(viewModelBtn);
            this.btn.setVisibility(viewModelBtnVisible);
            this.menu.setOnClickListener(viewModelOnMenuClick);
            this.menu.setText(viewModelMenu);
            this.menu.setVisibility(viewModelMenuVisible);
            this.title.setText(viewModelTitle);
        }
    }

    /**
     * Forwards menu clicks to onMenuClick on the view model it was last given.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ToolbarTitleVM value;
        public OnClickListenerImpl setValue(ToolbarTitleVM value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener instead of
            // installing one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onMenuClick(arg0);
        }
    }
    /**
     * Forwards button clicks to onBtnClick; it is a separate class so the button and the menu each
     * reach their own handler.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ToolbarTitleVM value;
        public OnClickListenerImpl1 setValue(ToolbarTitleVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBtnClick(arg0);
        }
    }

    public static ToolbarTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarTitleLayoutBinding>inflate(inflater, R.layout.toolbar_title_layout, root, attachToRoot, bindingComponent);
    }
    public static ToolbarTitleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    public static ToolbarTitleLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toolbar_title_layout, null, false), bindingComponent);
    }
    public static ToolbarTitleLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarTitleLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from toolbar_title_layout, or one with a null tag, makes bind throw.
        if (!"layout/toolbar_title_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarTitleLayoutBinding(bindingComponent, view);
    }
}
