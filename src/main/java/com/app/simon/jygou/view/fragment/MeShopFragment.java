/*
 * Shows a pull-to-refresh, load-more list of shops fed by MeShopFragmentVM. The fragment hands the
 * view model's data list to a ShopListAdapter, and the view model fetches pages. onReceiveShops
 * appends each page and switches load-more on or off. The binding, view model and adapter are
 * built once and kept for the fragment's lifetime, so later view recreations reuse the same root
 * view. A location listener forwards received coordinates to the view model, and onDestroy stops
 * the location client if one has been set.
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
import com.app.simon.jygou.adapter.ShopListAdapter;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.MeShopFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Shop;
import com.app.simon.jygou.viewmodel.MeShopFragmentVM;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

public class MeShopFragment extends BaseFragment implements MeShopFragmentVM.DataListener{
    private MeShopFragmentBinding binding;

    private MeShopFragmentVM viewModel;

    private ShopListAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds anything. The view model must come before initRecyclerView,
        // which reads its data list. initData runs last so the adapter exists when results arrive
        // in onReceiveShops.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.me_shop_fragment, container, false);
            viewModel = new MeShopFragmentVM(getContext(), this);
            binding.setViewModel(viewModel);
            initRecyclerView();
            initData();
        }
        View rootView = binding.getRoot();
        // A reused root view can still be attached to the container of the previous view. Android
        // lets a view have only one parent, so it is detached before being returned.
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
        adapter = new ShopListAdapter(viewModel);
        adapter.setData(viewModel.data);
        binding.recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.custom_bottom_progressbar, null));

        DividerItemDecoration itemDivider = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL_LIST);
        binding.recyclerView.addItemDecoration(itemDivider);

        binding.recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the shared list before asking for the first page again, so the refreshed
                // page is not appended after the old rows.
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
    public void onReceiveShops(List<Shop> shops) {
        // A null or empty page is treated as the end of the data and turns load-more off; any
        // non-empty page turns it back on. The refresh spinner is stopped in both cases.
        if (shops != null && shops.size() > 0) {
            for (Shop shop : shops) {
                // Inserting at the current item count appends, keeping the order of the received
                // list.
                adapter.insert(shop, adapter.getAdapterItemCount());
            }
            binding.recyclerView.reenableLoadmore();
        } else {
            binding.recyclerView.disableLoadmore();
        }
        binding.recyclerView.setRefreshing(false);
    }

    LocationClient mLocClient;
    public MyLocationListener myListener = new MyLocationListener();

    @Override
    public void onDestroy() {
        if (mLocClient != null) mLocClient.stop();
        super.onDestroy();
    }

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location != null) {
                // Latitude and longitude are passed together, and a null location is ignored.
                viewModel.setLat(location.getLatitude(),location.getLongitude());
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
