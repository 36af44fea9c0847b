/*
 * Shows one shop's goods grouped by category, using a category list (binding.category) and a paged
 * goods list (binding.goods). The "shopId" argument is passed to the view model, which delivers
 * categories through onReceiveCategory and goods pages through onReceiveGoods. When the first
 * category list arrives, it builds the category adapter and requests goods for the first entry.
 * Tapping a category selects it, clears the goods and requests that category's goods.
 * Pull-to-refresh clears the goods and calls refresh, and reaching the bottom calls loadMore.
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
import android.widget.AdapterView;

import com.app.simon.jygou.R;
import com.app.simon.jygou.adapter.ProductCategoryAdapter;
import com.app.simon.jygou.adapter.ProductGoodsAdapter;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.ShopProductFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.greendao.db.model.ProductCategory;
import com.app.simon.jygou.viewmodel.ShopProductFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

public class ShopProductFragment extends BaseFragment implements ShopProductFragmentVM.ProductDataListener {
    private ShopProductFragmentBinding binding;
    private ShopProductFragmentVM viewModel;
    private ProductGoodsAdapter goodsAdapter;
    private ProductCategoryAdapter categoryAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs once. Later calls reuse the same view model, goods and categories.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.shop_product_fragment, container, false);
            // getArguments must not be null here, or containsKey throws. When the arguments have
            // no "shopId" key, the view model receives null as the shop id.
            Bundle data = getArguments();
            String shopId = null;
            if (data.containsKey("shopId")) {
                shopId = data.getString("shopId");
            }
            viewModel = new ShopProductFragmentVM(getActivity(), this, shopId);
            binding.setViewModel(viewModel);
            // Only the goods list is wired up now. The category list gets its adapter when the
            // first categories arrive in onReceiveCategory.
            initGoodsRecyclerView();
        }

        View rootView = binding.getRoot();
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }


    private void initGoodsRecyclerView() {
        binding.goods.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter = new ProductGoodsAdapter();
        goodsAdapter.setCustomLoadMoreView(LayoutInflater.from(getActivity()).inflate(R.layout.custom_bottom_progressbar, null));
        goodsAdapter.setData(viewModel.goodsData);
        binding.goods.setAdapter(goodsAdapter);
        binding.goods.setHasFixedSize(false);
        DividerItemDecoration itemDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST);
        binding.goods.addItemDecoration(itemDivider);
        binding.goods.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The goods are cleared before refresh because pages are inserted at the end of
                // the list.
                goodsAdapter.clear();
                viewModel.refresh();
            }
        });
        binding.goods.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                viewModel.loadMore();
            }
        });
    }

    /**
     * Appends each item after the last row. For example, 8 rows plus a page of 4 fills positions 8
     * through 11. A non-empty page keeps load-more on, while a null or empty page turns it off.
     * The spinner then stops and resetSwitch is called after every delivery.
     */
    @Override
    public void onReceiveGoods(List<Goods> goods, boolean switchCategory) {
        if (goods != null && goods.size() > 0) {
            for (Goods _goods : goods) {
                goodsAdapter.insert(_goods, goodsAdapter.getAdapterItemCount());
            }
            binding.goods.reenableLoadmore();
        } else {
            binding.goods.disableLoadmore();
        }
        binding.goods.setRefreshing(false);
        viewModel.resetSwitch();
    }

    /**
     * The adapter and click listener are created only on the first call, and both keep the list
     * passed in that call. Later calls only notify the adapter of changes.
     */
    @Override
    public void onReceiveCategory(final List<ProductCategory> productCategories) {
        if (categoryAdapter == null) {
            categoryAdapter = new ProductCategoryAdapter(true);
            categoryAdapter.setData(productCategories);
            binding.category.setAdapter(categoryAdapter);
            binding.category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped position is marked as selected, and the adapter is redrawn so the
                    // highlight moves to it.
                    categoryAdapter.selected(position);
                    categoryAdapter.notifyDataSetChanged();
                    // position indexes the list received on the first call. Its long ID is
                    // converted to a string for the view model.
                    long categoryId = productCategories.get(position).getID();
                    if (viewModel != null) {
                        // The previous category's goods are cleared before the new category's
                        // goods are requested, so the two categories' pages are not mixed.
                        goodsAdapter.clear();
                    }
                    viewModel.getGoodsByCategoryId(String.valueOf(categoryId));
                }
            });
            if (viewModel != null && productCategories != null && productCategories.size() > 0) {
                // The first category loads straight away. A shop with no category loads no goods.
                viewModel.getGoodsByCategoryId(String.valueOf(productCategories.get(0).getID()));
            }
        }
        // This runs on every call, including the first, after the adapter has been set.
        categoryAdapter.notifyDataSetChanged();
    }

}
