/*
 * Inflates the me_fragment layout and binds it to a MeFragmentVM built from the host activity. All
 * behaviour sits in the view model and the layout bindings; the fragment registers no listener of
 * its own.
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
import com.app.simon.jygou.databinding.MeFragmentBinding;
import com.app.simon.jygou.viewmodel.MeFragmentVM;

public class MeFragment extends BaseFragment {

    MeFragmentBinding binding;
    MeFragmentVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.me_fragment, container, false);
        // The host must be a BaseActivity or the cast throws ClassCastException, and a new view
        // model is made each time the view is created.
        viewModel = new MeFragmentVM((BaseActivity) getActivity());
        // After setViewModel, the layout expressions read from and call into this view model.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
