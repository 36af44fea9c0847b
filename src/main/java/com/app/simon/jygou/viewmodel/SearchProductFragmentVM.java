/*
 * Pages through product search results for the current keywords and hands each page to a
 * DataListener. setKeyWords stores the words and calls refresh, which puts the page index back to
 * 1. loadMore advances the index. Both then call loadData, which requests pageSize rows for the
 * keywords and index and parses the JSON reply on the main thread. A status other than "OK", or a
 * failed request, reaches the listener as a null list. Until setKeyWords runs, keyWords is null
 * and is passed to the request as null.
 */
package com.app.simon.jygou.viewmodel;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SearchProductFragmentVM {
    public interface DataListener{
        void onReceiveGoods(List<Goods> goods);
    }
    private BaseActivity context;
    /**
     * The listener gets each page directly, and nothing in this class adds rows to this list.
     */
    public ArrayList<Goods> data = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 10;
    private DataListener dataListener;
    /**
     * The toolbar here only carries the search hint, and this class never changes it.
     */
    public ToolbarSearchVM toolbarTitleVM = new ToolbarSearchVM();
    private String keyWords;
    public SearchProductFragmentVM(BaseActivity context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
    }
    /**
     * Setting new words always starts again from page 1, so pages from the old words are never
     * continued.
     */
    public void setKeyWords(String word){
        keyWords=word;
        refresh();
    }

    public void refresh() {
        pageIndex = 1;
        loadData();
    }

    /**
     * The index moves before the request. A page that fails is asked for again on the next call.
     */
    public void loadMore() {
        pageIndex++;
        loadData();
    }

    private void loadData() {
        AppContext appContext = AppContext.get(context);
        // The keywords, page size and page index go out in that order. With pageSize 10 and
        // pageIndex 2, the size and index are sent as "10" and "2".
        appContext.getApiService().searchProduct(keyWords,String.valueOf(pageSize),String.valueOf(pageIndex))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, List<Goods>>() {
                    @Override
                    public List<Goods> call(JsonObject jsonObject) {
                        List<Goods> result = null;
                        // getAsJsonArray casts the "dtStatus" member, so a non-array or missing
                        // member throws inside map and ends in onError.
                        String status = jsonObject.getAsJsonArray("dtStatus")
                                .get(0)
                                .getAsJsonObject()
                                .get("Status")
                                .getAsString();
                        if (status.equals("OK")) {
                            JsonArray dtResult = jsonObject
                                    .getAsJsonArray("dtResult");
                            // The TypeToken gives Gson the element type Goods, so each array entry
                            // becomes a Goods object.
                            result = new Gson().fromJson(dtResult, new TypeToken<List<Goods>>() {
                            }.getType());
                        }
                        // This is null unless the status is exactly "OK", because equals is
                        // case-sensitive.
                        return result;
                    }
                })
                .subscribe(new Subscriber<List<Goods>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The index goes back so the failed page is not skipped, and the listener ends
                        // the wait as for an empty page.
                        if (pageIndex > 1)
                            pageIndex--;
                        // The null goes through the normal onNext path, so the listener's null
                        // check still applies.
                        onNext(null);
                    }

                    @Override
                    public void onNext(List<Goods> goods) {
                        if (dataListener != null)
                            dataListener.onReceiveGoods(goods);
                    }
                });
    }
}
