/*
 * Loads the logged-in user's orders page by page and passes each page to a DataListener. As the
 * listener for rows, it also opens a detail fragment for a tapped order. pageIndex is the only
 * paging state: refresh sets it to 1, loadMore raises it, and a failed request lowers it again.
 * When the status is OK, Gson parses each page into Order objects. Otherwise, and on failure, the
 * listener gets null.
 */
package com.app.simon.jygou.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.Order;
import com.app.simon.jygou.greendao.db.model.User;
import com.app.simon.jygou.view.fragment.OrderDetailFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class OrderListFragmentVM  implements ViewModel, OrderListItemVM.DataListener {
    public ArrayList<Order> data = new ArrayList<>();
    /**
     * Held as BaseActivity rather than a plain Context because onItemClick needs its addFragment.
     */
    private BaseActivity context;
    private int pageIndex = 1;
    /**
     * Page size, sent as a string with the page index.
     */
    private int pageSize = 10;
    private DataListener dataListener;
    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();

    public OrderListFragmentVM(BaseActivity context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        toolbarTitleVM.setBtnVisible(View.GONE);
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setTitle("我的订单");
    }

    public void refresh(){
        pageIndex = 1;
        loadOrder();
    }

    /**
     * Example: pageIndex 1 becomes 2 and page 2 is requested; if that fails, pageIndex returns to
     * 1.
     */
    public void loadMore(){
        pageIndex ++;
        loadOrder();
    }

    private void loadOrder() {
        AppContext appContext = AppContext.get(context);
        User user = appContext.getLoginUser();
        // Needs a logged-in user; the user's ID, the page size and the page index are sent as
        // strings.
        appContext.getApiService().orderBuyList(user.getID().toString(),String.valueOf(pageSize), String.valueOf(pageIndex))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, List<Order>>() {
                    @Override
                    public List<Order> call(JsonObject jsonObject) {
                        List<Order> list = null;
                            boolean isExist = jsonObject.get("dtStatus").getAsJsonArray().get(0).getAsJsonObject().get("Status").getAsString().equals("OK");
                            if(isExist){
                                JsonArray jsonArray = jsonObject.getAsJsonArray("dtResult");
                                // Gson maps dtResult fields onto Order by name; an empty array
                                // gives an empty list, not null.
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
                        // The index goes back so the failed page is not skipped, and the listener ends
                        // the wait as for an empty page.
                        if (pageIndex > 1)
                            pageIndex--;
                        onNext(null);
                    }

                    @Override
                    public void onNext(List<Order> orders) {
                        // With no listener, the page is dropped.
                        if(dataListener != null){
                            dataListener.onReceiveOrders(orders);
                        }
                    }
                });
    }




    @Override
    public void destroy() {

    }

    public interface DataListener{
        void onReceiveOrders(List<Order> data);
    }

    @Override
    public void onItemClick(Order order) {
        OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        // The tapped order goes into the fragment's arguments as a Serializable under "order", so
        // the detail fragment must read that key.
        bundle.putSerializable("order",order);
        orderDetailFragment.setArguments(bundle);
        context.addFragment(orderDetailFragment,true);
    }
}
