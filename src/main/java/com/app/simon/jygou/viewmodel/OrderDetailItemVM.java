/*
 * Observable row model for one order line on the order detail screen. setItem replaces the order
 * and notifies bindings, and getPrice puts a yuan sign before the product price.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;

import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.Order;

public class OrderDetailItemVM  extends BaseObservable implements ViewModel {
    public Order item;
    Context context;

    public OrderDetailItemVM(Context context) {
        this.context = context;
    }

    public String getPrice(){
        return "￥"+item.getProductPrice();
    }

    public Order getItem() {
        return item;
    }

    public void setItem(Order item) {
        this.item = item;
        notifyChange();
    }

    @Override
    public void destroy() {

    }
}
