/*
 * Fills a product detail screen from a ProductDetailViewModel and the ProductDetail it holds, and
 * wires the add-to-cart button to the view model. Two observation slots are used: the view model
 * in slot 0 and, re-registered on every pass, its current productDetail in slot 1. Either object
 * sending a whole-object change sets its own dirty bit. executeBindings reads the flags under the
 * lock and updates only the views whose bits are set: the button on view-model or full changes,
 * and the three texts on any change.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.greendao.db.model.ProductDetail;
import com.app.simon.jygou.viewmodel.ProductDetailViewModel;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * Binds product_detail_fragment: product name, promotion price and original price from the view
 * model's productDetail, and the add-to-cart button. The view model is observed in slot 0 and its
 * productDetail in slot 1. The banner and the web view are filled from ProductDetailFragment.
 */
public class ProductDetailFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have ids but no expressions, so that mapBindings places the banner at
     * index 5 and the web view at index 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_banner, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }
    public final ConvenientBanner adBanner;
    private final Button btnAddCart;
    private final TextView disPrice;
    private final TextView price;
    private final TextView productName;
    private final LinearLayout rootLayout;
    public final WebView webview;
    private ProductDetailViewModel mViewModel;
    /**
     * Created the first time a view model is bound and reused afterwards; setValue repoints it on
     * each pass.
     */
    private OnClickListenerImpl mAddCartClickListener;
    // 0x1: view model set or changed, 0x2: productDetail changed, 0x4: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Seven bound views and two observable slots. Only the views with expressions have their tags
     * cleared; the banner and web view are found by id.
     */
    public ProductDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adBanner = (ConvenientBanner) bindings[5];
        this.btnAddCart = (Button) bindings[4];
        this.btnAddCart.setTag(null);
        this.disPrice = (TextView) bindings[2];
        this.disPrice.setTag(null);
        this.price = (TextView) bindings[3];
        this.price.setTag(null);
        this.productName = (TextView) bindings[1];
        this.productName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webview = (WebView) bindings[6];
        setRootTag(root);
        // invalidateAll sets 0x4, which falls within both the 0x5 and 0x7 masks, so the first pass
        // sets the button listener and all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for any id but BR.viewModel; a wrong object type under that id fails in
        // the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((ProductDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductDetailViewModel ViewModel) {
        // Moves slot 0 to the new view model. Slot 1 is not touched here; the next pass
        // re-registers it from the new model's productDetail.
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
                return onChangeViewModel((ProductDetailViewModel) object, fieldId);
            case 1 :
                return onChangeProductDetail((ProductDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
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
     * A whole-object notification from the ProductDetail sets 0x2 alone; any other field id
     * returns false and does not rebind.
     */
    private boolean onChangeProductDetail(ProductDetail ProductDetail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a notification arriving mid-pass sets new
        // bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailViewModel viewModel = mViewModel;
        ProductDetail viewModelProductDetail = null;
        String viewModelProductDetailProductName = null;
        String viewModelProductDetailProductDisPrice = null;
        String viewModelProductDetailProductPrice = null;
        OnClickListenerImpl viewModelOnAddCartClick = null;

        // Example: after a productDetail notification the flags are 0x2. Since 0x2 & 0x7 is
        // non-zero, the texts are re-read, but 0x2 & 0x5 is zero, so the button keeps its current
        // listener.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelOnAddCartClick = ((mAddCartClickListener == null) ? (mAddCartClickListener = new OnClickListenerImpl()) : mAddCartClickListener).setValue(viewModel);
                }
            }
            // productDetail is read as a field on every pass that has any bit set, which also
            // picks up a ProductDetail object that has been replaced.
            if (viewModel != null) {
                viewModelProductDetail = viewModel.productDetail;
            }
            // Re-registering on each pass moves slot 1 to the current productDetail and drops the
            // previous one. A null productDetail clears the slot, and the texts below become null.
            updateRegistration(1, viewModelProductDetail);
            if (viewModelProductDetail != null) {
                viewModelProductDetailProductName = viewModelProductDetail.getProductName();
                viewModelProductDetailProductDisPrice = viewModelProductDetail.getProductDisPrice();
                viewModelProductDetailProductPrice = viewModelProductDetail.getProductPrice();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Set only under 0x5. When the view model is null, the listener is null and the button
            // loses its click handler.
            this.btnAddCart.setOnClickListener(viewModelOnAddCartClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.disPrice.setText(viewModelProductDetailProductDisPrice);
            this.price.setText(viewModelProductDetailProductPrice);
            this.productName.setText(viewModelProductDetailProductName);
        }
    }

    /**
     * Forwards clicks to onAddCartClick of the model given to setValue. For a null model, setValue
     * returns null, so no listener is installed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProductDetailViewModel value;
        public OnClickListenerImpl setValue(ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddCartClick(arg0);
        }
    }

    public static ProductDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProductDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductDetailFragmentBinding>inflate(inflater, R.layout.product_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static ProductDetailFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProductDetailFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_detail_fragment, null, false), bindingComponent);
    }
    public static ProductDetailFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductDetailFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view without this layout's root tag, so the casts in the constructor run
        // only on a matching view.
        if (!"layout/product_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductDetailFragmentBinding(bindingComponent, view);
    }
}
