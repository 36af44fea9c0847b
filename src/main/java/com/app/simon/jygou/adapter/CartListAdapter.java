/*
 * Shows Cart rows in a recycler view, each row inflated from cart_list_item and driven by its own
 * CartItemVM. Every row view model is built with the same cartOrOrder flag and the single
 * CartFragmentVM given to the constructor. Each bind passes that CartFragmentVM, the Cart and the
 * row's content view to the row view model. The list is swapped through setData and emptied
 * through clear.
 */
package com.app.simon.jygou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.databinding.CartListItemBinding;
import com.app.simon.jygou.greendao.db.model.Cart;
import com.app.simon.jygou.viewmodel.CartFragmentVM;
import com.app.simon.jygou.viewmodel.CartItemVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.Collections;
import java.util.List;

public class CartListAdapter extends UltimateViewAdapter<CartListAdapter.AdapterViewHolder> {
    public List<Cart> data;

    //分开当前页面（页面现实有选择项）或订单页面使用
    private boolean cartOrOrder;
    /**
     * Shared by all rows: handed to each CartItemVM when it is created and again on every bind.
     */
    private CartFragmentVM cartFragmentVM;

    public CartListAdapter(boolean cartOrOrder, CartFragmentVM cartFragmentVM) {
        this.cartOrOrder = cartOrOrder;
        this.cartFragmentVM = cartFragmentVM;
        // Starts as an immutable empty list, so getAdapterItemCount returns 0 before any data
        // arrives.
        data = Collections.emptyList();
    }

    /**
     * Swaps the list reference only; no notify call is made here, so rows refresh only after
     * something else notifies the adapter.
     */
    public void setData(List<Cart> data) {
        this.data = data;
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
        CartListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.cart_list_item, parent, false
        );
        return new AdapterViewHolder(binding);
    }

    public void clear() {
        if (data != null) {
            clearInternal(data);
        }
    }

    class AdapterViewHolder extends UltimateRecyclerviewViewHolder {
        CartListItemBinding binding;

        /**
         * Used for header and footer views; binding stays null, so bindItem must not be called on
         * these holders.
         */
        public AdapterViewHolder(View itemView) {
            super(itemView);
        }

        public AdapterViewHolder(CartListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(Cart item) {
            // A recycled holder keeps its first CartItemVM and only gets a new item, so there is
            // one view model per row view, not one per bind.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new CartItemVM(cartOrOrder, itemView.getContext(), cartFragmentVM));
            }
            CartItemVM viewModel = binding.getViewModel();
            viewModel.setItem(cartFragmentVM, item, binding.content);
        }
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
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        // Binds only positions that index into data; with no custom header and 3 carts, positions
        // 0 to 2 bind and position 3 or later is skipped.
        if (position < getItemCount() && (customHeaderView != null ? position <= data.size() : position < data.size()) && (customHeaderView == null || position > 0)) {
            holder.bindItem(data.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
