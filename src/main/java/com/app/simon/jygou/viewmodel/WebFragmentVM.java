/*
 * Gives the web detail screen a toolbar with a fixed title and with both the button and the menu
 * hidden. It keeps no other state, and destroy does nothing.
 */
package com.app.simon.jygou.viewmodel;

import android.view.View;

import com.app.simon.jygou.base.ViewModel;

public class WebFragmentVM implements ViewModel {


    public ToolbarTitleVM toolbarTitleVM=new ToolbarTitleVM();

    public WebFragmentVM(){
        toolbarTitleVM.setTitle("详细内容");
        toolbarTitleVM.setBtnVisible(View.GONE);
        toolbarTitleVM.setMenuVisible(View.GONE);
    }


    @Override
    public void destroy() {

    }
}
