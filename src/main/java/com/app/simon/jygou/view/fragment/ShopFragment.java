/*
 * Lists shops in a paged list and requests the first page when the view is first built. The
 * binding, view model and adapter are created once and reused when the view is recreated. Tapping
 * tv_search opens ContainerActivity with the "display" extra set to display_search_shop.
 * Pull-to-refresh clears the list and calls refresh, and reaching the bottom calls loadMore. Pages
 * come back through onReceiveShops, which appends them and switches load-more on or off.
 */
package com.app.simon.jygou.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.adapter.ShopListAdapter;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.ShopFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Shop;
import com.app.simon.jygou.view.ContainerActivity;
import com.app.simon.jygou.viewmodel.ShopFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

public class ShopFragment extends BaseFragment implements ShopFragmentVM.DataListener{

    private ShopFragmentBinding binding;
    private ShopFragmentVM viewModel;
    private ShopListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Everything is built only on the first call. Later calls return the same view with the
        // shops already loaded.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.shop_fragment, container, false);
            viewModel = new ShopFragmentVM((BaseActivity) getActivity(), this);
            binding.setViewModel(viewModel);
            initRecyclerView();
            // initData runs after initRecyclerView, so adapter exists by the time onReceiveShops
            // receives the first page.
            initData();
        }
        View rootView = binding.getRoot();
        // This runs on every onCreateView. Because setOnClickListener replaces the previous
        // listener on the cached view, only one listener is ever attached.
        rootView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ContainerActivity.class);
                // The "display" extra passes display_search_shop to ContainerActivity.
                intent.putExtra("display", ContainerActivity.display_search_shop);
                startActivity(intent);
            }
        });

        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A reused root may still sit in its old container. It is detached here so the framework
        // can add it again without failing.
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
        adapter = new ShopListAdapter(viewModel);
        adapter.setData(viewModel.data);
        binding.recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.custom_bottom_progressbar, null));
        binding.recyclerView.setHasFixedSize(false);
        // Load-more starts switched on and is turned off only when a null or empty page arrives.
        binding.recyclerView.reenableLoadmore();
        DividerItemDecoration itemDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST);
        binding.recyclerView.addItemDecoration(itemDivider);
        binding.recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared before refresh because new shops are appended at the end.
                // Skipping this would leave the old rows above the fresh first page.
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
     * Appends each shop at the adapter's current item count. For example, 30 shown plus 10 new
     * fills positions 30 through 39 and re-enables load-more. A null or empty page disables
     * load-more, and the spinner stops either way.
     */
    @Override
    public void onReceiveShops(List<Shop> shops) {
        if (shops != null && shops.size() > 0) {
            for (Shop shop : shops) {
                adapter.insert(shop, adapter.getAdapterItemCount());
            }
            binding.recyclerView.reenableLoadmore();
        } else {
            binding.recyclerView.disableLoadmore();
        }
        binding.recyclerView.setRefreshing(false);
    }
}
