/*
 * Feeds a list of Order objects to an UltimateRecyclerView. setData swaps the list and redraws;
 * onCreateViewHolder inflates order_list_item through data binding, and onBindViewHolder hands
 * each in-range row to its holder, which keeps one OrderListItemVM per holder and only swaps the
 * item. Header and footer holders wrap plain views and carry no binding.
 */
package com.app.simon.jygou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.databinding.OrderListItemBinding;
import com.app.simon.jygou.greendao.db.model.Order;
import com.app.simon.jygou.viewmodel.OrderListItemVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Order rows bound through OrderListItemVM; a tap on a row goes to the listener.
 */
public class OrderListAdapter extends UltimateViewAdapter<OrderListAdapter.AdapterViewHolder> {
    /**
     * Starts as an empty list so counts and bind checks work before setData is called.
     */
    private List<Order> data = Collections.emptyList();

    private OrderListItemVM.DataListener dataListener;

    public OrderListAdapter(OrderListItemVM.DataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list reach the adapter
     * directly.
     */
    public void setData(List<Order> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        // Only rows inside the data range bind: with no header and 3 orders, positions 0 to 2 bind
        // and position 3 is skipped; with a header set, position 0 is skipped.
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
        OrderListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.order_list_item, parent, false
        );
        return new AdapterViewHolder(binding);
    }

    class AdapterViewHolder extends UltimateRecyclerviewViewHolder {
        OrderListItemBinding binding;

        /**
         * Used for header and footer views; binding stays null here, so bindItem must not run on
         * these holders.
         */
        AdapterViewHolder(View itemView) {
            super(itemView);
        }

        AdapterViewHolder(OrderListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(Order item) {
            // The view model is made once per holder and kept across recycling, so rebinding a row
            // only replaces its Order.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new OrderListItemVM(itemView.getContext(), dataListener));
            }
            OrderListItemVM viewModel = binding.getViewModel();
            viewModel.setItem(item);
        }
    }

    public void insert(Order order, int position) {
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
