/*
 * Shows a list of Shop records in a RecyclerView through the UltimateRecyclerView base adapter,
 * inflating each row with data binding. setData swaps the backing list and redraws, and insert
 * adds one entry to that same list. onBindViewHolder passes a row's Shop to its holder, which
 * reuses one ShopItemVM and replaces only its item. The DataListener given to the constructor is
 * handed to every item view model.
 */
package com.app.simon.jygou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.databinding.ShopListItemBinding;
import com.app.simon.jygou.greendao.db.model.Shop;
import com.app.simon.jygou.viewmodel.ShopItemVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.Collections;
import java.util.List;

public class ShopListAdapter extends UltimateViewAdapter<ShopListAdapter.AdapterViewHolder> {

    /**
     * Starts as an empty list, so getAdapterItemCount returns 0 until setData is called.
     */
    private List<Shop> data = Collections.emptyList();
    private ShopItemVM.DataListener dataListener;

    public ShopListAdapter(ShopItemVM.DataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later insert calls and outside
     * changes act on the list that is shown.
     */
    public void setData(List<Shop> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        // With no custom header, positions 0 to data.size()-1 pass. With a header, position 0 is
        // skipped and 1 to data.size() pass, so 3 shops give positions 1, 2 and 3.
        if (position < getItemCount() && (customHeaderView != null ? position <= data.size() : position < data.size()) && (customHeaderView == null || position > 0))
            holder.bindItem(data.get(position));
    }

    @Override
    public AdapterViewHolder newFooterHolder(View view) {
        // Header and footer holders wrap a plain view and leave binding null, so bindItem must not
        // be called on them.
        return new AdapterViewHolder(view);
    }

    @Override
    public AdapterViewHolder newHeaderHolder(View view) {
        return new AdapterViewHolder(view);
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        ShopListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.shop_list_item, parent, false);
        return new AdapterViewHolder(binding);
    }

    public void insert(Shop shop, int position) {
        insertInternal(data, shop, position);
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
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {

    }

    class AdapterViewHolder extends UltimateRecyclerviewViewHolder {

        ShopListItemBinding binding;

        AdapterViewHolder(View itemView) {
            super(itemView);
        }

        AdapterViewHolder(ShopListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(Shop item) {
            // The view model is built on the first bind only; a recycled holder keeps it and just
            // receives the new Shop.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ShopItemVM(itemView.getContext(), dataListener));
            }
            ShopItemVM viewModel = binding.getViewModel();
            viewModel.setItem(item);
        }
    }

}
