/*
 * Drives one shop's product screen. It first loads the shop's product categories, then pages
 * through the goods of the category the user picks, and it also builds the header's contact text.
 * The constructor requests categories at once, and they reach
 * ProductDataListener.onReceiveCategory. Goods load only once getGoodsByCategoryId has set a
 * category id other than "-1". Each goods page reaches onReceiveGoods with switchCategory. That
 * flag stays true from a category change until the listener calls resetSwitch, so the receiver can
 * tell the first page of a new category from later pages.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.greendao.db.model.ProductCategory;
import com.app.simon.jygou.greendao.db.model.User;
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

public class ShopProductFragmentVM extends BaseObservable {
    private Context context;
    private ProductDataListener productDataListener;
    /**
     * The same shop id is sent with both the category request and every goods request.
     */
    private String shopId;

    /**
     * Goods pages go to the listener, and nothing in this class adds to this list.
     */
    public ArrayList<Goods> goodsData = new ArrayList<>();
    /**
     * While this is "-1", refresh asks for the categories again. Goods start only after
     * getGoodsByCategoryId sets another value.
     */
    private String categoryId="-1";
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Only getGoodsByCategoryId sets this to true, and only resetSwitch sets it back to false.
     * Goods callbacks only read it.
     */
    private boolean switchCategory=false;
    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();
    public ShopProductFragmentVM(Context context, ProductDataListener productDataListener,String shopId) {
        this.shopId=shopId;
        this.context = context;
        this.productDataListener = productDataListener;
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setBtnVisible(View.GONE);
        toolbarTitleVM.setTitle("店铺商品");
        getProductCategory();
        // The logged-in user is read once, after the category request has started. The header
        // getters below keep showing this snapshot even if the login changes later.
        user= AppContext.get(context).getLoginUser();
    }

    public void refresh() {
        // "-1" means no category has been picked yet, so refresh loads the category list instead
        // of goods. That branch leaves pageIndex as it is.
        if(!categoryId.equals("-1")){
            pageIndex = 1;
            loadGoods();
        }else{
            getProductCategory();
        }


    }

    /**
     * This does not check categoryId, so it sends "-1" as the category if it is called before any
     * category is picked.
     */
    public void loadMore() {
        pageIndex++;
        loadGoods();
    }
    /**
     * The header methods read this field. It is set only in the constructor.
     */
    User user;
    private void getProductCategory() {
        AppContext appContext = AppContext.get(context);

        // Only the shop id is sent, and the reply is parsed on the main thread like the goods
        // pages.
        appContext.getApiService().productKindsById(shopId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, List<ProductCategory>>() {
                    @Override
                    public List<ProductCategory> call(JsonObject jsonObject) {
                        List<ProductCategory> result = null;
                        String status = jsonObject.getAsJsonArray("dtStatus")
                                .get(0)
                                .getAsJsonObject()
                                .get("Status")
                                .getAsString();
                        if (status.equals("OK")) {
                            JsonArray dtResult = jsonObject
                                    .getAsJsonArray("dtResult");
                            // This uses the same status check and Gson parse as loadGoods, with a
                            // TypeToken for ProductCategory elements.
                            result = new Gson().fromJson(dtResult, new TypeToken<ArrayList<ProductCategory>>() {
                            }.getType());
                        }
                        return result;
                    }
                })
                .subscribe(new Subscriber<List<ProductCategory>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A category failure only shows a message. The listener gets no
                        // onReceiveCategory call and categoryId stays "-1", so the next refresh
                        // asks for the categories again.
                        ViewUtil.showMsg(context, "系统错误,请稍后重试");
                    }

                    @Override
                    public void onNext(List<ProductCategory> productCategories) {
                        if (productDataListener != null)
                            productDataListener.onReceiveCategory(productCategories);
                    }
                });
    }

    public void loadGoods() {
        AppContext appContext = AppContext.get(context);
        // The category id goes first, then the shop id, page size and page index. The last two are
        // strings, for example "10" and "1" after a category switch.
        appContext.getApiService().productBusinessList(categoryId,shopId, String.valueOf(pageSize), String.valueOf(pageIndex))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, List<Goods>>() {
                    @Override
                    public List<Goods> call(JsonObject jsonObject) {
                        List<Goods> result = null;
                        // If the status cannot be read, the exception inside map goes to onError
                        // and the page rollback.
                        String status = jsonObject.getAsJsonArray("dtStatus")
                                .get(0)
                                .getAsJsonObject()
                                .get("Status")
                                .getAsString();
                        if (status.equals("OK")) {
                            JsonArray dtResult = jsonObject
                                    .getAsJsonArray("dtResult");
                            result = new Gson().fromJson(dtResult, new TypeToken<List<Goods>>() {
                            }.getType());
                        }
                        // This stays null unless the status is "OK", and the null goes to
                        // onReceiveGoods.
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
                        onNext(null);
                    }

                    @Override
                    public void onNext(List<Goods> goods) {
                        if (productDataListener != null)
                            productDataListener.onReceiveGoods(goods,switchCategory);
                    }
                });
    }
    public void getGoodsByCategoryId(String id) {
        // The fragment clears the goods before calling this, so the current category is loaded
        // again too. Either way it sets the switch flag and restarts at page 1 through refresh.
        categoryId = id;
        switchCategory=true;
        refresh();
    }
    /**
     * The listener calls this once it has handled a switched first page. Until then, later pages
     * still arrive marked as switched.
     */
    public void resetSwitch(){
        switchCategory=false;
    }

    public interface ProductDataListener {
        void onReceiveGoods(List<Goods> goodses,boolean switched);
        void onReceiveCategory(List<ProductCategory> categories);
    }
    public String shopDesc(){
       // Each header line joins a fixed label with a user field. String concatenation turns a null
       // field into the text "null".
       return "商家简介："+user.getBusinessAdd();
    }
    public String shopRange(){
        return "派送范围："+user.getSendRange();
    }
    public String shopCondition(){
        // A send condition of "20" shows as the label followed by 20 and the minimum-order suffix.
        return "派送条件："+user.getSendCondition()+"元起送";
    }
    public String shopPolicy(){
        return "优惠政策："+user.getPolicy();
    }
    public String shopTel(){
        return "联系电话："+user.getPhone();
    }
    public void clickTel(View view){
        // The number is only used when it is non-empty. ACTION_DIAL opens the dialer with the
        // number filled in and does not place the call, so no call permission is needed.
        if(!TextUtils.isEmpty(user.getPhone())) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + user.getPhone()));
            // The context can be any Context rather than an Activity. Starting an activity from a
            // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
