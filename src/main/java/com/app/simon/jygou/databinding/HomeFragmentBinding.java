/*
 * Binds the home fragment layout to a HomeFragmentVM, whose notice string is shown in the marquee
 * text view. The banner, scroll view, four row layouts and the included search toolbar are only
 * exposed as fields. setViewModel registers the model as observed field 0, so its notifications
 * return through onFieldChange and onChangeViewModel, which set dirty bits that executeBindings
 * later acts on. Bit 0x1 means a new model or a BR._all change, 0x2 a noticeStr change and 0x4
 * invalidateAll. The search toolbar binding is invalidated and flushed with this one, but no value
 * is ever passed to it here.
 */
package com.app.simon.jygou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.custom.widget.MarqueeTextView;
import com.app.simon.jygou.custom.widget.observablescrollview.ObservableScrollView;
import com.app.simon.jygou.viewmodel.HomeFragmentVM;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class HomeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConvenientBanner adBanner;
    @NonNull
    public final MarqueeTextView adText;
    @NonNull
    public final LinearLayout layoutLine1;
    @NonNull
    public final LinearLayout layoutLine2;
    @NonNull
    public final LinearLayout layoutLine3;
    @NonNull
    public final LinearLayout layoutLine4;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final ToolbarSearchLayoutBinding toolbarSearch;
    // variables
    @Nullable
    private HomeFragmentVM mViewModel;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only BR.viewModel is accepted; other ids return false.
            case BR.viewModel:
                setViewModel((HomeFragmentVM) variable);
                return true;
        }
        return false;
    }

    /**
     * Registering replaces the previous model as observed field 0, so only the new model's
     * notifications reach onChangeViewModel; bit 0x1 then schedules a reread.
     */
    public void setViewModel(HomeFragmentVM viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public HomeFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone suffices because executeBindings tests every bit with the same 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        toolbarSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Example: a BR.noticeStr notification arrives as onFieldChange(0, model, BR.noticeStr), sets
     * bit 0x2 here and returns true. The next pass sees 0x2 & 0x7 != 0 and rereads getNoticeStr.
     */
    private boolean onChangeViewModel(HomeFragmentVM viewModel, int fieldId) {
        switch (fieldId) {
            // Field ids other than BR.noticeStr and BR._all are ignored and cause no rebind.
            case BR.noticeStr:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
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
                return onChangeViewModel((HomeFragmentVM) object, fieldId);
        }
        return false;
    }

    /**
     * All three bits lead to the same single read and setText, so the separate bits only record
     * why a rebind was requested.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // initialize value variables
        HomeFragmentVM viewModel = mViewModel;
        String ViewModelNoticeStr = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves the string null, which clears the marquee text.
            if (viewModel != null) {
                // read viewModel.getNoticeStr()
                ViewModelNoticeStr = viewModel.getNoticeStr();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.adText.setText(ViewModelNoticeStr);
        }
        // The search toolbar's own pending changes are applied at the end of every pass, even when
        // this binding had no bits set.
        toolbarSearch.executePendingBindings();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Nine slots: the root is 0, adText is 1, the search toolbar include is mapped into slot 2
        // under the root, and views that only carry ids are 3–8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_search_layout"}, new int[]{2}, new int[]{R.layout.toolbar_search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.ad_banner, 4);
        sViewsWithIds.put(R.id.layout_line1, 5);
        sViewsWithIds.put(R.id.layout_line2, 6);
        sViewsWithIds.put(R.id.layout_line3, 7);
        sViewsWithIds.put(R.id.layout_line4, 8);
    }

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the view model registered in setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.adBanner = (ConvenientBanner) bindings[4];
        this.adText = (MarqueeTextView) bindings[1];
        this.adText.setTag(null);
        this.layoutLine1 = (LinearLayout) bindings[5];
        this.layoutLine2 = (LinearLayout) bindings[6];
        this.layoutLine3 = (LinearLayout) bindings[7];
        this.layoutLine4 = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView = (ObservableScrollView) bindings[3];
        this.toolbarSearch = (ToolbarSearchLayoutBinding) bindings[2];
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with a null tag, makes bind throw a
        // RuntimeException.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
}
