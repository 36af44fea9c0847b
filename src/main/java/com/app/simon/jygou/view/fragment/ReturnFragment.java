/*
 * Shows a paged list of Return records that the view model loads and hands back through
 * onReceiveData. The binding, view model and adapter are created on the first onCreateView and
 * reused after that. The adapter is given the view model's data list. Pull-to-refresh clears that
 * list and asks the view model to refresh, and reaching the bottom asks for the next page. Each
 * page that arrives is appended to the end and decides whether load-more stays switched on.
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
import com.app.simon.jygou.adapter.ReturnAdapter;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.ReturnFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Return;
import com.app.simon.jygou.viewmodel.ReturnFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

public class ReturnFragment extends BaseFragment implements ReturnFragmentVM.DataListener{

    private ReturnFragmentBinding binding;
    private ReturnFragmentVM viewModel;
    private ReturnAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only while binding is null, so when the view is recreated the same view
        // model, adapter and loaded rows are kept instead of being fetched again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.return_fragment, container,
                    false);
            viewModel = new ReturnFragmentVM(getContext(), this);
            binding.setViewModel(viewModel);
            // initRecyclerView must run before initData, because a refresh result reaches
            // onReceiveData, which writes to adapter.
            initRecyclerView();
            initData();
        }
        View rootView = binding.getRoot();
        // The cached root can still be attached to the container it was added to earlier. A view
        // that already has a parent cannot be added again, so it is detached before being
        // returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initData() {
        viewModel.refresh();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(false);
        adapter = new ReturnAdapter();
        // The view model's data list is handed to the adapter here, and the refresh listener below
        // passes that same list to clearInternal.
        adapter.setData(viewModel.data);
        binding.recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.custom_bottom_progressbar, null));
        DividerItemDecoration itemDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST);
        binding.recyclerView.addItemDecoration(itemDivider);
        binding.recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared before refreshing because onReceiveData inserts at the end.
                // Without this, page one would be appended after the stale rows.
                adapter.clearInternal(viewModel.data);
                viewModel.refresh();
            }
        });
        binding.recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                viewModel.loadMore();
            }
        });
    }

    /**
     * Appends each record at the current end of the adapter. For example, with 10 rows shown and a
     * page of 5, the inserts land at positions 10 through 14. A non-empty page re-enables
     * load-more, while a null or empty page disables it, which ends paging until the next refresh.
     */
    @Override
    public void onReceiveData(List<Return> list) {
        if (list != null && list.size() > 0) {
            for (Return re : list) {
                adapter.insert(re, adapter.getAdapterItemCount());
            }
            binding.recyclerView.reenableLoadmore();
        } else {
            binding.recyclerView.disableLoadmore();
        }
        // This runs on every outcome, so the refresh spinner stops even when a page comes back
        // null or empty.
        binding.recyclerView.setRefreshing(false);
    }
}
