/*
 * Builds category rows for an adapter view, reusing each row view through a ViewHolder kept in the
 * view's tag. Every row gets a ProductCategoryItemVM that also receives the displayNum flag. The
 * highlighted row is whichever position selected last stored, starting at 0.
 */
package com.app.simon.jygou.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.base.AbstractAdapter;
import com.app.simon.jygou.databinding.ProductCategoryListItemBinding;
import com.app.simon.jygou.greendao.db.model.ProductCategory;
import com.app.simon.jygou.viewmodel.ProductCategoryItemVM;

/**
 * List rows for product categories; the row at selectedPosition gets a white background.
 */
public class ProductCategoryAdapter extends AbstractAdapter<ProductCategory> {
    /**
     * Starts at 0, so the first row is highlighted until selected is called.
     */
    private int selectedPosition = 0;
    private boolean displayNum = false;

    public ProductCategoryAdapter(boolean displayNum) {
        this.displayNum = displayNum;
    }

    /**
     * Only stores the position; no notify call is made here, so the highlight moves when rows are
     * next drawn through getView.
     */
    public void selected(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder(parent);
            convertView = vh.getItemBinding().getRoot();
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final ProductCategory item = data.get(position);
        vh.bindItem(item);

        // Both branches set a background so a reused view drops the white color left from an
        // earlier row.
        if (selectedPosition == position) {
            convertView.setBackgroundResource(R.color.white);
        } else {
            convertView.setBackgroundResource(R.color.transparent);
        }

        return convertView;
    }

    private class ViewHolder {
        private ProductCategoryListItemBinding itemBinding = null;

        public ViewHolder(ViewGroup parent) {
            // Inflated without attaching to parent; the returned root becomes the row view that
            // getView hands back.
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_category_list_item, parent, false);
        }

        public ProductCategoryListItemBinding getItemBinding() {
            return itemBinding;
        }

        public void bindItem(ProductCategory item) {
            if (itemBinding.getViewModel() == null) {
                itemBinding.setViewModel(new ProductCategoryItemVM());
            }
            itemBinding.getViewModel().setItem(item, displayNum);
        }
    }

}
