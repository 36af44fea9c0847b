/*
 * Binds one row for a Return item: the ReturnItemVM's item fills an image and four texts, and a
 * single listener on the row forwards clicks to the model's onItemClick. setViewModel registers
 * the model, so its BR._all notices, like a new model, set bit 0 and ask for a rebind.
 * executeBindings takes and clears the flags under the lock and rewrites all bound views together.
 * Labels and the inner layoutContent are only looked up, never bound, and the static inflate and
 * bind methods check the root tag.
 */
package com.app.simon.jygou.databinding;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.R;

public class ReturnListItemBinding extends android.databinding.ViewDataBinding  {

    private final android.widget.LinearLayout rootLayout;
    // views
    public final android.widget.TextView contact;
    public final android.widget.TextView contactLabel;
    public final android.widget.TextView convenience;
    public final android.widget.TextView convenienceLabel;
    public final android.widget.ImageView img;
    public final android.widget.RelativeLayout layoutContent;
    public final android.widget.TextView name;
    public final android.widget.TextView nameLabel;
    public final android.widget.TextView title;
    // variables
    private com.app.simon.jygou.viewmodel.ReturnItemVM mViewModel;
    /**
     * Created on the first pass with a non-null model and then reused; each later pass only points
     * it at the current model.
     */
    private com.app.simon.jygou.databinding.ReturnListItemBinding.OnClickListenerImpl mClickListener;

    /**
     * setValue gives back the holder only for a non-null model, so its result can go straight to
     * setOnClickListener and a null model yields no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.simon.jygou.viewmodel.ReturnItemVM value;
        public OnClickListenerImpl setValue(com.app.simon.jygou.viewmodel.ReturnItemVM value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }

    private static final android.util.SparseIntArray sViewsWithIds;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
            // Four unbound views are found by id in slots 6 to 9, after slots 0 to 5 that
            // mapBindings fills for bound views.
            sViewsWithIds.put(R.id.layout_content, 6);
            sViewsWithIds.put(R.id.name_label, 7);
            sViewsWithIds.put(R.id.convenience_label, 8);
            sViewsWithIds.put(R.id.contact_label, 9);
    }
    // bit 0: viewModel changed, bit 1: everything invalidated
    private long mDirtyFlags = -1;

    public ReturnListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed-object slots; slot 0 is later registered to the model in
        // setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Bound views have their tag reset to null after mapping; the id-found views in slots 6 to
        // 9 are left as they are.
        this.contact = (android.widget.TextView) bindings[5];
        this.contact.setTag(null);
        this.contactLabel = (android.widget.TextView) bindings[9];
        this.convenience = (android.widget.TextView) bindings[4];
        this.convenience.setTag(null);
        this.convenienceLabel = (android.widget.TextView) bindings[8];
        this.img = (android.widget.ImageView) bindings[1];
        this.img.setTag(null);
        // layoutContent is exposed but receives nothing from this binding.
        this.layoutContent = (android.widget.RelativeLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[7];
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: it replaces the -1 start value, and bit 1 alone passes the
                // 0x3 test (0x2 & 0x3 = 2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; other ids return false and change nothing. A value of another
     * type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((com.app.simon.jygou.viewmodel.ReturnItemVM) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.app.simon.jygou.viewmodel.ReturnItemVM ViewModel) {
        // Registering before the field is stored moves notices to the new model as slot 0; a null
        // model unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so a full invalidate queued earlier survives, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public com.app.simon.jygou.viewmodel.ReturnItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in setViewModel; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.app.simon.jygou.viewmodel.ReturnItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.simon.jygou.viewmodel.ReturnItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the row dirty. Other field ids are ignored and return false.
            case BR._all: {
                synchronized(this) {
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
        // Flags are copied and zeroed under the lock, so a notice arriving mid-pass sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemReturnPolicy = null;
        java.lang.String viewModelItemReturnTitle = null;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelItemExtends = null;
        java.lang.String viewModelItemReturnPic = null;
        com.app.simon.jygou.viewmodel.ReturnItemVM viewModel = mViewModel;
        com.app.simon.jygou.greendao.db.model.Return viewModelItem = null;
        java.lang.String viewModelItemBusinessAdd = null;

        // Either bit triggers the full read. A null model leaves every local null, so the texts
        // are blanked and the row loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onItemClick
                    viewModelOnItemClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new com.app.simon.jygou.databinding.ReturnListItemBinding.OnClickListenerImpl()) : mClickListener).setValue(viewModel));
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // Without an item the texts and image url stay null, while the listener, taken
                // from the model, is still set.
                if (viewModelItem != null) {
                    // read viewModel.item.returnPolicy
                    viewModelItemReturnPolicy = viewModelItem.getReturnPolicy();
                    // read viewModel.item.returnTitle
                    viewModelItemReturnTitle = viewModelItem.getReturnTitle();
                    // read viewModel.item.extends1
                    viewModelItemExtends = viewModelItem.getExtends1();
                    // read viewModel.item.returnPic
                    viewModelItemReturnPic = viewModelItem.getReturnPic();
                    // read viewModel.item.businessAdd
                    viewModelItemBusinessAdd = viewModelItem.getBusinessAdd();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Data does not follow the view names: contact shows extends1, convenience shows
            // returnPolicy and name shows businessAdd.
            this.contact.setText(viewModelItemExtends);
            this.convenience.setText(viewModelItemReturnPolicy);
            com.app.simon.jygou.viewmodel.ZzItemVM.loadImage(this.img, viewModelItemReturnPic);
            // The listener goes on the root, so a tap on the row calls onItemClick.
            this.rootLayout.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            this.name.setText(viewModelItemBusinessAdd);
            this.title.setText(viewModelItemReturnTitle);
        }
    }

    public static com.app.simon.jygou.databinding.ReturnListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the parent supplies layout params and is attached to only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.app.simon.jygou.databinding.ReturnListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.app.simon.jygou.databinding.ReturnListItemBinding>inflate(inflater, R.layout.return__list_item, root, attachToRoot, bindingComponent);
    }

    public static com.app.simon.jygou.databinding.ReturnListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.app.simon.jygou.databinding.ReturnListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no parent layout params; bind then checks the tag.
        return bind(inflater.inflate(R.layout.return__list_item, null, false), bindingComponent);
    }

    public static com.app.simon.jygou.databinding.ReturnListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.app.simon.jygou.databinding.ReturnListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root not tagged for return__list_item, including an untagged one, throws with the tag
        // it found.
        if (!"layout/return__list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.simon.jygou.databinding.ReturnListItemBinding(bindingComponent, view);
    }
}
