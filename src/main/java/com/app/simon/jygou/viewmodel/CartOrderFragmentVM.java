/*
 * The order-confirmation screen's view model shows the logged-in user's carts, keeping only their
 * checked lines, and sends one order per cart. The receiver fields start from the user's profile,
 * and only the address can be edited, through getReceiveWatcher. placeOrder builds a JSON list of
 * products for each cart and calls the API. Each reply either removes the ordered lines from the
 * database and from data and tells the listener, or turns the button back on and shows a failure
 * message. refresh must have filled data before placeOrder or getMoneySum have anything to work
 * on.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.custom.widget.LoadingDialog;
import com.app.simon.jygou.greendao.db.model.Cart;
import com.app.simon.jygou.greendao.db.model.CartSub;
import com.app.simon.jygou.greendao.db.model.User;
import com.app.simon.jygou.greendao.db.service.CartService;
import com.app.simon.jygou.greendao.db.service.CartSubService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.app.simon.jygou.utils.SimpleTextWatcher;
import com.app.simon.jygou.utils.StringUtil;
import com.app.simon.jygou.utils.ViewUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class CartOrderFragmentVM {
    public ArrayList<Cart> data = new ArrayList<>();
    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();
    /**
     * These fields are read once per placeOrder call. The name and phone keep their profile
     * values.
     */
    public String receiverName, receiverAdd, receiverMobile;
    /**
     * Cleared when placeOrder starts and set back to true only by a failed reply.
     */
    public boolean btnEnable = true;

    private DataListener dataListener;
    private Context context;
    /**
     * One dialog is shared by every request of a placeOrder call.
     */
    LoadingDialog loadingDialog;

    public interface DataListener {
        void onLoadData();
        void onOrderSubmit();
    }

    public CartOrderFragmentVM(Context context,DataListener listener){
        this.context = context;
        this.dataListener = listener;

        toolbarTitleVM.setBtnVisible(View.GONE);
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setTitle("购物车");

        loadingDialog = new LoadingDialog(context);

        User user = AppContext.get(context).getLoginUser();
        receiverName = user.getLoginName();
        receiverAdd = user.getDisAdd();
        receiverMobile = user.getPhone();
    }

    public TextWatcher getReceiveWatcher(){
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s){
                receiverAdd = s.toString();
            }
        };
    }

    /**
     * The pay mode is fixed at "1" and the buyer is the logged-in user's ID. The same receiver
     * values go with every cart's request.
     */
    public void placeOrder(View view){
        btnEnable = false;

        final String paymode = "1";//支付方式
        final String buyerid = String.valueOf(AppContext.get(context).getLoginUser().getID());//被订购人ID
        final String username = receiverName;
        final String phone = receiverMobile;
        final String add = receiverAdd;

        AppContext appContext;
        final CartService cartService;
        final CartSubService cartSubService;
        List<Cart> orders;

        appContext = AppContext.get(context);
        cartService = DbUtil.getCartService();
        cartSubService = DbUtil.getCartSubService();
        // The loop walks a copy so that data.remove in the reply callbacks never shifts the
        // indices it reads.
        orders = new ArrayList<>(data);

        for (int i = 0,size = orders.size();i < size;i++) {
            final Cart order = orders.get(i);
            final JsonArray jsonArray = new JsonArray();
            String sellerid = String.valueOf(order.getBusinessId());// 店铺卖家 ID
            // The order total sent is the cart's own getPriceSum, not a sum worked out from the
            // JSON lines.
            String orderPrice = order.getPriceSum();

            // Each line becomes one object holding its product ID, count and price, so a cart with
            // 2 lines sends an array of 2 objects.
            for (CartSub cartSub:order.subItems){
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("ProductID",cartSub.getGoodsId());//下单商品ID
                jsonObject.addProperty("ProductNo",cartSub.getCount());//商品下单数量
                jsonObject.addProperty("ProductPrice",cartSub .getPrice());//下单商品单价
                jsonArray.add(jsonObject);
            }

            //提交下单
            loadingDialog.show();
            // observeOn comes before map, so both map and the subscriber run on the main thread.
            // The request itself is subscribed on the app's default scheduler.
            appContext.getApiService()
                    .placeOrder(buyerid,sellerid,paymode,orderPrice,jsonArray.toString(),username,phone,add)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(appContext.getDefaultSubscribeScheduler())
                    .map(new Func1<JsonArray, String>() {
                        @Override
                        public String call(JsonArray jsonElements) {
                            // Only the first element of the reply is read. Status "OK" gives its
                            // OrderNum, and any other status gives null. An empty array makes
                            // get(0) throw, which RxJava sends to onError and so to the failure
                            // path.
                            JsonObject jsonObject = jsonElements.get(0).getAsJsonObject();
                            String status = jsonObject.get("Status").getAsString();
                            return status.equals("OK")?jsonObject.get("OrderNum").getAsString():null;
                        }
                    })
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Handled as an order the server refused.
                            onNext(null);
                        }

                        @Override
                        public void onNext(String orderNum) {
                            loadingDialog.dismiss();

                            // Only a successful order deletes that shop's ordered sub items, and its
                            // cart once no unchecked line is left, from the database and the list,
                            // and tells the listener. A failed one stays and can be sent again.
                            if(null != orderNum){

                                cartSubService.delete(order.subItems);
                                if (cartSubService.query("where USER_ID = ? and BUSINESS_ID = ?", buyerid, sellerid).isEmpty())
                                    cartService.delete(order);
                                data.remove(order);
                                if(null != dataListener){
                                    dataListener.onOrderSubmit();
                                }
                            }else{
                                // Only the failed cart stays in data. Carts whose orders went
                                // through in the same call have already been removed.
                                btnEnable = true;
                                ViewUtil.showMsg(context, "订单提交失败,请稍后再试");
                            }
                        }
                    });
        }
    }

    /**
     * The method repeats the cart screen's sum. Because refresh loads only checked lines, every
     * line in data is counted.
     */
    public String getMoneySum(){
        float sum = 0;
        for (Cart cart:data){
            for (CartSub cartSub:cart.subItems){
                if(cartSub.getIsChecked()){
                    sum += Float.parseFloat(cartSub.getPrice())*cartSub.getCount();
                }
            }
        }
        return StringUtil.formatPrice(sum);
    }

    public void refresh(){
        getDataFromLocal();
    }

    /**
     * This works like the cart screen's loader, except the line query adds IS_CHECKED = '1'. A
     * cart with no checked line is left out entirely, and no count broadcast is sent.
     */
    private void getDataFromLocal(){
        data.clear();

        User user = AppContext.get(context).getLoginUser();
        CartService cartService = DbUtil.getCartService();
        List<Cart> items = cartService.query("where USER_ID = '" + user.getID() + "'");
        if(null != items && items.size() > 0){
            CartSubService cartSubService = DbUtil.getCartSubService();
            for(int i = 0,size = items.size();i < size;i++){
                Cart item = items.get(i);
                List<CartSub> subItems = cartSubService.query(
                        "where USER_ID = '" + user.getID() + "'"
                                + " and BUSINESS_ID = '" + item.getBusinessId() + "'"
                                + " and IS_CHECKED = '1'");

                if(null != subItems && subItems.size() > 0) {
                    item.setSubItems(subItems);
                    data.add(item);
                }
            }
        }

        if(dataListener != null)
            dataListener.onLoadData();
    }

}
