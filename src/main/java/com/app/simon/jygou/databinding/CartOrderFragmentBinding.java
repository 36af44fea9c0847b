/*
 * Binds the cart order fragment layout to a CartOrderFragmentVM. The model supplies the receiver
 * name, mobile and address views, the submit button's enabled state and click handler, and an
 * included toolbar layout whose binding receives the model's toolbarTitleVM. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values into the views. Bit 0x1
 * means the toolbar title model reported a change, 0x2 that a new view model was set, and 0x4 that
 * everything was invalidated.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.utils.ViewUtil;
import com.app.simon.jygou.viewmodel.CartOrderFragmentVM;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class CartOrderFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnMoney;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout menuBarLayout;
    @NonNull
    public final EditText receiverAddress;
    @NonNull
    public final TextView receiverMobile;
    @NonNull
    public final TextView receiverName;
    @NonNull
    public final UltimateRecyclerView recyclerView;
    @NonNull
    public final ToolbarTitleLayoutBinding toolbar;
    // variables
    @Nullable
    private CartOrderFragmentVM mViewModel;
    /**
     * Text watcher most recently returned by ViewUtil.swapTextWatcher for the address field, kept
     * so the next rebind can pass it in as the one to replace.
     */
    private TextWatcher mReceiveWatcher;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell
            // this layout has no such variable.
            case BR.viewModel:
                setViewModel((CartOrderFragmentVM) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the model and marks bit 0x2 so the next pass rereads all of its fields. The model
     * itself is not passed to updateRegistration, so later changes to its plain fields reach the
     * views only after another setViewModel or invalidateAll.
     */
    public void setViewModel(CartOrderFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public CartOrderFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, since 0x4 alone passes both the 0x6 and 0x7
            // tests in executeBindings. The included toolbar keeps its own flags, so it is
            // invalidated separately.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar binding also counts, since its views are part
        // of this layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reached through onFieldChange for local field 0, the toolbarTitleVM registered in
     * executeBindings. Only a BR._all notification sets bit 0x1; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeToolbarTitleVM(ToolbarTitleVM toolbarTitleVM, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarTitleVM((ToolbarTitleVM) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards clicks on the submit button to placeOrder on the held model. A single instance is
     * cached in mAndroidViewViewOnCl and re-pointed at the current model on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CartOrderFragmentVM value;

        public OnClickListenerImpl setValue(CartOrderFragmentVM value) {
            this.value = value;
            // A null model yields a null listener, so binding the result leaves the button without
            // a listener instead of one that calls placeOrder on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.placeOrder(arg0);
        }
    }
    /**
     * Example: after setViewModel the snapshot is 0x2, so both tests pass, every field is read and
     * applied, and the toolbar gets the title model. If only the title model changed, the snapshot
     * is 0x1 and the 0x6 block is skipped, so the text fields keep their values and only
     * toolbar.setViewModel runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // initialize value variables
        CartOrderFragmentVM viewModel = mViewModel;
        String ReceiverMobile = null;
        android.view.View.OnClickListener viewModelPlaceOrderAndroidViewViewOnClickListener = null;
        String ReceiverName = null;
        String ReceiverAdd = null;
        TextWatcher viewModelReceiveWatcher = null;
        boolean BtnEnable = false;
        ToolbarTitleVM toolbarTitleVM = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model these locals stay null or false, so the texts are cleared, the
                // button is disabled and its listener is removed.
                if (viewModel != null) {
                    // read CartOrderFragmentVM.receiverMobile
                    ReceiverMobile = viewModel.receiverMobile;
                    // read viewModel::placeOrder

                    viewModelPlaceOrderAndroidViewViewOnClickListener = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel);
                    // read CartOrderFragmentVM.receiverName
                    ReceiverName = viewModel.receiverName;
                    // read CartOrderFragmentVM.receiverAdd
                    ReceiverAdd = viewModel.receiverAdd;
                    // read CartOrderFragmentVM.btnEnable
                    BtnEnable = viewModel.btnEnable;
                    // read viewModel.getReceiveWatcher()
                    viewModelReceiveWatcher = viewModel.getReceiveWatcher();
                }
            }
            if (viewModel != null) {
                // read CartOrderFragmentVM.toolbarTitleVM
                toolbarTitleVM = viewModel.toolbarTitleVM;
            }

            // Registers toolbarTitleVM as observed local field 0, replacing any earlier
            // registration, so its notifications come back through onFieldChange.
            updateRegistration(0, toolbarTitleVM);


        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSubmit.setEnabled(BtnEnable);
            this.btnSubmit.setOnClickListener(viewModelPlaceOrderAndroidViewViewOnClickListener);
            this.receiverAddress.setText(ReceiverAdd);
            mReceiveWatcher = ViewUtil.swapTextWatcher(this.receiverAddress, mReceiveWatcher, viewModelReceiveWatcher);
            this.receiverMobile.setText(ReceiverMobile);
            this.receiverName.setText(ReceiverName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbar.setViewModel(toolbarTitleVM);
        }
        // The included toolbar is flushed at the end of every pass, even with no bits set, so its
        // own pending changes land together with this layout's.
        toolbar.executePendingBindings();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Nine slots: the root is 0, the views with expressions are 1–4, the toolbar include is
        // mapped into slot 5 under the root, and views that only carry ids are 6–8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_title_layout"}, new int[]{5}, new int[]{R.layout.toolbar_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.menuBar_layout, 7);
        sViewsWithIds.put(R.id.btn_money, 8);
    }

    public CartOrderFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields: just the toolbarTitleVM slot.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnMoney = (TextView) bindings[8];
        this.btnSubmit = (TextView) bindings[4];
        this.btnSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuBarLayout = (RelativeLayout) bindings[7];
        this.receiverAddress = (EditText) bindings[3];
        this.receiverAddress.setTag(null);
        this.receiverMobile = (TextView) bindings[2];
        this.receiverMobile.setTag(null);
        this.receiverName = (TextView) bindings[1];
        this.receiverName.setTag(null);
        this.recyclerView = (UltimateRecyclerView) bindings[6];
        this.toolbar = (ToolbarTitleLayoutBinding) bindings[5];
        setRootTag(root);
        // The field initializer already set every flag bit; invalidateAll narrows them to 0x4 and
        // schedules the first full bind.
        invalidateAll();
    }

    @NonNull
    public static CartOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CartOrderFragmentBinding>inflate(inflater, R.layout.cart_order_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CartOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cart_order_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static CartOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartOrderFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, including one with a null tag, makes bind throw
        // a RuntimeException.
        if (!"layout/cart_order_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartOrderFragmentBinding(bindingComponent, view);
    }
}
