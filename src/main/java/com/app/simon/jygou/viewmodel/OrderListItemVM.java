/*
 * Observable row model for one order in the order list. It formats the order total and the
 * shipping state for binding, and passes a row tap, with its order, to the DataListener given at
 * construction. setItem swaps the order and notifies bindings, and it must be called before the
 * getters run.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.Order;

public class OrderListItemVM extends BaseObservable implements ViewModel {
    public Order item;
    Context context;
    DataListener dataListener;

    public OrderListItemVM(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
    }

    public String getMoney(){
        return "￥"+item.getOrderPrice();
    }
    public String getSendStr(){
        return item.getSendFlg().equals("1")?"已发货":"未发货";
    }


    public Order getItem() {
        return item;
    }

    public void setItem(Order item) {
        this.item = item;
        notifyChange();
    }

    public void itemClick(View view){
        if(dataListener!=null){
            dataListener.onItemClick(item);
        }
    }

    @Override
    public void destroy() {

    }

    public interface DataListener{
        void onItemClick(Order order);
    }
}
