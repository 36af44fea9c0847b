/*
 * Searches shops by the text typed into the et_search field and shows the matches in a paged list
 * backed by ShopFragmentVM. The binding, view model and adapter are built once and reused across
 * view recreation. The keyboard's search action closes the keyboard, clears the list and passes
 * the text to setSearchKey. Pull-to-refresh clears the list and calls refresh, and reaching the
 * bottom calls loadMore. Pages arrive in onReceiveShops, which appends them and decides whether
 * load-more stays on.
 */
package com.app.simon.jygou.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.simon.jygou.R;
import com.app.simon.jygou.adapter.ShopListAdapter;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.SearchShopFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Shop;
import com.app.simon.jygou.viewmodel.ShopFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

public class SearchShopFragment extends BaseFragment implements ShopFragmentVM.DataListener {

    private SearchShopFragmentBinding binding;
    private ShopFragmentVM viewModel;
    private ShopListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup happens only when binding is null, so returning to this view keeps the current
        // search results and view model.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.search_shop_fragment, container, false);
            // The host activity must be a BaseActivity for this cast.
            viewModel = new ShopFragmentVM((BaseActivity) getActivity(), this);
            binding.setViewModel(viewModel);
            // initRecyclerView runs before initOther, so adapter already exists when the search
            // listener is attached.
            initRecyclerView();
            initOther();
        }
        View rootView = binding.getRoot();
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // The cached root is detached from any earlier parent before it is returned, because a
        // view with a parent cannot be added to another container.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    private void initOther(){
        final EditText editText = (EditText) binding.getRoot().findViewById(R.id.et_search);
        editText.setHint("请输入商铺名称");
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a query. Other actions fall through and are
                // still reported as handled.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is showing while its search key is pressed, so toggling it here
                    // hides it.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    String str = editText.getText().toString();
                    // The previous matches are cleared first, so the results for the new key are
                    // not appended after the old ones.
                    adapter.clearInternal(viewModel.data);
                    viewModel.setSearchKey(str);
                }
                // Returning true consumes every editor action, including those that did not start
                // a search.
                return true;
            }
        });
    }

    private void initData() {
        viewModel.refresh();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the view model itself as well as its data list, set on the next
        // line.
        adapter = new ShopListAdapter(viewModel);
        adapter.setData(viewModel.data);
        binding.recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.custom_bottom_progressbar, null));
        binding.recyclerView.setHasFixedSize(false);
        // Load-more is switched on before any page arrives. It stays on until onReceiveShops gets
        // a null or empty page.
        binding.recyclerView.reenableLoadmore();
        DividerItemDecoration itemDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST);
        binding.recyclerView.addItemDecoration(itemDivider);
        binding.recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before refresh because incoming shops are inserted at the
                // end. Otherwise the fresh first page would follow the stale rows.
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
     * Inserts each shop at the current item count, which places it last. For example, 15 shown
     * plus a page of 5 fills positions 15 through 19. A non-empty page keeps load-more on, and a
     * null or empty page turns it off.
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
        // The spinner is stopped on every path, whether the page had data or not.
        binding.recyclerView.setRefreshing(false);
    }

}
