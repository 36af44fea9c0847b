/*
 * Backs the personal-center screen. It sets a title-only toolbar and turns each entry click into a
 * launch of ContainerActivity. The screen to show travels in the "display" extra, and the four
 * click handlers differ only in the constant they pass to go.
 */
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
        go(ContainerActivity.display_user_info);
    }
    public void clickOrderInfo(View view){
        go(ContainerActivity.display_user_order);
    }
    public void clickShopInfo(View view){
        go(ContainerActivity.display_user_shop);
    }

    public void clickMsg(View view){
        go(ContainerActivity.display_msg);
    }

    /**
     * Starts a new ContainerActivity on each click, using the same "display" extra key as the
     * login and logout paths elsewhere.
     */
    private void go(int display){
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("display", display);
        context.startActivity(intent);
    }

}
