/*
 * Hosts the login form by binding its layout to a LoginFragmentVM, which receives the host
 * activity and this fragment as its listener. When the view model reports a login through onLogin,
 * the host activity is finished and the screen closes.
 */
package com.app.simon.jygou.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.LoginFragmentBinding;
import com.app.simon.jygou.viewmodel.LoginFragmentVM;

public class LoginFragment extends BaseFragment implements LoginFragmentVM.DataListener {

    LoginFragmentBinding binding;
    LoginFragmentVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new binding and view model are made on every onCreateView, so view model state does
        // not survive when the view is recreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
        viewModel = new LoginFragmentVM(getActivity(), this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onLogin() {
        getActivity().finish();
    }
}
