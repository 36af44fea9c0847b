/*
 * Searches goods by the text typed into the et_search field and shows the results in a paged list.
 * The binding, view model and adapter are built once and reused when the view is recreated, and
 * the adapter is given the view model's data list. Pressing the keyboard's search action hides the
 * keyboard, clears the list and passes the text to setKeyWords. Pull-to-refresh clears the list
 * and calls refresh, and scrolling to the bottom calls loadMore. Results come back through
 * onReceiveGoods, which appends them and turns load-more on or off.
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
import com.app.simon.jygou.adapter.SearchProductAdapter;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.SearchProductFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.viewmodel.SearchProductFragmentVM;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

/**
 * Product search screen. Results arrive page by page through onReceiveGoods and are appended to
 * the list.
 */
public class SearchProductFragment extends BaseFragment implements SearchProductFragmentVM.DataListener {

    private SearchProductFragmentBinding binding;
    private SearchProductFragmentVM viewModel;
    SearchProductAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Everything is built only on the first call. Later calls reuse the same view, view model
        // and loaded goods.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.search_product_fragment, container, false);
            // The cast requires the host activity to be a BaseActivity. The fragment itself is
            // passed as the listener that receives result pages.
            viewModel = new SearchProductFragmentVM((BaseActivity) getActivity(), this);
            binding.setViewModel(viewModel);
            // initOther runs before initRecyclerView. Its listener reads adapter only when a
            // search action fires, and by then initRecyclerView has assigned adapter.
            initOther();
            initRecyclerView();
        }

        View rootView = binding.getRoot();
        // A cached root may still belong to its previous container. It is removed first, because
        // adding a view that already has a parent fails.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initOther(){
        final EditText editText = (EditText) binding.getRoot().findViewById(R.id.et_search);
        editText.setHint("请输入商品名称");
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query. Every other editor action is ignored but
                // still reported as handled.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The soft keyboard is open while its search key is pressed, so this toggle
                    // closes it.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    String str = editText.getText().toString();
                    // The old results are cleared before the new keyword is set, so the new
                    // query's goods are not appended after the previous query's. The text is
                    // passed exactly as typed, including when it is empty.
                    adapter.clearInternal(viewModel.data);
                    viewModel.setKeyWords(str);
                }
                // Returning true marks every editor action as consumed, so the field does no
                // default handling for any of them.
                return true;
            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(false);
        adapter = new SearchProductAdapter();
        // The adapter is given viewModel.data, and both the search handler and the refresh
        // listener pass that same list to clearInternal.
        adapter.setData(viewModel.data);
        binding.recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.custom_bottom_progressbar, null));
        DividerItemDecoration itemDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST);
        binding.recyclerView.addItemDecoration(itemDivider);
        binding.recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before refresh keeps page one from landing after the stale rows, since
                // results are always inserted at the end.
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

    private void initData() {
        viewModel.refresh();
    }

    /**
     * Appends each item after the current last row. For example, with 20 rows shown, a page of 10
     * fills positions 20 through 29 and load-more is re-enabled. A null or empty page disables
     * load-more instead.
     */
    @Override
    public void onReceiveGoods(List<Goods> goods) {
        if (goods != null && goods.size() > 0) {
            for (Goods item : goods) {
                adapter.insert(item, adapter.getAdapterItemCount());
            }
            binding.recyclerView.reenableLoadmore();
        } else {
            binding.recyclerView.disableLoadmore();
        }
        // This is reached on every path, so the spinner stops after an empty or null result too.
        binding.recyclerView.setRefreshing(false);
    }
}
