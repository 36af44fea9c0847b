/*
 * Lists messages with pull-to-refresh and load-more, driven by MsgListFragmentVM. The adapter is
 * given the view model's data list, refresh and load-more gestures call the view model, and
 * onReceiveData appends each received batch. Unlike the cached fragments, the binding, view model
 * and adapter are rebuilt on every onCreateView, and initData starts a fresh load each time.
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
import com.app.simon.jygou.adapter.MsgListAdapter;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.MsgListFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Msg;
import com.app.simon.jygou.viewmodel.MsgListFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

public class MsgListFragment extends BaseFragment implements MsgListFragmentVM.DataListener{
    private MsgListFragmentBinding binding;

    private MsgListFragmentVM viewModel;

    private MsgListAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.msg_list_fragment, container, false);
        // The view model must exist before initRecyclerView, which hands its data list to the
        // adapter. initData comes last so the adapter is ready for onReceiveData.
        viewModel = new MsgListFragmentVM(getActivity(), this);
        binding.setViewModel(viewModel);
        initRecyclerView();
        initData();
        return binding.getRoot();
    }

    private void initData() {
        viewModel.refresh();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MsgListAdapter();
        adapter.setData(viewModel.data);
        binding.recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.custom_bottom_progressbar, null));
        binding.recyclerView.setHasFixedSize(false);
        // Load-more starts enabled, and onReceiveData disables it once a null or empty batch
        // arrives.
        binding.recyclerView.reenableLoadmore();
        DividerItemDecoration itemDivider = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL_LIST);
        binding.recyclerView.addItemDecoration(itemDivider);

        binding.recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the shared list first so the new first page replaces the old rows instead
                // of following them.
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

    @Override
    public void onReceiveData(List<Msg> list) {
        // Each message is added at the end. A non-empty batch re-enables load-more, an empty or
        // null one disables it, and the refresh indicator stops either way.
        if (list != null && list.size() > 0) {
            for (Msg msg : list) {
                adapter.add(msg);
            }
            binding.recyclerView.reenableLoadmore();
        } else {
            binding.recyclerView.disableLoadmore();
        }
        binding.recyclerView.setRefreshing(false);
    }
}
