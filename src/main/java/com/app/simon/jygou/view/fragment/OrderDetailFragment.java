/*
 * Shows the details of one Order, read from the arguments under the key "order", with its data
 * bound through OrderDetailVM and rows shown in a list. The view model's data list is handed to an
 * OrderDetailAdapter, and a refresh is started at creation. onReceiveOrder appends the orders it
 * is sent. The list has load-more turned off and registers no refresh or load-more listener.
 */
package com.app.simon.jygou.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.adapter.OrderDetailAdapter;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.OrderDetailFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Order;
import com.app.simon.jygou.viewmodel.OrderDetailVM;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

public class OrderDetailFragment extends BaseFragment implements OrderDetailVM.DataListener{
    private OrderDetailFragmentBinding binding;
    OrderDetailAdapter adapter;
    private OrderDetailVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_detail_fragment, container, false);

        Bundle data = getArguments();

        if (data != null && data.containsKey("order")) {
            Order order = (Order) data.getSerializable("order");
            viewModel = new OrderDetailVM(getContext(),this,order);
            binding.setViewModel(viewModel);
        }
        View rootView = binding.getRoot();
        // initRecyclerView and initData both use the view model, so they rely on the "order"
        // argument having been present.
        initRecyclerView();
        initData();
        return rootView;
    }

    private void initData() {
        viewModel.refresh();
    }

    private void initRecyclerView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(false);
        // Paging is switched off here and is not re-enabled anywhere in this fragment.
        binding.recyclerView.disableLoadmore();
        adapter = new OrderDetailAdapter();
        adapter.setData(viewModel.data);
        binding.recyclerView.setAdapter(adapter);

        DividerItemDecoration itemDivider = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL_LIST);
        binding.recyclerView.addItemDecoration(itemDivider);
    }

    @Override
    public void onReceiveOrder(List<Order> orders) {
        // Each order is appended at the adapter's current item count. Only a null or empty list
        // turns off the refresh indicator.
        if (orders != null && orders.size() > 0) {
            for (Order order : orders) {
                adapter.insert(order, adapter.getAdapterItemCount());
            }
        } else{
            binding.recyclerView.setRefreshing(false);
        }
    }
}
