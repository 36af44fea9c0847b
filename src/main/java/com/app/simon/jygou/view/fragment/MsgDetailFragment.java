/*
 * Shows the details of one Msg, passed in the fragment arguments under the key "msg", by binding
 * it through a MsgDetailFragmentVM.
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
import com.app.simon.jygou.databinding.MsgDetailFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Msg;
import com.app.simon.jygou.viewmodel.MsgDetailFragmentVM;

public class MsgDetailFragment extends BaseFragment{
    private MsgDetailFragmentBinding binding;

    private MsgDetailFragmentVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.msg_detail_fragment, container, false);

        Bundle data = getArguments();

        // Without arguments or the "msg" key, the layout is returned with no view model bound. The
        // view is inflated anew on every onCreateView.
        if (data != null && data.containsKey("msg")) {
            Msg msg = (Msg) data.getSerializable("msg");
            viewModel = new MsgDetailFragmentVM(msg);
            binding.setViewModel(viewModel);
        }

        return binding.getRoot();
    }
}
