/*
 * Backs the home screen by starting two requests through the app's ApiService as soon as it is
 * built: one for ad entries and one for the notice text. Both responses share one envelope, in
 * which dtStatus[0].Status must be "OK" before dtResult is read. Ads are parsed with Gson into
 * HomeAd objects and handed to the DataListener. The notice text is stored in a bindable field and
 * announced with notifyChange, so bound views refresh.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.util.Log;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.HomeAd;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class HomeFragmentVM extends BaseObservable implements ViewModel {

    private Context context;

    /**
     * Notice text read by bound views through getNoticeStr. It stays null until a non-empty notice
     * arrives.
     */
    private String noticeStr;
    public  HomeFragmentVM(Context context, DataListener dataListener){
        // dataListener is assigned before getHomeAd starts its request, so an ad response always
        // finds the listener given here.
        this.context = context;
        this.dataListener = dataListener;

        getHomeAd();
        getNotice();
    }

    /**
     * Maps the envelope to the Content of the first dtResult entry. A non-OK status maps to null
     * and a missing Content maps to "". The subscriber ignores both, so noticeStr keeps its
     * previous value.
     */
    public void getNotice(){
        final AppContext appContext = AppContext.get(context);
        appContext.getApiService().notice()
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, String>() {
                    @Override
                    public String call(JsonObject jsonObject) {
                        String result = null;
                        // If dtStatus or Status is missing from the response, the exception
                        // reaches the error action below rather than the success action.
                        String statusFlag = jsonObject.getAsJsonArray("dtStatus").get(0).getAsJsonObject().get("Status").getAsString();

                        if(statusFlag.equals("OK")){
                            JsonObject noticeJson =jsonObject.getAsJsonArray("dtResult").get(0).getAsJsonObject();
                            result = noticeJson.get("Content") == null ? "" : noticeJson.get("Content").getAsString();
                        }
                        return result;
                    }
                })
                .subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                if(!TextUtils.isEmpty(s)){
                    setNoticeStr(s);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Failures are only logged, and the notice is left as it was.
                Log.d("getNotice",throwable.getMessage());
            }
        });
    }

    /**
     * notifyChange refreshes every bound property of this object, not just the notice.
     */
    public void setNoticeStr(String noticeStr) {
        this.noticeStr = noticeStr;
        notifyChange();
    }

    @Bindable
    public String getNoticeStr() {
        return noticeStr;
    }

    private DataListener dataListener;
    /**
     * Receives the parsed ad list on the main thread. The list is null when the status is not OK.
     */
    public interface  DataListener{
        void onReceiveAd(List<HomeAd> list);
    }

    /**
     * observeOn comes before map here, so both the Gson parsing and onNext run on the main thread
     * after the request has run on the default scheduler.
     */
    private void getHomeAd(){
         final AppContext appContext = AppContext.get(context);
        appContext.getApiService().homeAd().subscribeOn(appContext.getDefaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonObject, List<HomeAd>>() {
                    @Override
                    public List<HomeAd> call(JsonObject jsonObject) {
                        List<HomeAd> list = null;
                        String statusFlag = jsonObject.getAsJsonArray("dtStatus").get(0).getAsJsonObject().get("Status").getAsString();
                        if(statusFlag.equals("OK")){
                            JsonArray jsonArray =jsonObject.getAsJsonArray("dtResult");
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic List<HomeAd>
                            // type, so Gson builds HomeAd elements instead of generic maps.
                            list = gson.fromJson(jsonArray, new TypeToken<List<HomeAd>>(){}.getType());
                        }
                        return list;
                    }
                })
                .subscribe(new Subscriber<List<HomeAd>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("getNotice",e.getMessage());
            }

            @Override
            public void onNext(List<HomeAd> homeAds) {
                // With no listener, the result is dropped.
                if(dataListener != null)
                    dataListener.onReceiveAd(homeAds);
            }
        });
    }

    @Override
    public void destroy() {

    }
}
