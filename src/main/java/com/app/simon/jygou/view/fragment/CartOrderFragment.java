/*
 * Shows the items of an order being placed in a list, with the total on the pay button. Unlike the
 * cart screen, it builds a new binding and view model on each onCreateView and loads data there
 * once, not on every resume. CartOrderFragmentVM calls onLoadData when items arrive and
 * onOrderSubmit after an order is submitted.
 */
package com.app.simon.jygou.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.simon.jygou.R;
import com.app.simon.jygou.adapter.CartListAdapter;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.custom.widget.RecyclerDivider;
import com.app.simon.jygou.databinding.CartOrderFragmentBinding;
import com.app.simon.jygou.viewmodel.CartOrderFragmentVM;

public class CartOrderFragment extends BaseFragment implements CartOrderFragmentVM.DataListener {

    CartOrderFragmentBinding binding;
    CartOrderFragmentVM viewModel;
    CartListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.cart_order_fragment, container, false);
        viewModel = new CartOrderFragmentVM(getActivity(), this);
        binding.setViewModel(viewModel);
        initRecyclerView();
        initData();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built with false and no view model, whereas the cart screen passes true and its view
        // model.
        adapter = new CartListAdapter(false, null);
        adapter.setData(viewModel.data);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        RecyclerDivider itemDivider = new RecyclerDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_horizontal_trans);
        binding.recyclerView.addItemDecoration(itemDivider);
    }

    private void initData() {
        viewModel.refresh();
    }

    @Override
    public void onLoadData() {
        adapter.notifyDataSetChanged();
        binding.recyclerView.setRefreshing(false);
        binding.btnMoney.setText("￥" + viewModel.getMoneySum());
    }

    @Override
    public void onOrderSubmit() {
        // Shows a short confirmation toast, then redraws the list from the view model's current
        // data.
        Toast.makeText(getContext(), "订单提交成功", Toast.LENGTH_SHORT).show();
        adapter.notifyDataSetChanged();
        // When no items remain in viewModel.data the host activity is finished; otherwise the user
        // stays on the remaining items.
        if (viewModel.data.size() == 0)
            getActivity().finish();
    }
}
