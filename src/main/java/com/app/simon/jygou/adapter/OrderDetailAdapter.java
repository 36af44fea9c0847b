/*
 * Shows Order rows in a recycler view, each row inflated from order_detail_item with one
 * OrderDetailItemVM per row view. setData replaces the whole list and notifies, while insert adds
 * one order at a given position through the base class's insertInternal.
 */
package com.app.simon.jygou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.databinding.OrderDetailItemBinding;
import com.app.simon.jygou.greendao.db.model.Order;
import com.app.simon.jygou.viewmodel.OrderDetailItemVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.Collections;
import java.util.List;

public class OrderDetailAdapter extends UltimateViewAdapter<OrderDetailAdapter.AdapterViewHolder> {
    /**
     * Immutable empty list until setData runs, so the adapter reports 0 items at first.
     */
    private List<Order> data = Collections.emptyList();

    public void setData(List<Order> data) {
        this.data = data;
        // Refreshes every row, since any item may have changed with the new list.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        // Binds only positions that index into data; with no custom header and 2 orders, positions
        // 0 and 1 bind and later positions are skipped.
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
        OrderDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.order_detail_item, parent, false
        );
        return new AdapterViewHolder(binding);
    }

    class AdapterViewHolder extends UltimateRecyclerviewViewHolder {
        OrderDetailItemBinding binding;

        /**
         * For header and footer views; binding stays null, so bindItem must not be called on it.
         */
        AdapterViewHolder(View itemView) {
            super(itemView);
        }

        AdapterViewHolder(OrderDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(Order item) {
            // Created once per holder and reused on rebinds, each bind only swapping the Order.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new OrderDetailItemVM(itemView.getContext()));
            }
            OrderDetailItemVM viewModel = binding.getViewModel();
            viewModel.setItem(item);
        }
    }

    public void insert(Order order,int position) {
        // Hands the adapter's own list to insertInternal; while data is still the initial
        // Collections.emptyList(), that list does not support adding.
        insertInternal(data, order, position);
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
