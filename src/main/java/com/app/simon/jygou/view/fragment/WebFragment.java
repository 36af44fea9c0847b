/*
 * Shows the page named by the "url" argument in a WebView with JavaScript enabled. The binding and
 * an argument-free view model are rebuilt on every onCreateView, and caching is turned off.
 */
package com.app.simon.jygou.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.app.simon.jygou.R;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.WebFragmentBinding;
import com.app.simon.jygou.viewmodel.WebFragmentVM;

public class WebFragment extends BaseFragment {
    WebFragmentBinding binding;
    WebFragmentVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.web_fragment, container, false);
        viewModel = new WebFragmentVM();
        binding.setViewModel(viewModel);
        WebSettings webSettings = binding.webView.getSettings();
        // With the app cache disabled and LOAD_NO_CACHE set, each load goes to the network instead
        // of reusing stored copies.
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        View rootView = binding.getRoot();

        Bundle data = getArguments();
        // When there are no arguments or no "url" key, nothing is loaded and the WebView stays
        // empty.
        if (data != null && data.containsKey("url")) {
            String url = data.getString("url");
            binding.webView.loadUrl(url);
        }

        return rootView;
    }
}
