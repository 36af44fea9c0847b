/*
 * Inflates the user__register_one_fragment layout through data binding and attaches a view model
 * built from the hosting activity. It holds no other state or logic.
 */
package com.app.simon.jygou.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.UserRegisterOneFragmentBinding;
import com.app.simon.jygou.viewmodel.RegisterOneFragmentVM;

public class RegisterOneFragment extends BaseFragment {

    private UserRegisterOneFragmentBinding binding;
    private RegisterOneFragmentVM viewModel;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The binding is rebuilt on every call, so each time the view is recreated a new view
            // model replaces the previous one. The list fragments in this document work
            // differently and build theirs only once.
            binding = DataBindingUtil.inflate(inflater, R.layout.user__register_one_fragment, container,
                    false);
            // The cast assumes the host activity is a BaseActivity. Any other host throws
            // ClassCastException here.
            viewModel = new RegisterOneFragmentVM((BaseActivity) getActivity());
            binding.setViewModel( viewModel);
            return binding.getRoot();
    }
}
