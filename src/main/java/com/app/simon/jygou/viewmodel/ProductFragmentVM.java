/*
 * Loads product categories and pages of goods from the API service and passes each result to a
 * ProductDataListener. The constructor asks for categories at once; a caller then picks one
 * through getGoodsByCategoryId, which sets categoryId and the switch flag and calls refresh, and
 * refresh and loadMore page through that category using the shared pageIndex and pageSize. Both
 * requests run on the app's default scheduler and deliver on the main thread, and both unwrap
 * replies of dtStatus and dtResult arrays with Gson. The listener gets null instead of a list when
 * the reply status is not OK or when a goods request fails.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.greendao.db.model.ProductCategory;
import com.app.simon.jygou.utils.ViewUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ProductFragmentVM extends BaseObservable {

    private Context context;
    private ProductDataListener productDataListener;

    public ArrayList<Goods> goodsData = new ArrayList<>();
    /**
     * "-1" means no category chosen yet. Until getGoodsByCategoryId sets a real id, refresh asks
     * for the categories again.
     */
    private String categoryId = "-1";
    /**
     * One-based page number sent with each goods request: refresh sets it to 1, loadMore raises it
     * before asking, and a failed request lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Fixed at 10 items per page; nothing in this class changes it.
     */
    private int pageSize = 10;

    /**
     * Sent with every goods result and cleared only by resetSwitch, so until the listener calls
     * resetSwitch, later loadMore results also arrive flagged as a switch.
     */
    private boolean switchCategory = false;

    /**
     * The category request starts inside the constructor, so the listener must be ready to take
     * callbacks before construction ends.
     */
    public ProductFragmentVM(Context context, ProductDataListener productDataListener) {
        this.context = context;
        this.productDataListener = productDataListener;
        getProductCategory();
    }

    /**
     * With a real category this starts the list again from page 1; with "-1" it asks for
     * categories and loads no goods.
     */
    public void refresh() {
        if (!categoryId.equals("-1")) {
            pageIndex = 1;
            loadGoods();
        } else {
            getProductCategory();
        }
    }

    /**
     * Unlike refresh, this does not check categoryId, so before a category is chosen it asks for
     * page 2 of category "-1".
     */
    public void loadMore() {
        pageIndex = pageIndex + 1;
        loadGoods();
    }

    /**
     * On a status other than OK the map returns null, so onReceiveCategory can get null. A network
     * error or an exception thrown by the map, such as a missing dtStatus key, goes to onError,
     * which only shows a toast and never calls the listener.
     */
    private void getProductCategory() {
        final AppContext appContext = AppContext.get(this.context);
        appContext.getApiService().productKinds().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, List<ProductCategory>>() {
                    @Override
                    public List<ProductCategory> call(JsonObject jsonObject) {
                        List<ProductCategory> list = null;
                        // Only the Status of the first dtStatus entry is read; an empty array or a
                        // missing field throws here, and RxJava sends that to onError.
                        if (jsonObject.getAsJsonArray("dtStatus").get(0).getAsJsonObject().get("Status").getAsString().equals("OK")) {
                            JsonArray jsonArray = jsonObject.getAsJsonArray("dtResult");
                            Gson gson = new Gson();
                            list = gson.fromJson(jsonArray, new TypeToken<List<ProductCategory>>() {
                            }.getType());
                        }
                        return list;
                    }
                }).subscribe(new Subscriber<List<ProductCategory>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ViewUtil.showMsg(context, "系统错误,请稍后重试");
            }

            @Override
            public void onNext(List<ProductCategory> productCategories) {
                if (productDataListener != null) {
                    productDataListener.onReceiveCategory(productCategories);
                }
            }
        });

    }

    /**
     * Reads categoryId, pageIndex and pageSize when it is called, so set them before calling; the
     * parsing rules are the same as for categories.
     */
    public void loadGoods() {
        final AppContext appContext = AppContext.get(context);
        appContext.getApiService().goodsListByKindId(categoryId, pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, List<Goods>>() {
                    @Override
                    public List<Goods> call(JsonObject jsonObject) {
                        List<Goods> list = null;
                        if (jsonObject.getAsJsonArray("dtStatus").get(0).getAsJsonObject().get("Status").getAsString().equals("OK")) {
                            JsonArray jsonArray = jsonObject.getAsJsonArray("dtResult");
                            Gson gson = new Gson();
                            list = gson.fromJson(jsonArray, new TypeToken<List<Goods>>() {
                            }.getType());
                        }
                        return list;
                    }
                }).subscribe(new Subscriber<List<Goods>>() {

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
            public void onNext(List<Goods> goods) {
                if (productDataListener != null) {
                    // The listener has to tell a null list (failure or status not OK) apart from
                    // an empty page, and use the flag to choose between replacing and appending.
                    productDataListener.onReceiveGoods(goods, switchCategory);
                }
            }
        });
    }

    public void getGoodsByCategoryId(String categoryId) {
        // The fragment clears the goods before calling this, so the current category is loaded
        // again too. Either way it restarts at page 1 and marks the switch.
        this.categoryId = categoryId;
        this.switchCategory = true;
        refresh();
    }

    /**
     * Call this once a switched-category result has been handled, or every later page is still
     * flagged as a switch.
     */
    public void resetSwitch() {
        this.switchCategory = false;
    }

    public interface ProductDataListener {
        void onReceiveCategory(List<ProductCategory> cates);

        void onReceiveGoods(List<Goods> goods, boolean switchCategory);
    }
}
