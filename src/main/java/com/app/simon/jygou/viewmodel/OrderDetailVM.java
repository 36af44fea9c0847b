/*
 * Fetches the lines of one order by its order number and passes them to a DataListener, and
 * exposes formatted fields of that order for binding. refresh does nothing when no order was
 * given. Otherwise, when the status is OK, Gson parses the response into Order objects. A non-OK
 * status, a failed request or a parse error reaches the listener as null, and there is no paging
 * state.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.view.View;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.Order;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class OrderDetailVM  implements ViewModel {
    public ArrayList<Order> data = new ArrayList<>();
    private Context context;
    private DataListener dataListener;
    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();
    /**
     * The order given by the caller: its order number keys the detail request, and the getters
     * below read it, so they need it non-null.
     */
    public Order order ;

    public OrderDetailVM(Context context, DataListener dataListener,Order order) {
        this.context = context;
        this.dataListener = dataListener;
        this.order = order;
        toolbarTitleVM.setBtnVisible(View.GONE);
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setTitle("订单详情");
    }

    public void refresh(){
        if(order!=null){
            loadOrderDetail();
        }
    }


    private void loadOrderDetail() {
        AppContext appContext = AppContext.get(context);
        String orderNo = order.getOrderNum();
        appContext.getApiService().orderDetail(orderNo)
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonObject, List<Order>>() {
                    @Override
                    public List<Order> call(JsonObject jsonObject) {
                        List<Order> list = null;
                        // Status comes from the first element of dtStatus; only "OK" yields a
                        // list.
                        boolean isExist = jsonObject.get("dtStatus").getAsJsonArray().get(0).getAsJsonObject().get("Status").getAsString().equals("OK");
                        if(isExist){
                            JsonArray jsonArray = jsonObject.getAsJsonArray("dtResult");
                            list = new Gson().fromJson(jsonArray,new TypeToken<ArrayList<Order>>(){}.getType());
                        }
                        return list;
                    }
                })
                .subscribe(new Subscriber<List<Order>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is passed on as null, the same value as a non-OK status, so
                        // the listener cannot tell the two apart.
                        onNext(null);
                    }

                    @Override
                    public void onNext(List<Order> orders) {
                        if(dataListener != null){
                            dataListener.onReceiveOrder(orders);
                        }
                    }
                });
    }

    public String getOrderPrice(){
        return "￥"+order.getOrderPrice();
    }
    public String getReceiveAdd(){
        // Buyer name and phone are joined by five spaces, e.g. name "A" and phone "1" give "A
        // 1".
        return order.getBuyer_Name()+"     "+order.getBuyer_Phone();
    }

    public String getOrderStatus(){
        // SendFlg "1" shows as shipped; any other value shows as not shipped.
        return order.getSendFlg().equals("1")?"已发货":"未发货";
    }

    public String getPayModel(){
        String str = "货到付款";
        if(order.getPayMode().equals("1")){
        }
        return str;
    }

    @Override
    public void destroy() {

    }

    public interface DataListener{
        void  onReceiveOrder(List<Order> data);
    }
}
