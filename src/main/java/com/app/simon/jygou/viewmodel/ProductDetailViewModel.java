/*
 * Loads the detail of one goods item when constructed, and adds that item to the local cart on
 * request. The detail request runs on the app's default scheduler and delivers on the main thread.
 * There the result is stored, bindings are notified and the DataListener is told. Adding to the
 * cart writes to two local stores: a per-product entry whose count grows by one on each add, and a
 * per-business entry created once. A broadcast then announces that the cart count changed.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;
import android.widget.Toast;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.greendao.db.model.Cart;
import com.app.simon.jygou.greendao.db.model.CartSub;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.greendao.db.model.ProductDetail;
import com.app.simon.jygou.greendao.db.service.CartService;
import com.app.simon.jygou.greendao.db.service.CartSubService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ProductDetailViewModel extends BaseObservable {
    private Context context;
    private Goods goods;
    public ProductDetail productDetail;
    DataListener dataListener;

    /**
     * The request starts inside the constructor, so goods, context and dataListener are all
     * assigned first, before any result can arrive.
     */
    public ProductDetailViewModel(Context context, Goods goods, DataListener dataListener) {
        this.goods = goods;
        this.context = context;
        this.dataListener = dataListener;
        loadProductDetail();
    }

    public void setProductDetail(ProductDetail info){
        this.productDetail = info;
        notifyChange();
    }

    private void loadProductDetail(){
        AppContext appContext = AppContext.get(context);
        appContext.getApiService().productDetailInfo(goods.getID().toString())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, ProductDetail>() {
                    @Override
                    public ProductDetail call(JsonObject jsonObject) {
                        ProductDetail info = null;
                        // Only the first element of dtResult is used; a non-OK status gives null,
                        // which is still stored and sent to the listener.
                        boolean isSuccess = jsonObject.getAsJsonArray("dtStatus").get(0).getAsJsonObject().get("Status").getAsString().equals("OK");
                        if(isSuccess){
                            JsonObject json = jsonObject.getAsJsonArray("dtResult").get(0).getAsJsonObject();
                            Gson gson = new Gson();
                            info = gson.fromJson(json,ProductDetail.class);
                        }
                        return info;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProductDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped: productDetail keeps its previous value and the listener
                    // is not called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ProductDetail info) {
                        setProductDetail(info);
                        if(dataListener!=null){
                            dataListener.onReciverData(info);
                        }
                    }
                });
    }

    public void onAddCartClick(View view){
        AppContext appContext = AppContext.get(context);
        long userId = appContext.getLoginUser().getID();
        long goodsId = goods.getID();
        CartSubService cartSubService = DbUtil.getCartSubService();
        // The cart entry is looked up by goods ID. A first add creates it with count 1, checked,
        // and the goods' price, image, name, business and user. Later adds raise the count, e.g.
        // from 1 to 2.
        CartSub cartSub = cartSubService.query(goodsId);
        if(cartSub == null){
            cartSub = new CartSub(goodsId);
            cartSub.setBusinessId(goods.getBusinessID());
            cartSub.setCount(1);
            cartSub.setIsChecked(true);
            cartSub.setPrice(goods.getProductPrice());
            cartSub.setProductImageUrl(goods.getProductPicUrl());
            cartSub.setUserId(String.valueOf(userId));
            cartSub.setProductName(goods.getProductName());
            cartSubService.save(cartSub);
        }else{
            int count = cartSub.getCount();
            count ++;
            cartSub.setCount(count);
            cartSubService.update(cartSub);
        }

        // BusinessID is held as a string and parsed here, so a non-numeric value throws
        // NumberFormatException after the product entry has already been written.
        long businessId = Long.parseLong(goods.getBusinessID());

        CartService cartService = DbUtil.getCartService();
        Cart cart = cartService.query(businessId);
        // The business entry is created only once; an existing one is left as it is, so later adds
        // do not refresh its name or send condition.
        if(cart==null){
            cart = new Cart(businessId);
            cart.setUserId(String.valueOf(userId));
            cart.setBusinessName(goods.getBusinessAdd());
            cart.setIsChecked(true);
            cart.setSendCondition(goods.getSendCondition());
            cartService.save(cart);
        }

        // The broadcast and the toast happen only after both stores have been written.
        sendCartNumBroadcast();
        Toast.makeText(context, "商品成功加入购物车", Toast.LENGTH_SHORT).show();
    }

    // Broadcasts that the cart item count has changed
    public void sendCartNumBroadcast(){
        // Receivers must register for this exact action string.
        Intent intent = new Intent("com.simon.jygou.action.num");
        context.sendBroadcast(intent);
    }

    public interface DataListener{
        /**
         * Called on the main thread with the parsed detail, or with null when the status was not
         * OK.
         */
        void onReciverData(ProductDetail info);
    }
}
