/*
 * Connects a shop view model to the shop product screen through Android data binding, and nests
 * the title toolbar's binding inside it. The static bind and inflate methods check the root's
 * layout tag and call the constructor, which maps the views and marks everything dirty.
 * setViewModel and whole-object changes on the toolbar view model set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and writes only
 * the views their bits select. The nested toolbar binding is invalidated, checked for pending work
 * and executed together with this one.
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
import android.widget.ListView;
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.viewmodel.ShopProductFragmentVM;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

/**
 * Binds shop_product_fragment: the shop's intro, delivery range, minimum order, offers and phone
 * (a click on the phone opens the dialer), the included toolbar, the category list and the goods
 * list. The view model is not observed; its toolbarTitleVM is observed in slot 0.
 */
public class ShopProductFragmentBinding extends ViewDataBinding {
    /**
     * Records that the root view, binding index 0, holds one included layout,
     * toolbar_title_layout, whose binding is placed at index 6 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] { "toolbar_title_layout" }, new int[] { 6 },
                new int[] { R.layout.toolbar_title_layout });
        // Views that have an id but no bound expression; mapBindings puts category at index 7 and
        // goods at index 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category, 7);
        sViewsWithIds.put(R.id.goods, 8);
    }
    public final ListView category;
    public final UltimateRecyclerView goods;
    private final LinearLayout rootLayout;
    private final TextView shopCondition;
    private final TextView shopDesc;
    private final TextView shopPolicy;
    private final TextView shopRange;
    private final TextView shopTel;
    /**
     * Binding of the included toolbar; invalidation, pending checks, execution and the toolbar
     * view model are all passed on to it.
     */
    private final ToolbarTitleLayoutBinding toolbarTitle;
    /**
     * Read only in executeBindings and never registered for change events, so edits to its shop
     * fields show only after setViewModel or invalidateAll.
     */
    private ShopProductFragmentVM mViewModel;
    private OnClickListenerImpl mTelClickListener;
    // 0x1: toolbarTitleVM changed, 0x2: view model set, 0x4: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopProductFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, slot 0, for the toolbar view model.
        super(bindingComponent, root, 1);
        // Returns 9 entries: the root at 0, the five shop TextViews at 1 to 5, the toolbar binding
        // at 6 and the two lists at 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.category = (ListView) bindings[7];
        this.goods = (UltimateRecyclerView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopCondition = (TextView) bindings[3];
        this.shopCondition.setTag(null);
        this.shopDesc = (TextView) bindings[1];
        this.shopDesc.setTag(null);
        this.shopPolicy = (TextView) bindings[4];
        this.shopPolicy.setTag(null);
        this.shopRange = (TextView) bindings[2];
        this.shopRange.setTag(null);
        this.shopTel = (TextView) bindings[5];
        this.shopTel.setTag(null);
        this.toolbarTitle = (ToolbarTitleLayoutBinding) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; 0x4 falls inside both the 0x7 and 0x6 masks, so it alone
        // selects every block in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((ShopProductFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2, so the next pass re-reads every shop text, the phone listener and the toolbar view
     * model; with a null view model the texts become null and the phone listener is removed.
     */
    public void setViewModel(ShopProductFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitleVM((ToolbarTitleVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets 0x1; per-property ids return false here,
     * because the included toolbar binding registers that same view model and reacts to them
     * itself.
     */
    private boolean onChangeToolbarTitleVM(ToolbarTitleVM ToolbarTitleVM, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during the view writes
        // sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopProductFragmentVM viewModel = mViewModel;
        String viewModelShopDesc = null;
        String viewModelShopRange = null;
        String viewModelShopCondition = null;
        String viewModelShopPolicy = null;
        String viewModelShopTel = null;
        OnClickListenerImpl viewModelClickTel = null;
        ToolbarTitleVM toolbarTitleVM = null;

        // For a toolbar-only change dirtyFlags is 0x1: this block runs, but 0x1 & 0x6 is 0, so the
        // inner block and the shop text writes below are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelShopDesc = viewModel.shopDesc();
                    viewModelShopRange = viewModel.shopRange();
                    viewModelShopCondition = viewModel.shopCondition();
                    viewModelShopPolicy = viewModel.shopPolicy();
                    viewModelShopTel = viewModel.shopTel();
                    // The listener is created once and reused; setValue returns it because
                    // viewModel is non-null here.
                    viewModelClickTel = ((mTelClickListener == null) ? (mTelClickListener = new OnClickListenerImpl()) : mTelClickListener).setValue(viewModel);
                }
            }
            if (viewModel != null) {
                toolbarTitleVM = viewModel.toolbarTitleVM;
            }
            updateRegistration(0, toolbarTitleVM);
        }
        // Runs for 0x2 or 0x4 only; it is where a null view model clears the texts and the phone
        // click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.shopCondition.setText(viewModelShopCondition);
            this.shopDesc.setText(viewModelShopDesc);
            this.shopPolicy.setText(viewModelShopPolicy);
            this.shopRange.setText(viewModelShopRange);
            this.shopTel.setOnClickListener(viewModelClickTel);
            this.shopTel.setText(viewModelShopTel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbarTitle.setViewModel(toolbarTitleVM);
        }
        // Sits outside the flag checks so toolbar work the included binding recorded on its own,
        // such as a title change, is written in the same pass.
        toolbarTitle.executePendingBindings();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ShopProductFragmentVM value;
        /**
         * Returning null for a null value lets the result go straight to setOnClickListener,
         * removing the click handler.
         */
        public OnClickListenerImpl setValue(ShopProductFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickTel(arg0);
        }
    }

    public static ShopProductFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopProductFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopProductFragmentBinding>inflate(inflater, R.layout.shop_product_fragment, root, attachToRoot, bindingComponent);
    }
    public static ShopProductFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopProductFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.shop_product_fragment, null, false), bindingComponent);
    }
    public static ShopProductFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopProductFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from shop_product_fragment, or one with a null tag, makes bind
        // throw.
        if (!"layout/shop_product_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopProductFragmentBinding(bindingComponent, view);
    }
}
