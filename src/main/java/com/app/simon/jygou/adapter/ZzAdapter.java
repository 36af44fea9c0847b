/*
 * Shows a list of Zz records in a RecyclerView through the UltimateRecyclerView base adapter,
 * inflating each row from zz__list_item with data binding. setData replaces the list and redraws,
 * and insert adds one entry to it. Each bound row passes its Zz to a ZzItemVM that the holder
 * creates once and then reuses. Unlike ShopListAdapter, the item view models here get only a
 * Context and no listener.
 */
package com.app.simon.jygou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.databinding.ZzListItemBinding;
import com.app.simon.jygou.greendao.db.model.Zz;
import com.app.simon.jygou.viewmodel.ZzItemVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.Collections;
import java.util.List;

public class ZzAdapter extends UltimateViewAdapter<ZzAdapter.AdapterViewHolder> {

    /**
     * An empty list until setData runs, so the adapter reports zero items before then.
     */
    private List<Zz> data = Collections.emptyList();

    /**
     * Keeps the given list by reference; insert later works on this same list.
     */
    public void setData(List<Zz> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        // Without a header, positions 0 to data.size()-1 are bound. With a header, position 0 is
        // skipped and 1 to data.size() pass, so 2 items give positions 1 and 2.
        if (position < getItemCount() && (customHeaderView != null ? position <= data.size() : position < data.size()) && (customHeaderView == null || position > 0))
            holder.bindItem(data.get(position));
    }

    @Override
    public AdapterViewHolder newFooterHolder(View view) {
        // Holders for header and footer views are built without a binding, so binding stays null
        // for them.
        return new AdapterViewHolder(view);
    }

    @Override
    public AdapterViewHolder newHeaderHolder(View view) {
        return new AdapterViewHolder(view);
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        ZzListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.zz__list_item, parent, false);
        return new AdapterViewHolder(binding);
    }

    public void insert(Zz item, int position) {
        insertInternal(data, item, position);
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

        ZzListItemBinding binding;

        AdapterViewHolder(View itemView) {
            super(itemView);
        }

        AdapterViewHolder(ZzListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(Zz item) {
            // Creates the view model lazily on the first bind, so a recycled holder reuses it and
            // only swaps the item.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ZzItemVM(itemView.getContext()));
            }
            ZzItemVM viewModel = binding.getViewModel();
            viewModel.setItem(item);
        }
    }

}
