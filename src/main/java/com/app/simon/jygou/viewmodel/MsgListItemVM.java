/*
 * Backs one row of the message list: it holds the shown Msg, formats its read flag and sends the
 * row's two actions to the server. Opening a row starts the detail screen and then reports the
 * message as read. The delete action asks the server to remove the message. setItem must be called
 * before any getter or action, since each one dereferences item.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.Msg;
import com.app.simon.jygou.utils.ViewUtil;
import com.app.simon.jygou.view.ContainerActivity;
import com.google.gson.JsonArray;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MsgListItemVM  implements ViewModel {
    public Msg item;
    public Context context;

    public MsgListItemVM(Context context) {
        this.context = context;
    }

    public void setItem(Msg msg){
        this.item = msg;
    }

    /**
     * Read flag "0" shows as unread; every other value, including an unexpected one, shows as
     * read.
     */
    public String getReadFlg(){
        return item.getReadFlg().equals("0")?"未读":"已读 ";
    }

    /**
     * Opens the detail screen (display_msg_detail) with the Msg serialized under "msg" in the
     * "data" bundle, then tells the server the message was read. The screen opens whether or not that
     * request succeeds.
     */
    public void readItem(View view){
        Intent intent = new Intent(context,ContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("msg",item);
        intent.putExtra("data",bundle);
        intent.putExtra("display", ContainerActivity.display_msg_detail);
        context.startActivity(intent);
        AppContext appContext = AppContext.get(context);
        // The result and any error of this request are ignored, and the local item's read flag is
        // not changed here.
        appContext.getApiService().setMsgRead(item.getID().toString())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JsonArray jsonElements) {

                    }
                });
    }

    /**
     * Click handler for the row's delete control; the View argument is not used.
     */
    public void  clickDelete(View view){
        deleteItem();
    }


    /**
     * Asks the server to delete the message by ID. Only a failed request is reported, and the shown
     * list is not updated here.
     */
    public void deleteItem(){
        AppContext appContext = AppContext.get(context);
        appContext.getApiService().delMsg(item.getID().toString())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtil.showMsg(context, "删除失败");
                    }

                    @Override
                    public void onNext(JsonArray jsonElements) {

                    }
                });
    }

    @Override
    public void destroy() {

    }
}
