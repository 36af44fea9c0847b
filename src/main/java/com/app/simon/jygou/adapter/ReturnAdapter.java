/*
 * Shows Return rows in a recycler view, each row inflated from return__list_item with one
 * ReturnItemVM per row view, built from the row's context. setData replaces the list and notifies;
 * insert adds one item through the base class's insertInternal.
 */
package com.app.simon.jygou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.databinding.ReturnListItemBinding;
import com.app.simon.jygou.greendao.db.model.Return;
import com.app.simon.jygou.viewmodel.ReturnItemVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.Collections;
import java.util.List;

public class ReturnAdapter extends UltimateViewAdapter<ReturnAdapter.AdapterViewHolder> {
    /**
     * Immutable empty list until setData supplies one, giving a count of 0.
     */
    private List<Return> data = Collections.emptyList();

    public void setData(List<Return> data) {
        this.data = data;
        // Redraws all rows because the whole list was replaced.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        // Binds only positions inside data; with no custom header and 3 returns, positions 0 to 2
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
        ReturnListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.return__list_item, parent, false
        );
        return new AdapterViewHolder(binding);
    }

    class AdapterViewHolder extends UltimateRecyclerviewViewHolder {
        ReturnListItemBinding binding;

        /**
         * For header and footer views; binding stays null, so bindItem must not be called on it.
         */
        AdapterViewHolder(View itemView) {
            super(itemView);
        }

        AdapterViewHolder(ReturnListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(Return item) {
            // The view model is created on the first bind and kept; later binds only pass in the
            // new Return.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ReturnItemVM(itemView.getContext()));
            }
            ReturnItemVM viewModel = binding.getViewModel();
            viewModel.setItem(item);
        }
    }

    public void insert(Return item, int position) {
        // Uses the adapter's own list; while it is still Collections.emptyList(), adding is
        // unsupported, so setData must supply a mutable list first.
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
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
