/*
 * Holds one message for its detail screen, with a message-detail toolbar whose button and menu are
 * hidden, and turns the message's read flag into display text.
 */
package com.app.simon.jygou.viewmodel;

import android.view.View;

import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.Msg;

public class MsgDetailFragmentVM implements ViewModel {

    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();
    private Msg msg;

    public MsgDetailFragmentVM(Msg msg) {
        this.msg = msg;
        toolbarTitleVM.setBtnVisible(View.GONE);
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setTitle("消息详情");
    }

    public Msg getMsg(){
        return msg;
    }

    public String getReadFlg(){
        // ReadFlg "0" shows as unread; any other value shows as read.
        return msg.getReadFlg().equals("0")?"未读":"已读 ";
    }

    @Override
    public void destroy() {

    }
}
