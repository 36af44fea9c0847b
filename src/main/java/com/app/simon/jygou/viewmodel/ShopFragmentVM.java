/*
 * Pages through partner shops for the logged-in user and opens a shop's products when its row is
 * clicked. refresh and loadMore set the page index and call loadShop. loadShop sends the user's
 * id, the search key, the user's longitude and latitude, and the page size and index, then parses
 * the JSON reply on the main thread. The class implements ShopItemVM.DataListener, so row view
 * models can report clicks here. onItemClick then starts ContainerActivity with the shop id.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.Shop;
import com.app.simon.jygou.greendao.db.model.User;
import com.app.simon.jygou.view.ContainerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ShopFragmentVM implements ViewModel,ShopItemVM.DataListener {
    private BaseActivity context;
    /**
     * Pages go straight to the listener, and loadShop does not add to this list.
     */
    public ArrayList<Shop> data=new ArrayList<>();
    private int pageIndex=1;
    private int pageSize=10;
    private DataListener dataListener;
    public ToolbarTitleVM toolbarTitleVM=new ToolbarTitleVM();
    /**
     * This starts as an empty string rather than null, so the first load sends an empty key.
     */
    private String searchKey="";
    /**
     * A new key resets to page 1 through refresh, so results for the old key are not continued.
     */
    public void setSearchKey(String word){
        searchKey=word;
        refresh();
    }
    public interface DataListener{
        void onReceiveShops(List<Shop> shops);
    }
    public ShopFragmentVM(BaseActivity context, DataListener dataListener){
        this.context=context;
        this.dataListener=dataListener;
        toolbarTitleVM.setBtnVisible(View.GONE);
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setTitle("合作商");
    }

    @Override
    public void destroy() {

    }

    public void refresh(){
        pageIndex=1;
        loadShop();
    }
    public void loadMore(){
        pageIndex++;
        loadShop();
    }

    private void loadShop(){
       AppContext appContext=AppContext.get(context);
        // The user is read on every load, so a changed login or stored position applies from the
        // next page. If getLoginUser returns null, this throws before any request is made.
        User user=appContext.getLoginUser();
        // The arguments are the user id, search key, longitude, latitude, page size and page
        // index, in that order. The numbers are sent as strings, for example "10" and "1" after
        // refresh.
        appContext.getApiService().shopList(String.valueOf(user.getID()),searchKey,user.getLon(),user.getLat(),String.valueOf(pageSize),String.valueOf(pageIndex))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, List<Shop>>() {
                    @Override
                    public List<Shop> call(JsonObject jsonObject) {
                        List<Shop> result=null;
                        // The status is the "Status" field of the first dtStatus entry. If it
                        // cannot be read, the exception inside map goes to onError and the index
                        // rollback.
                        String status = jsonObject.getAsJsonArray("dtStatus")
                                .get(0)
                                .getAsJsonObject()
                                .get("Status")
                                .getAsString();
                        if(status.equals("OK")) {
                            JsonArray dtResult = jsonObject
                                    .getAsJsonArray("dtResult");
                            // The TypeToken keeps the element type Shop for Gson's parse.
                            result= new Gson().fromJson(dtResult, new TypeToken<List<Shop>>() {
                            }.getType());
                        }
                        // This stays null for any status other than "OK".
                        return result;
                    }
                }).subscribe(new Subscriber<List<Shop>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The index goes back so the failed page is not skipped, and the listener ends
                // the wait as for an empty page.
                if (pageIndex > 1)
                    pageIndex--;
                // Like a non-OK reply, a failure reaches onReceiveShops as null.
                onNext(null);
            }

            @Override
            public void onNext(List<Shop> shops) {
                if (dataListener!=null)
                    dataListener.onReceiveShops(shops);
            }
        });
    }

    @Override
    public void onItemClick(String shopId) {
        // The "display" extra selects the screen that ContainerActivity shows.
        Intent intent=new Intent(context, ContainerActivity.class);
        intent.putExtra("display", ContainerActivity.display_shop_product1);
        Bundle data=new Bundle();
        // The shop id is put inside a Bundle stored under "data", not as a top-level extra, so the
        // receiving side has to unwrap that bundle to read it.
        data.putString("shopId",shopId);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    /**
     * ShopItemVM sends its own collect requests and never calls this method.
     */
    @Override
    public void onCollectClick() {

    }

}
