/*
 * Shows a product catalogue in which a category list selects which goods fill a pull-to-refresh,
 * load-more goods list, both fed by ProductFragmentVM. The binding, view model and goods adapter
 * are built once and reused across view recreations. The view model reports categories through
 * onReceiveCategory, which builds the category adapter and requests goods for the first category.
 * Goods arrive through onReceiveGoods, which appends them and manages load-more. Tapping the
 * search text opens ContainerActivity in its product search display.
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
import android.widget.AdapterView;

import com.app.simon.jygou.R;
import com.app.simon.jygou.adapter.ProductCategoryAdapter;
import com.app.simon.jygou.adapter.ProductGoodsAdapter;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.ProductFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.greendao.db.model.ProductCategory;
import com.app.simon.jygou.view.ContainerActivity;
import com.app.simon.jygou.viewmodel.ProductFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

public class ProductFragment extends BaseFragment implements ProductFragmentVM.ProductDataListener{

    private ProductFragmentBinding binding;

    private ProductFragmentVM viewModel;
    private ProductGoodsAdapter goodsAdapter;
    private ProductCategoryAdapter categoryAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.product_fragment, container, false);
            viewModel = new ProductFragmentVM(getActivity(), this);
            binding.setViewModel(viewModel);
            initGoodsRecyclerView();
        }
        View rootView = binding.getRoot();
        // This listener is set on every onCreateView, replacing the one already on the reused
        // view.
        rootView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ContainerActivity.class);
                intent.putExtra("display", ContainerActivity.display_search_product);
                startActivity(intent);
            }
        });
        // The reused root can still be attached to its old container. A view has at most one
        // parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initGoodsRecyclerView(){
        binding.goods.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter = new ProductGoodsAdapter();
        goodsAdapter.setCustomLoadMoreView(LayoutInflater.from(getActivity()).inflate(R.layout.custom_bottom_progressbar, null));
        goodsAdapter.setData(viewModel.goodsData);
        binding.goods.setAdapter(goodsAdapter);
        binding.goods.setHasFixedSize(false);
        DividerItemDecoration itemDivider = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL_LIST);
        binding.goods.addItemDecoration(itemDivider);
        binding.goods.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the shared goods list before reloading so the fresh page does not follow
                // the old rows.
                goodsAdapter.clearInternal(viewModel.goodsData);
                viewModel.refresh();
            }
        });

        binding.goods.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                viewModel.loadMore();
            }
        });
    }

    @Override
    public void onReceiveGoods(List<Goods> goods, boolean switchCategory) {
        // A non-empty batch is appended and re-enables load-more, while a null or empty one
        // disables it. After either case the spinner stops and resetSwitch is called on the view
        // model.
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

    @Override
    public void onReceiveCategory(final List<ProductCategory> productCategories) {
        // The category adapter and click listener are created only on the first call, and the
        // listener looks up IDs in the list from that call. Later calls only redraw the list.
        if (categoryAdapter == null) {
            categoryAdapter = new ProductCategoryAdapter(false);
            categoryAdapter.setData(productCategories);
            binding.category.setAdapter(categoryAdapter);
            binding.category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Marks the tapped row and redraws so the selection shows, then clears the
                    // goods list and loads goods for that category's ID as a string. For IDs [7,
                    // 9], tapping position 1 clears the list and requests "9".
                    categoryAdapter.selected(position);
                    categoryAdapter.notifyDataSetChanged();
                    long categoryId = productCategories.get(position).getID();
                    if (viewModel != null) {
                        goodsAdapter.clearInternal(viewModel.goodsData);
                        viewModel.getGoodsByCategoryId(String.valueOf(categoryId));
                    }
                }
            });

            // Loads goods for the first category as soon as categories first arrive. An empty or
            // null list requests nothing.
            if (viewModel != null && productCategories != null && productCategories.size() > 0) {
                viewModel.getGoodsByCategoryId(String.valueOf(productCategories.get(0).getID()));
            }
        }
        categoryAdapter.notifyDataSetChanged();
    }
}
