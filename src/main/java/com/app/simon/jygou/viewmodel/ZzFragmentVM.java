/*
 * Loads the list for this screen page by page and hands each page to a DataListener. refresh
 * resets the page index to 1 and loadMore moves it on, and both then call loadData. loadData sends
 * an empty first argument with the page size and index, and parses the JSON reply on the main
 * thread. A status other than "OK", or a failed request, gives the listener a null list. The
 * constructor sets the toolbar title and hides the toolbar's button and menu.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.view.View;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.Zz;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ZzFragmentVM implements ViewModel {
    private Context context;
    /**
     * Pages go to the listener directly, and nothing in this class adds rows to this list.
     */
    public ArrayList<Zz> data=new ArrayList<>();
    /**
     * The page number is 1-based. refresh sets it to 1, and onError steps it back after a failed
     * page.
     */
    private int pageIndex=1;
    private int pageSize=10;
    public interface DataListener{
        void onReceiveData(List<Zz> zzList);
    }
    private DataListener dataListener;
    public ToolbarTitleVM toolbarTitleVM=new ToolbarTitleVM();
    public ZzFragmentVM(Context context, DataListener dataListener){
        this.context=context;
        this.dataListener=dataListener;
        toolbarTitleVM.setBtnVisible(View.GONE);
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setTitle("招商");
    }

    @Override
    public void destroy() {

    }

    public void refresh(){
        pageIndex=1;
        loadData();
    }
    /**
     * The index moves before the request, and back again if the request fails, so a failed page
     * is asked for again.
     */
    public void loadMore(){
        pageIndex++;
        loadData();
    }

    private void loadData(){
        AppContext appContext=AppContext.get(context);
        // With the fixed pageSize of 10, the third page after a refresh is requested as "10" and
        // "3".
        appContext.getApiService().zsList("",String.valueOf(pageSize),String.valueOf(pageIndex))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, List<Zz>>() {
                    @Override
                    public List<Zz> call(JsonObject jsonObject) {
                        List<Zz> result=null;
                        // The status is taken from the first dtStatus object. A missing or
                        // malformed member throws inside map, and the failure is handled in
                        // onError.
                        String status = jsonObject.get("dtStatus")
                                .getAsJsonArray()
                                .get(0)
                                .getAsJsonObject()
                                .get("Status")
                                .getAsString();
                        if(status.equals("OK")) {
                            JsonArray dtResult = jsonObject
                                    .getAsJsonArray("dtResult");
                            // The TypeToken keeps Zz as the element type, so Gson builds Zz
                            // objects and not generic maps.
                            result= new Gson().fromJson(dtResult, new TypeToken<ArrayList<Zz>>() {
                            }.getType());
                        }
                        // This is null for any status other than "OK", and the null is passed on
                        // to the listener unchanged.
                        return result;
                    }
                }).subscribe(new Subscriber<List<Zz>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The index goes back so the failed page is not skipped, and the listener ends
                // the wait as for an empty page.
                if (pageIndex > 1)
                    pageIndex--;
                // The subscriber's own onNext delivers the null, so the listener null check is
                // shared with successful pages.
                onNext(null);
            }

            @Override
            public void onNext(List<Zz> zzList) {
                if (dataListener!=null)
                    dataListener.onReceiveData(zzList);
            }
        });
    }
}
