/*
 * Connects the second registration screen's layout (shop, address, range, convenience and mobile
 * fields, location and condition rows, four type checkboxes, two image views, a submit button and
 * an included toolbar title layout) to a RegisterTwoFragmentVM. The view model is observed as
 * local field 0 and its toolbarTitleVM as field 1; their change events set bits in mDirtyFlags
 * through onFieldChange. executeBindings takes and clears those bits and redoes only the groups
 * they select: listeners, watchers and location text together, the condition text alone, and the
 * toolbar view model alone. Small listener classes forward view events to the view model. The
 * static inflate and bind methods create instances after checking the root tag.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.utils.ViewUtil;
import com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM;
import com.app.simon.jygou.viewmodel.ToolbarTitleVM;

public class UserRegisterTwoFragmentBinding extends ViewDataBinding {
    /**
     * Slot map for mapBindings: under the root (index 0) one toolbar_title_layout is included into
     * slot 17 of the 18 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"toolbar_title_layout"}, new int[]{17}, new int[]{R.layout.toolbar_title_layout});
        sViewsWithIds = null;
    }

    /**
     * Pending-work bits: 0x1 = view model replaced or wholly changed, 0x2 = toolbar title object
     * changed, 0x4 = the view model's condition changed, 0x8 = full invalidate.
     */
    private long mDirtyFlags = -1L;
    private RegisterTwoFragmentVM mViewModel;
    /**
     * Watchers attached to the five text fields, remembered so each swap can detach exactly the
     * previous one.
     */
    private TextWatcher mAddressWatcher, mConvenienceWatcher, mMobileWatcher, mRangeWatcher, mShopWatcher;
    public final EditText address;
    public final TextView condition;
    public final EditText convenience;
    public final ImageView imgCard;
    public final ImageView imgZz;
    public final TextView location;
    private final LinearLayout rootLayout;
    public final EditText mobile;
    public final EditText shop;
    public final CheckBox type1;
    public final CheckBox type2;
    public final CheckBox type3;
    public final CheckBox type4;
    private final Button submitButton;
    private final LinearLayout locationLayout;
    private final LinearLayout conditionLayout;
    public final EditText range;
    /**
     * Listener objects are created on first use and then reused, repointed at each new view model.
     */
    private SubmitClickListener mSubmitClickListener;
    private ImageZzClickListener mImageZzClickListener;
    private ImageCardClickListener mImageCardClickListener;
    private LocationClickListener mLocationClickListener;
    private ConditionClickListener mConditionClickListener;
    private TypeCheckedChangeListener mTypeCheckedChangeListener;
    private final ToolbarTitleLayoutBinding toolbarTitleBinding;

    public UserRegisterTwoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed local field ids: 0 for the view model and 1 for its toolbar
        // title object.
        super(bindingComponent, root, 2);
        // Slots 0–16 hold the root and the bound views in layout order, for example 1 = shop, 9 =
        // mobile and 10–13 = the four checkboxes; slot 17 is the included toolbar binding.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[2];
        // The tag that mapBindings used to find the view is cleared once the view is captured.
        this.address.setTag(null);
        this.condition = (TextView) bindings[7];
        this.condition.setTag(null);
        this.convenience = (EditText) bindings[8];
        this.convenience.setTag(null);
        this.imgCard = (ImageView) bindings[14];
        this.imgCard.setTag(null);
        this.imgZz = (ImageView) bindings[15];
        this.imgZz.setTag(null);
        this.location = (TextView) bindings[4];
        this.location.setTag(null);
        this.toolbarTitleBinding = (ToolbarTitleLayoutBinding) bindings[17];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[16];
        this.submitButton.setTag(null);
        this.locationLayout = (LinearLayout) bindings[3];
        this.locationLayout.setTag(null);
        this.conditionLayout = (LinearLayout) bindings[6];
        this.conditionLayout.setTag(null);
        this.mobile = (EditText) bindings[9];
        this.mobile.setTag(null);
        this.range = (EditText) bindings[5];
        this.range.setTag(null);
        this.shop = (EditText) bindings[1];
        this.shop.setTag(null);
        this.type1 = (CheckBox) bindings[10];
        this.type1.setTag(null);
        this.type2 = (CheckBox) bindings[11];
        this.type2.setTag(null);
        this.type3 = (CheckBox) bindings[12];
        this.type3.setTag(null);
        this.type4 = (CheckBox) bindings[13];
        this.type4.setTag(null);
        // Registering the root lets the binding be found from the view; invalidateAll then swaps
        // the initial -1 flags for 0x8 so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is harmless because 0x8 is inside every mask (0xf, 0x9,
            // 0xd, 0xb) that executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        toolbarTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included toolbar binding also counts as pending here.
        if (toolbarTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell it was
        // ignored.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((RegisterTwoFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterTwoFragmentVM ViewModel) {
        // Registering before storing makes the new view model observed field 0, so its change
        // events reach onChangeViewModel; a null argument only drops the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public RegisterTwoFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the view model and 1 is the toolbar title object, matching the
        // updateRegistration calls; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RegisterTwoFragmentVM) object, fieldId);
            case 1:
                return onChangeToolbarTitle((ToolbarTitleVM) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all (0x1) and BR.condition (0x4) are handled; any other property id returns false
     * and marks nothing, so texts such as location are re-read only when 0x1 or 0x8 is set.
     */
    private boolean onChangeViewModel(RegisterTwoFragmentVM ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // the view model's condition property changed
            case BR.condition:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Only a whole-object change marks 0x2; any other field id returns false.
     */
    private boolean onChangeToolbarTitle(ToolbarTitleVM ToolbarTitle, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole toolbar title object reported a change.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TextWatcher viewModelAddressWatch = null;
        java.lang.String conditionViewModelCondition = null;
        TextWatcher viewModelMobileWatch = null;
        TextWatcher viewModelShopWatch = null;
        TextWatcher viewModelConvenienceWatch = null;
        com.app.simon.jygou.viewmodel.ToolbarTitleVM toolbarTitleViewModel = null;
        java.lang.String viewModelLocation = null;
        TextWatcher viewModelRangeWatch = null;
        SubmitClickListener viewModelSubmitClickAndroidViewViewOnClickListener = null;
        ImageZzClickListener viewModelClickImageZzAndroidViewViewOnClickListener = null;
        ImageCardClickListener viewModelClickImageCardAndroidViewViewOnClickListener = null;
        LocationClickListener viewModelLocationClickAndroidViewViewOnClickListener = null;
        com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM viewModel = mViewModel;
        TypeCheckedChangeListener viewModelOnTypeChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        ConditionClickListener viewModelConditionClickAndroidViewViewOnClickListener = null;

        // Example: a condition change gives flags 0x4; 0x4 & 0x9 and 0x4 & 0xb are zero while 0x4
        // & 0xd is 4, so only the condition text is read and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null view model every local stays null. The views then lose their watchers,
                // get null listeners, and the texts are set to null.
                if (viewModel != null) {
                    // read viewModel.addressWatch
                    viewModelAddressWatch = viewModel.getAddressWatch();
                    // read viewModel.clickImageZz
                    if (mImageZzClickListener == null) {
                        mImageZzClickListener = new ImageZzClickListener();
                    }
                    // setValue returns null for a null view model, but this branch only runs with
                    // a non-null one, so here it always yields the listener itself.
                    viewModelClickImageZzAndroidViewViewOnClickListener = mImageZzClickListener.setValue(viewModel);
                    // read viewModel.clickImageCard
                    if (mImageCardClickListener == null) {
                        mImageCardClickListener = new ImageCardClickListener();
                    }
                    viewModelClickImageCardAndroidViewViewOnClickListener = mImageCardClickListener.setValue(viewModel);
                    // read viewModel.locationClick
                    if (mLocationClickListener == null) {
                        mLocationClickListener = new LocationClickListener();
                    }
                    viewModelLocationClickAndroidViewViewOnClickListener = mLocationClickListener.setValue(viewModel);
                    // read viewModel.mobileWatch
                    viewModelMobileWatch = viewModel.getMobileWatch();
                    // read viewModel.rangeWatch
                    viewModelRangeWatch = viewModel.getRangeWatch();
                    // read viewModel.shopWatch
                    viewModelShopWatch = viewModel.getShopWatch();
                    // read viewModel.convenienceWatch
                    viewModelConvenienceWatch = viewModel.getConvenienceWatch();
                    // read viewModel.onTypeChange
                    if (mTypeCheckedChangeListener == null) {
                        // One listener instance serves all four checkboxes; the CompoundButton
                        // passed to onTypeChange tells them apart.
                        mTypeCheckedChangeListener = new TypeCheckedChangeListener();
                    }
                    viewModelOnTypeChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = mTypeCheckedChangeListener.setValue(viewModel);
                    // read viewModel.conditionClick
                    if (mConditionClickListener == null) {
                        mConditionClickListener = new ConditionClickListener();
                    }
                    viewModelConditionClickAndroidViewViewOnClickListener = mConditionClickListener.setValue(viewModel);
                    // read viewModel.submitClick
                    if (mSubmitClickListener == null) {
                        mSubmitClickListener = new SubmitClickListener();
                    }
                    viewModelSubmitClickAndroidViewViewOnClickListener = mSubmitClickListener.setValue(viewModel);
                }
            }
            // 0xd combines replacement or full change (0x1), condition change (0x4) and invalidate
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.condition
                    conditionViewModelCondition = viewModel.getCondition();
                }
            }
            // 0xb combines 0x1, a toolbar title change (0x2) and 0x8; with a null view model the
            // registration below stops observing the old toolbar object.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarTitleVM
                    toolbarTitleViewModel = viewModel.toolbarTitleVM;
                }
                // Repoints observed field 1 at the current toolbar title object so its events
                // arrive as onChangeToolbarTitle.
                updateRegistration(1, toolbarTitleViewModel);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Each swap result is stored so the next rebind removes exactly this watcher; with a
            // null view model the new watcher is null.
            mAddressWatcher = ViewUtil.swapTextWatcher(this.address, mAddressWatcher, viewModelAddressWatch);
            mConvenienceWatcher = ViewUtil.swapTextWatcher(this.convenience, mConvenienceWatcher, viewModelConvenienceWatch);
            this.imgCard.setOnClickListener(viewModelClickImageCardAndroidViewViewOnClickListener);
            this.imgZz.setOnClickListener(viewModelClickImageZzAndroidViewViewOnClickListener);
            // A null view model leaves viewModelLocation null, so the text is set to null.
            this.location.setText(viewModelLocation);
            this.submitButton.setOnClickListener(viewModelSubmitClickAndroidViewViewOnClickListener);
            this.locationLayout.setOnClickListener(viewModelLocationClickAndroidViewViewOnClickListener);
            this.conditionLayout.setOnClickListener(viewModelConditionClickAndroidViewViewOnClickListener);
            mMobileWatcher = ViewUtil.swapTextWatcher(this.mobile, mMobileWatcher, viewModelMobileWatch);
            mRangeWatcher = ViewUtil.swapTextWatcher(this.range, mRangeWatcher, viewModelRangeWatch);
            mShopWatcher = ViewUtil.swapTextWatcher(this.shop, mShopWatcher, viewModelShopWatch);
            // All four checkboxes share the same listener, or all get null when there is no view
            // model.
            this.type1.setOnCheckedChangeListener(viewModelOnTypeChangeAndroidWidgetCompoundButtonOnCheckedChangeListener);
            this.type2.setOnCheckedChangeListener(viewModelOnTypeChangeAndroidWidgetCompoundButtonOnCheckedChangeListener);
            this.type3.setOnCheckedChangeListener(viewModelOnTypeChangeAndroidWidgetCompoundButtonOnCheckedChangeListener);
            this.type4.setOnCheckedChangeListener(viewModelOnTypeChangeAndroidWidgetCompoundButtonOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for 0x1, 0x4 or 0x8, so a condition change updates this text without touching
            // listeners or watchers.
            this.condition.setText(conditionViewModelCondition);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The included binding receives the toolbar object read above, or null when there is
            // no view model.
            this.toolbarTitleBinding.setViewModel(toolbarTitleViewModel);
        }
        // Flushed on every pass, so toolbar work is done before this method returns.
        toolbarTitleBinding.executePendingBindings();
    }
    public static UserRegisterTwoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterTwoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and builds the binding for it.
        return DataBindingUtil.<UserRegisterTwoFragmentBinding>inflate(inflater, R.layout.user__register_two_fragment, root, attachToRoot, bindingComponent);
    }
    public static UserRegisterTwoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterTwoFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and checked through bind, which throws if the root tag is
        // wrong.
        return bind(inflater.inflate(R.layout.user__register_two_fragment, null, false), bindingComponent);
    }
    public static UserRegisterTwoFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterTwoFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's root is accepted; any other tag, including null,
        // throws.
        if (!"layout/user__register_two_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterTwoFragmentBinding(bindingComponent, view);
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value;
        public SubmitClickListener setValue(com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value) {
            this.value = value;
            // Returning null for a null view model makes the view get no listener rather than one
            // that forwards into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because a null value makes setValue return null, so this
            // object is never attached with one.
            this.value.submitClick(arg0);
        }
    }
    public static class ImageZzClickListener implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value;
        public ImageZzClickListener setValue(com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the imgZz view to the view model's clickImageZz.
            this.value.clickImageZz(arg0);
        }
    }
    public static class ImageCardClickListener implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value;
        public ImageCardClickListener setValue(com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the imgCard view to the view model's clickImageCard.
            this.value.clickImageCard(arg0);
        }
    }
    public static class LocationClickListener implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value;
        public LocationClickListener setValue(com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fired by the location row, not the location text view, since the listener is set on
            // locationLayout.
            this.value.locationClick(arg0);
        }
    }
    public static class ConditionClickListener implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value;
        public ConditionClickListener setValue(com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fired by the condition row (conditionLayout), whose condition text the view model
            // provides.
            this.value.conditionClick(arg0);
        }
    }
    public static class TypeCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value;
        public TypeCheckedChangeListener setValue(com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the checkbox and its new state so one handler can serve type1 to type4.
            this.value.onTypeChange(arg0, arg1);
        }
    }
}
