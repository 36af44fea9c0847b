/*
 * Binds one list row from the zz__list_item layout to a ZzItemVM. It fills four TextViews and an
 * image from the view model's Zz item and routes clicks on the row root to the view model. Unlike
 * the fragment bindings, it observes the view model itself in slot 0, so a BR._all notice from it,
 * setViewModel or invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads
 * the item, pushes each field into its view and installs a shared click listener that forwards to
 * ZzItemVM.onItemClick. The label views and the content layout are only exposed as fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;
import com.app.simon.jygou.greendao.db.model.Zz;
import com.app.simon.jygou.viewmodel.ZzItemVM;

public class ZzListItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts in this row.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound values take slots 6 to 9; slots 1 to 5 hold the bound views
        // and slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.name_label, 7);
        sViewsWithIds.put(R.id.convenience_label, 8);
        sViewsWithIds.put(R.id.contact_label, 9);
    }
    /**
     * Bit 0x1 marks a view model set or changed, and 0x2 marks full invalidation. The initial -1
     * sets all bits until invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1;
    public final TextView contact;
    public final TextView contactLabel;
    public final TextView convenience;
    public final TextView convenienceLabel;
    public final ImageView img;
    public final RelativeLayout layoutContent;
    public final TextView name;
    public final TextView nameLabel;
    public final TextView title;
    private final LinearLayout rootLayout;
    private ZzItemVM mViewModel;

    public ZzListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Ten slots, matching the highest index, 9, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.contact = (TextView) bindings[5];
        // Bound views lose their marker tags once mapped; the id-only views in slots 6 to 9 keep
        // theirs.
        this.contact.setTag(null);
        this.contactLabel = (TextView) bindings[9];
        this.convenience = (TextView) bindings[4];
        this.convenience.setTag(null);
        this.convenienceLabel = (TextView) bindings[8];
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.layoutContent = (RelativeLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.nameLabel = (TextView) bindings[7];
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which clears the texts and the root click listener while no view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no include here, so only this binding's own bits count.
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
            // Any id other than BR.viewModel returns false, and a value of another type fails at
            // the cast.
            case BR.viewModel :
                setViewModel((com.app.simon.jygou.viewmodel.ZzItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ZzItemVM ViewModel) {
        // Registers the new model in slot 0 before storing it, so BR._all notices from it reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public ZzItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the view model registered in setViewModel; other slots are ignored.
            case 0 :
                return onChangeViewModel((ZzItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ZzItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the row dirty. Other ids return false and cause no rebind.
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
        // The snapshot is taken and cleared under the lock, so bits set by notices during this
        // pass are kept.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String advantageZz = null;
        String titleZz = null;
        String pictureZz = null;
        Zz viewModelItem = null;
        String contactUsZz = null;
        String businessAddZz = null;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        com.app.simon.jygou.viewmodel.ZzItemVM viewModel = mViewModel;

        // The mask 0x3 covers both bits. For example, invalidateAll leaves 0x2, and 0x2 & 0x3 =
        // 0x2, so the whole row is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // With no view model or no item, every string stays null, so the texts below are
                // cleared and loadImage receives a null picture.
                if (viewModelItem != null) {
                    // read item.advantage
                    advantageZz = viewModelItem.getAdvantage();
                    // read item.title
                    titleZz = viewModelItem.getTitle();
                    // read item.picture
                    pictureZz = viewModelItem.getPicture();
                    // read item.contactUs
                    contactUsZz = viewModelItem.getContactUs();
                    // read item.businessAdd
                    businessAddZz = viewModelItem.getBusinessAdd();
                }
            // One listener object is created lazily and reused. setValue points it at the current
            // view model, so a row can be rebound without a new allocation.
            if (viewModel != null) {
                // read viewModel::onItemClick
                viewModelOnItemClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view mapping is contact from contactUs, convenience from advantage, name from
            // businessAdd and title from title. The picture goes to ZzItemVM.loadImage.
            this.contact.setText(contactUsZz);
            this.convenience.setText(advantageZz);
            ZzItemVM.loadImage(this.img, pictureZz);
            // The listener is null when there is no view model, which removes any earlier click
            // handler from the row.
            this.rootLayout.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            this.name.setText(businessAddZz);
            this.title.setText(titleZz);
        }
    }
    public static ZzListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument form inflates zz__list_item under root,
        // attaching it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ZzListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ZzListItemBinding>inflate(inflater, R.layout.zz__list_item, root, attachToRoot, bindingComponent);
    }
    public static ZzListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ZzListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.zz__list_item, null, false), bindingComponent);
    }
    public static ZzListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ZzListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the zz__list_item marker tag is accepted; any other view throws.
        if (!"layout/zz__list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZzListItemBinding(bindingComponent, view);
    }
    /**
     * Forwards a click on the row root to the view model that setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ZzItemVM value;
        public OnClickListenerImpl setValue(ZzItemVM value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no listener instead of one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because executeBindings calls setValue only with a
            // non-null view model before installing this listener.
            this.value.onItemClick(arg0); 
        }
    }
    /**
     * Holds the lazily created listener that every rebind of this row reuses.
     */
    private OnClickListenerImpl mOnClickListener;

}
