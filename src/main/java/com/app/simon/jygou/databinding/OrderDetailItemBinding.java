/*
 * Shows one order line from an OrderDetailItemVM: a picture loaded through ZzItemVM.loadImage, the
 * product name, the price from the view model and a quantity text prefixed with "x ". setViewModel
 * registers the view model itself in observable slot 0, so a whole-object notice from it raises
 * the same bit 0x1 as setting a new one. executeBindings then reads the item through getItem and
 * writes all four views in one pass.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.greendao.db.model.Order;
import com.app.simon.jygou.viewmodel.OrderDetailItemVM;
import com.app.simon.jygou.viewmodel.ZzItemVM;

/**
 * Binds an order line row (order_detail_item) to an OrderDetailItemVM, observed in slot 0: product
 * picture, name, price and quantity.
 */
public class OrderDetailItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no id-only views. The five slots are the root at 0 and the
     * four bound views at 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView count;
    private final ImageView img;
    private final TextView name;
    private final TextView price;
    private final RelativeLayout rootLayout;
    private OrderDetailItemVM mViewModel;
    // 0x1: view model set or changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, which setViewModel fills with the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.count = (TextView) bindings[4];
        this.count.setTag(null);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.price = (TextView) bindings[3];
        this.price.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The mapping tags are cleared once every view is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A new binding starts dirty, so the first pass runs with no view model and writes null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation. It is tested together with 0x1 under the 0x3 mask.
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
            case BR.viewModel :
                setViewModel((OrderDetailItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderDetailItemVM ViewModel) {
        // Registration happens before the field is stored. The previous view model's listener is
        // dropped and notices from the new one reach onFieldChange; a null argument just empties
        // the slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Returns the model last passed to setViewModel, or null before the first call.
     */
    public OrderDetailItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderDetailItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrderDetailItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts. Single-property notices return false and do not rebind.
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
        synchronized (this) {
            // The flags are read and reset under one lock, so a notice during the pass queues a
            // fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailItemVM viewModel = mViewModel;
        Order viewModelItem = null;
        String viewModelItemProductPicUrl = null;
        String viewModelItemProductName = null;
        String viewModelPrice = null;
        String countViewModelItemProductNo = null;

        // Bits 0x1 (set or notified) and 0x2 (invalidated) both lead to a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelItem = viewModel.getItem();
            }
            // The price comes from the view model but is read only when the item is non-null. A
            // null item leaves all four values null.
            if (viewModelItem != null) {
                viewModelItemProductPicUrl = viewModelItem.getProductPicUrl();
                viewModelItemProductName = viewModelItem.getProductName();
                viewModelPrice = viewModel.getPrice();
                // Builds the quantity label. For example, a product number of 3 gives "x 3".
                countViewModelItemProductNo = "x " + viewModelItem.getProductNo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.count.setText(countViewModelItemProductNo);
            // The static helper receives the ImageView and the URL. It is called on every pass
            // that rewrites the row, including when the URL is null.
            ZzItemVM.loadImage(this.img, viewModelItemProductPicUrl);
            this.name.setText(viewModelItemProductName);
            this.price.setText(viewModelPrice);
        }
    }

    public static OrderDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderDetailItemBinding>inflate(inflater, R.layout.order_detail_item, root, attachToRoot, bindingComponent);
    }
    public static OrderDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent, and then checks the root tag through bind.
     */
    public static OrderDetailItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.order_detail_item, null, false), bindingComponent);
    }
    public static OrderDetailItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of order_detail_item is accepted. Anything else throws
        // with the tag found.
        if (!"layout/order_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailItemBinding(bindingComponent, view);
    }
}
