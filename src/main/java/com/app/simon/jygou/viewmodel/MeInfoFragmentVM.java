/*
 * Backs the basic-info screen. The receiver-address and password entries push new fragments onto
 * the hosting BaseActivity. Logout sends a logout broadcast, opens the login screen inside
 * ContainerActivity and finishes the current activity.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Intent;
import android.view.View;

import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.view.ContainerActivity;
import com.app.simon.jygou.view.fragment.MePwdFragment;
import com.app.simon.jygou.view.fragment.MeReceiverFragment;

public class MeInfoFragmentVM implements ViewModel {
    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();

    private BaseActivity context;
    public MeInfoFragmentVM(BaseActivity context){
        this.context = context;
        toolbarTitleVM.setBtnVisible(View.GONE);
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setTitle("基本信息");
    }

    public void onClickReceiver(View view){
        MeReceiverFragment fragment = new MeReceiverFragment();
        context.addFragment(fragment,true);
    }

    public void onClickPwd(View view){
        MePwdFragment fragment = new MePwdFragment();
        context.addFragment(fragment, true);
    }

    /**
     * The logout action is broadcast before navigating. finish removes the current activity, so
     * pressing back on the login screen does not return here.
     */
    public void onClickLogout(View view){
        Intent logoutIntent = new Intent("com.simon.jygou.action.logout");
        context.sendBroadcast(logoutIntent);

        Intent loginIntent = new Intent(context, ContainerActivity.class);
        loginIntent.putExtra("display", ContainerActivity.display_login);
        context.startActivity(loginIntent);
        context.finish();
    }

    @Override
    public void destroy() {

    }
}
