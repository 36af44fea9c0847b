/*
 * Shows the shopping cart as a swipe-to-refresh list with a running money total. CartFragmentVM
 * owns the item list and reports back through DataListener. It calls onLoadData after a refresh
 * and onCheckedChange when the selection changes, and both rewrite the total from getMoneySum. The
 * binding and view model are built once and kept when the view is recreated, and every onResume
 * asks the view model to refresh.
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
import com.app.simon.jygou.adapter.CartListAdapter;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.custom.widget.RecyclerDivider;
import com.app.simon.jygou.databinding.CartFragmentBinding;
import com.app.simon.jygou.viewmodel.CartFragmentVM;

public class CartFragment extends BaseFragment implements CartFragmentVM.DataListener {

    CartFragmentBinding binding;
    CartFragmentVM viewModel;
    CartListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the binding from an earlier onCreateView, so the view model, adapter and list
        // state live as long as the fragment instance rather than its view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment, container, false);
            viewModel = new CartFragmentVM(getActivity(), this);
            binding.setViewModel(viewModel);
            initRecyclerView();
        }

        View rootView = binding.getRoot();
        // A cached root may still be attached to the old container, and a View can have only one
        // parent, so it is detached before being returned; adding it again while attached throws
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from another screen shows the current cart.
        initData();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CartListAdapter(true, viewModel);
        // The adapter is given viewModel.data once; onLoadData later only calls
        // notifyDataSetChanged and never passes a new list.
        adapter.setData(viewModel.data);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        RecyclerDivider itemDivider = new RecyclerDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_horizontal_trans);
        binding.recyclerView.addItemDecoration(itemDivider);
        binding.recyclerView.enableDefaultSwipeRefresh(true);
        // A pull gesture runs the same refresh as onResume, and onLoadData turns the spinner off
        // when data arrives.
        binding.recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
    }

    private void initData() {
        viewModel.refresh();
    }

    @Override
    public void onLoadData() {
        adapter.notifyDataSetChanged();
        binding.recyclerView.setRefreshing(false);
        binding.moneySum.setText("￥" + viewModel.getMoneySum());
    }

    @Override
    public void onCheckedChange() {
        binding.moneySum.setText("￥" + viewModel.getMoneySum());
    }
}
