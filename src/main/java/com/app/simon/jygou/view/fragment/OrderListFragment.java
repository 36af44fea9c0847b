/*
 * Lists orders with pull-to-refresh and load-more through OrderListFragmentVM, which is given the
 * host activity and this fragment as its data listener. The binding, view model and adapter are
 * created once and reused whenever the view is recreated. The adapter holds the view model's data
 * list and is also given the view model itself. Refresh clears that list and reloads, load-more
 * asks for the next batch, and onReceiveOrders appends each batch and decides whether more can be
 * loaded.
 */
package com.app.simon.jygou.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.adapter.OrderListAdapter;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.OrderListFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Order;
import com.app.simon.jygou.viewmodel.OrderListFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

public class OrderListFragment extends BaseFragment implements OrderListFragmentVM.DataListener{
    private OrderListFragmentBinding binding;

    private OrderListFragmentVM viewModel;

    OrderListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.order_list_fragment, container, false);
            // The host activity must be a BaseActivity, or this cast throws ClassCastException.
            viewModel = new OrderListFragmentVM((BaseActivity) getActivity(), this);
            binding.setViewModel(viewModel);
            initRecyclerView();
            initData();
        }

        View rootView = binding.getRoot();

        // The cached root may still sit in the previous container. A view can have only one
        // parent, so it is removed before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(false);
        adapter = new OrderListAdapter(viewModel);
        adapter.setData(viewModel.data);
        binding.recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.custom_bottom_progressbar, null));

        DividerItemDecoration itemDivider = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL_LIST);
        binding.recyclerView.addItemDecoration(itemDivider);

        binding.recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the shared list before the reload stops the new first page from being
                // appended to the old rows.
                adapter.clearInternal(viewModel.data);
                viewModel.refresh();
            }
        });

        binding.recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                viewModel.loadMore();
            }
        });
    }

    private void initData() {
        viewModel.refresh();
    }

    @Override
    public void onReceiveOrders(List<Order> orders) {
        // An empty or null batch means no more orders and disables load-more; otherwise load-more
        // is re-enabled. The refresh indicator is stopped in both cases.
        if (orders != null && orders.size() > 0) {
            for (Order order : orders) {
                adapter.insert(order, adapter.getAdapterItemCount());
            }
            binding.recyclerView.reenableLoadmore();
        } else{
            binding.recyclerView.disableLoadmore();
        }
        binding.recyclerView.setRefreshing(false);
    }
}
