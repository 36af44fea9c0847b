/*
 * Loads the logged-in user's collected shops from the server page by page and hands each page to a
 * DataListener, and also handles the clicks of the shop rows. refresh and loadMore both set
 * pageIndex first and then call the shared loader, so pageIndex is the only paging state and it is
 * changed before each request goes out. Each response is turned into Shop objects marked as
 * collected. A non-OK status, a failed request or an exception while parsing reaches the listener
 * as null. A row click opens that shop's product screen, and a collect click reloads from page
 * one.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.Shop;
import com.app.simon.jygou.greendao.db.model.User;
import com.app.simon.jygou.view.ContainerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class MeShopFragmentVM implements ViewModel, ShopItemVM.DataListener {
    public ArrayList<Shop> data = new ArrayList<>();
    private Context context;
    /**
     * Page number sent with each request, starting at 1; loadMore raises it before loading, and
     * onError lowers it again but never below 1.
     */
    private int pageIndex = 1;
    /**
     * Page size, sent as a string; it stays at 10.
     */
    private int pageSize = 10;
    private DataListener dataListener;
    private double lat, lng;
    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();

    public MeShopFragmentVM(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        toolbarTitleVM.setBtnVisible(View.GONE);
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setTitle("合作商");
    }

    public void setLat(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Resets paging to page 1 before loading, so the next loadMore asks for page 2.
     */
    public void refresh() {
        pageIndex = 1;
        loadShop();
    }

    /**
     * Raises the page before the request, and onError takes the increment back: on page 3,
     * loadMore asks for page 4, and if that fails pageIndex returns to 3, so calling loadMore
     * again retries page 4.
     */
    public void loadMore() {
        pageIndex++;
        loadShop();
    }

    /**
     * Receives each loaded page on the main thread; the list is null when the status is not OK or
     * the request failed, and empty when the result array is empty.
     */
    public interface DataListener {
        void onReceiveShops(List<Shop> shops);
    }

    private void loadShop() {
        // Needs a logged-in user: the request sends that user's ID and stored coordinates, with
        // the page size and page index, all as strings.
        AppContext appContext = AppContext.get(context);
        User user = appContext.getLoginUser();
        appContext.getApiService()
                .collectList(String.valueOf(user.getID()), user.getLon(), user.getLat(), String.valueOf(pageSize), String.valueOf(pageIndex))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, List<Shop>>() {
                    @Override
                    public List<Shop> call(JsonObject jsonObject) {
                        List<Shop> list = null;
                        // Success is read from the Status field of the first element of dtStatus,
                        // and any value other than "OK" leaves the list null; a missing array or
                        // field throws inside map and so arrives at onError.
                        boolean isExist = jsonObject.getAsJsonArray("dtStatus").get(0).getAsJsonObject().get("Status").getAsString().equals("OK");
                        if (isExist) {
                            JsonArray array = jsonObject.getAsJsonArray("dtResult");
                            int size = array.size();
                            list = new ArrayList<Shop>(size);
                            for (int i = 0; i < size; i++) {
                                JsonObject obj = array.get(i).getAsJsonObject();
                                Shop shop = new Shop();
                                // CollectID from each result row becomes the Shop ID, and every
                                // shop built here is marked collected with "1"; each other field
                                // is read as a string, and one missing field makes the whole page
                                // fail and reach the listener as null.
                                shop.setID(obj.get("CollectID").getAsLong());
                                shop.setIsCollect("1");
                                shop.setBusinessAdd(obj.get("BusinessAdd").getAsString());
                                shop.setDistance(obj.get("Distance").getAsString());
                                shop.setSendRange(obj.get("SendRange").getAsString());
                                shop.setExtends2(obj.get("Extends2").getAsString());
                                shop.setLat(obj.get("Lat").getAsString());
                                shop.setLon(obj.get("Lon").getAsString());
                                shop.setPolicy(obj.get("Policy").getAsString());
                                shop.setSmallTypeName(obj.get("SmallTypeName").getAsString());
                                list.add(shop);
                            }
                        }
                        return list;
                    }
                })
                .subscribe(new Subscriber<List<Shop>>() {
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
                    public void onNext(List<Shop> shops) {
                        // With no listener, the page is dropped.
                        if (dataListener != null) {
                            dataListener.onReceiveShops(shops);
                        }
                    }
                });
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onItemClick(String shopId) {
        // Opens ContainerActivity with display_shop_product1, and with the shop ID under "shopId"
        // inside the "data" bundle. These keys must match what the receiving screen reads.
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("display", ContainerActivity.display_shop_product1);
        Bundle data = new Bundle();
        data.putString("shopId", shopId);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void onCollectClick() {
        // A collect toggle on a row reloads the list from page 1, so the current paging position
        // is lost.
        refresh();
    }
}
