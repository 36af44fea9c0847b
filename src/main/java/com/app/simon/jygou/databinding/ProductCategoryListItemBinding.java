/*
 * Fills a category row from a ProductCategoryItemVM: the name text, the count text, and the
 * count's visibility, which follows the view model's isVisible field. setViewModel, or a
 * whole-object change from the view model, sets a dirty bit and schedules a rebind.
 * executeBindings takes and clears the bits under the lock, reads the three values and writes them
 * to the two text views. The root LinearLayout is mapped, but nothing is bound to it.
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
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.viewmodel.ProductCategoryItemVM;

/**
 * Binds a category row (product_category_list_item) to a ProductCategoryItemVM, observed in slot
 * 0: the category name, and its goods count, shown only while isVisible is set.
 */
public class ProductCategoryListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView name;
    private final TextView number;
    private final LinearLayout rootLayout;
    private ProductCategoryItemVM mViewModel;
    // 0x1: view model set or changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Three bound views come from the layout tags (root at index 0, name at 1, count at 2), and
     * one observable slot is reserved for the view model.
     */
    public ProductCategoryListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.number = (TextView) bindings[2];
        this.number.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes the views even before any view model
        // arrives; with none, both texts are cleared and the count is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for any id other than BR.viewModel, and a wrong object type under that id
        // fails in the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((ProductCategoryItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductCategoryItemVM ViewModel) {
        // Observation slot 0 follows the newest view model, so an old model that is still alive no
        // longer triggers rebinds of this row.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public ProductCategoryItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProductCategoryItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductCategoryItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts. isVisible is read as a plain field, so a change to it shows up
            // only on the next pass with a dirty bit set, such as after a whole-object
            // notification, a new setViewModel or invalidateAll.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The getters read the view model's item, which ProductCategoryAdapter sets right after
     * setViewModel, before this deferred pass runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a change made during this pass set new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductCategoryItemVM viewModel = mViewModel;
        String viewModelName = null;
        String viewModelNumber = null;
        boolean viewModelIsVisible = false;
        // Example: isVisible false gives View.GONE, so the count takes no space; a null view model
        // leaves isVisible false and hides the count too.
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.getName();
                viewModelNumber = viewModel.getNumber();
                viewModelIsVisible = viewModel.isVisible;
            }
            viewModelIsVisibleViewVISIBLEViewGONE = viewModelIsVisible ? View.VISIBLE : View.GONE;
        }
        // Both masks are 0x3, so any dirty bit rewrites all three view properties together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.name.setText(viewModelName);
            this.number.setText(viewModelNumber);
            this.number.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
    }

    public static ProductCategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProductCategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductCategoryListItemBinding>inflate(inflater, R.layout.product_category_list_item, root, attachToRoot, bindingComponent);
    }
    public static ProductCategoryListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProductCategoryListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_category_list_item, null, false), bindingComponent);
    }
    public static ProductCategoryListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductCategoryListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws on a view whose tag is not this layout's root tag, before any child lookup.
        if (!"layout/product_category_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductCategoryListItemBinding(bindingComponent, view);
    }
}
