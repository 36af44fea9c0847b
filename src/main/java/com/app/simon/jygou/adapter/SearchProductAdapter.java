/*
 * Shows search results as Goods rows, using the same product_goods_list_item layout and
 * ProductGoodsItemVM as the goods list, with one view model per row view. setData replaces the
 * whole list and notifies; insert adds a single Goods through the base class's insertInternal.
 */
package com.app.simon.jygou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.databinding.ProductGoodsListItemBinding;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.viewmodel.ProductGoodsItemVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.Collections;
import java.util.List;

public class SearchProductAdapter extends UltimateViewAdapter<SearchProductAdapter.AdapterViewHolder> {

    /**
     * Empty and immutable until setData runs.
     */
    private List<Goods> data = Collections.emptyList();

    public void setData(List<Goods> data) {
        this.data = data;
        // All rows redraw because the list object changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        // Binds only positions inside data; with no custom header and 2 results, positions 0 and 1
        // bind.
        if (position < getItemCount() && (customHeaderView != null ? position <= data.size() : position < data.size()) && (customHeaderView == null || position > 0)) {
            holder.bindItem(data.get(position));
        }
    }

    @Override
    public AdapterViewHolder newFooterHolder(View view) {
        return new AdapterViewHolder(view);
    }

    @Override
    public AdapterViewHolder newHeaderHolder(View view) {
        return new AdapterViewHolder(view);
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        ProductGoodsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.product_goods_list_item, parent, false
        );
        return new AdapterViewHolder(binding);
    }

    class AdapterViewHolder extends UltimateRecyclerviewViewHolder {
        ProductGoodsListItemBinding binding;

        /**
         * Header and footer holder; its binding stays null, so bindItem must not be called on it.
         */
        AdapterViewHolder(View itemView) {
            super(itemView);
        }

        AdapterViewHolder(ProductGoodsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(Goods item) {
            // Made on the first bind and kept for the holder's life; each later bind passes in the
            // new Goods and the row context.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ProductGoodsItemVM());
            }
            ProductGoodsItemVM viewModel = binding.getViewModel();
            viewModel.setItem(item, itemView.getContext());
        }
    }

    public void insert(Goods goods, int position) {
        // Works on the adapter's own list; the starting Collections.emptyList() rejects adding, so
        // a mutable list from setData is needed before inserting.
        insertInternal(data, goods, position);
    }

    @Override
    public int getAdapterItemCount() {
        return data.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
