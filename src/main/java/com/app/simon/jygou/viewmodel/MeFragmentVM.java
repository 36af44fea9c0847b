package com.app.simon.jygou.viewmodel;

import android.content.Intent;
import android.view.View;

import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.view.ContainerActivity;

public class MeFragmentVM implements ViewModel {

    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();

    BaseActivity context;
    public MeFragmentVM(BaseActivity context){
        this.context = context;
        toolbarTitleVM.setTitle("个人中心");
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setBtnVisible(View.GONE);
    }
    @Override
    public void destroy() {

    }

    public void clickUserInfo(View view){
        go(4);
    }
    public void clickOrderInfo(View view){
        go(5);
    }
    public void clickShopInfo(View view){
        go(6);
    }

    public void clickMsg(View view){
        go(14);
    }

    private void go(int display){
        Intent itt = new Intent(context, ContainerActivity.class);
        itt.putExtra("display", display);
        context.startActivity(itt);
    }

}
