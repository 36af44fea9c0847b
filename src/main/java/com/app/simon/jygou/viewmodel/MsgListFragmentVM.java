/*
 * Loads the logged-in user's messages from the server page by page and passes each page to a
 * DataListener. refresh and loadMore set pageIndex and then call the shared loader, which sends
 * the user ID, page size and page index as strings. When the status is OK, Gson maps the JSON
 * result array to Msg objects. Otherwise, and on any failure, the listener receives null.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.view.View;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.Msg;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class MsgListFragmentVM  implements ViewModel {
    public ArrayList<Msg> data = new ArrayList<>();
    private Context context;
    /**
     * Current page, starting at 1: refresh resets it, loadMore raises it, and a failed request
     * lowers it again but not below 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private DataListener dataListener;
    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();

    public MsgListFragmentVM(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        toolbarTitleVM.setBtnVisible(View.GONE);
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setTitle("消息列表");
    }

    public void  refresh(){
        pageIndex = 1;
        loadData();
    }

    /**
     * Example: on page 2, loadMore asks for page 3; if that fails, pageIndex returns to 2, so the
     * next call retries page 3.
     */
    public void loadMore(){
        pageIndex++;
        loadData();
    }


    public interface DataListener{
        void  onReceiveData(List<Msg> data);
    }

    private void  loadData(){
        AppContext appContext = AppContext.get(context);
        // The logged-in user and its ID must be non-null here, because they are read before the
        // request is built.
        String id = appContext.getLoginUser().getID().toString();
        appContext.getApiService()
                .msgList(id,String.valueOf(pageSize),String.valueOf(pageIndex))
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonObject, List<Msg>>() {
                    @Override
                    public List<Msg> call(JsonObject jsonObject) {
                        List<Msg> list = null;
                        boolean isExist = jsonObject.getAsJsonArray("dtStatus").get(0).getAsJsonObject().get("Status").getAsString().equals("OK");
                        if(isExist){
                            JsonArray jsonElements = jsonObject.getAsJsonArray("dtResult");
                            Gson gson = new Gson();
                            // Gson maps each dtResult element's fields onto Msg by name; an OK
                            // status with an empty array gives an empty list rather than null.
                            list = gson.fromJson(jsonElements, new TypeToken<List<Msg>>() {}.getType());
                        }
                        return list;
                    }
                })
                .subscribe(new Observer<List<Msg>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The index goes back so the failed page is not skipped, and the listener ends
                        // the wait as for an empty page.
                        if (pageIndex > 1)
                            pageIndex--;
                        onNext(null);
                    }

                    @Override
                    public void onNext(List<Msg> msgs) {
                        // The listener is called without a null check, so the constructor must
                        // receive a non-null one.
                        dataListener.onReceiveData(msgs);
                    }
                });
    }


    @Override
    public void destroy() {

    }
}
