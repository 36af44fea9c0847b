/*
 * A fragment that shows a pull-to-refresh, load-more list of Zz records supplied by ZzFragmentVM,
 * which gets this fragment as its DataListener. The data-bound layout, view model and list are
 * built once and reused when the view is created again. A pull calls viewModel.refresh and
 * reaching the end calls viewModel.loadMore. Each answer comes back through onReceiveData, which
 * appends the records and decides whether load-more stays on.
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
import com.app.simon.jygou.adapter.ZzAdapter;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.ZzFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Zz;
import com.app.simon.jygou.viewmodel.ZzFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

public class ZzFragment extends BaseFragment implements ZzFragmentVM.DataListener {
    private ZzFragmentBinding binding;
    private ZzFragmentVM viewModel;
    private ZzAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field, so the inflate, view model and list setup run only on
        // the first call. Later calls hand back the same view tree.
        if (null == binding) {
            binding = DataBindingUtil.inflate(inflater, R.layout.zz_fragment, container, false);

            viewModel = new ZzFragmentVM(getContext(), this);
            binding.setViewModel(viewModel);

            initRecyclerView();
            initData();
        }

        View rootView = binding.getRoot();
        // On a later call the cached root can still be attached to the previous container. Android
        // throws IllegalStateException when a view that already has a parent is added again, so it
        // is detached here first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    private void initData(){
        viewModel.refresh();
    }

    private void initRecyclerView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(false);

        adapter = new ZzAdapter();
        adapter.setData(viewModel.data);
        binding.recyclerView.setAdapter(adapter);
        // The load-more footer is inflated with a null parent, so it has no layout parameters from
        // a container.
        adapter.setCustomLoadMoreView(LayoutInflater.from(getContext())
                .inflate(R.layout.custom_bottom_progressbar, null));

        DividerItemDecoration itemDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST);
        binding.recyclerView.addItemDecoration(itemDivider);

        binding.recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Existing rows are cleared before the reload because onReceiveData only appends,
                // and a refresh would otherwise show every row twice.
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

    @Override
    public void onReceiveData(List<Zz> list){
        // A null or empty batch is treated as the end of the data and switches load-more off. A
        // non-empty batch is appended and switches it back on. Either way the refresh spinner
        // stops.
        if(null != list && list.size() > 0) {
            for (Zz zz : list) {
                // Inserting at the current item count appends in order. For example, with 10 rows
                // shown, 5 received records land at positions 10 to 14.
                adapter.insert(zz, adapter.getAdapterItemCount());
            }
            binding.recyclerView.reenableLoadmore();
        } else {
            binding.recyclerView.disableLoadmore();
        }
        binding.recyclerView.setRefreshing(false);
    }
}
