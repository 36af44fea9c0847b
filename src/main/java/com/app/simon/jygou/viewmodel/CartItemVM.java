/*
 * A bound view model for one shop's group in the cart list or order list. setItem fills a
 * LinearLayout with one inflated row per CartSub, each with its own CartSubItemVM, with divider
 * lines between rows. Events flow upward: the child rows report to this object as their
 * NumberChangeListener, and it passes them on to its own listener. The header toggles the group
 * open or shut, and the cart's check box saves its flag and recalculates the select-all state held
 * by the CartFragmentVM given to setItem.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.app.simon.jygou.R;
import com.app.simon.jygou.databinding.CartListSubItemBinding;
import com.app.simon.jygou.greendao.db.model.Cart;
import com.app.simon.jygou.greendao.db.model.CartSub;
import com.app.simon.jygou.greendao.db.service.CartService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.app.simon.jygou.utils.ViewUtil;

public class CartItemVM extends BaseObservable
        implements CartSubItemVM.NumberChangeListener {
    /**
     * This flag is passed unchanged to every CartSubItemVM that setItem creates.
     */
    public boolean cartOrOrder;

    private CartService cartService;
    private Context context;
    private Cart item;
    private CartFragmentVM cartFragmentVM;
    /**
     * Holds View.VISIBLE or View.GONE and starts visible. onHeaderClick flips it, and arrowClose
     * reports true while it is visible.
     */
    private int display = View.VISIBLE;

    public interface NumberChangeListener {
        void onChange();
        void onCheckedChange();
    }

    private NumberChangeListener numberChangeListener;

    public boolean canSend(){
        return item.canSend();
    }

    public String getSendCondition(){
        return context.getString(R.string.text_man) + item.getSendCondition() + context.getString(R.string.text_temp1);
    }

    public String getPriceSumStr(){
        return context.getString(R.string.money_unit) + item.getPriceSum();
    }

    public Cart getItem(){
        return item;
    }

    public CartItemVM(boolean cartOrOrder, Context context, NumberChangeListener numberChangeListener) {
        this.cartOrOrder = cartOrOrder;
        this.context = context;
        this.numberChangeListener = numberChangeListener;
        this.cartService = DbUtil.getCartService();
    }

    /**
     * setItem must be called before the getters, which read item. The CartFragmentVM given here
     * also becomes each row's delete listener.
     */
    public void setItem(CartFragmentVM cartFragmentVM, Cart item, LinearLayout layoutContent){
        this.item = item;
        this.cartFragmentVM = cartFragmentVM;

        // Clearing first means calling again on the same layout replaces the rows instead of
        // adding more.
        layoutContent.removeAllViews();

        for(int i = 0,size = item.subItems.size();i < size;i++){
            CartSubItemVM subViewModel = new CartSubItemVM(cartOrOrder, context, this,cartFragmentVM);
            CartSub subItem = item.subItems.get(i);
            subViewModel.setSubItem(item, subItem);

            CartListSubItemBinding subItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(layoutContent.getContext()),
                    R.layout.cart_list_sub_item, layoutContent, false);
            subItemBinding.setViewModel(subViewModel);

            subItemBinding.count.setCount(subItem.getCount());
            subItemBinding.count.setNumberStepListener(subViewModel);

            layoutContent.addView(subItemBinding.getRoot());

            // A line goes only between rows, so n lines give n-1 dividers. For example, 3 lines
            // give row, line, row, line, row, which is 5 views.
            if (i < size - 1) {
                layoutContent.addView(ViewUtil.getHorizontalLine(layoutContent.getContext()));
            }
        }

        // notifyChange on BaseObservable marks every bound property as changed, so the header,
        // totals and visibility are all re-read.
        this.notifyChange();
    }

    public boolean arrowClose(){
        return display == View.VISIBLE;
    }

    public int getDisplay(){
        return display;
    }

    public void onHeaderClick(View view){
        display = display == View.VISIBLE?View.GONE:View.VISIBLE;
        // The arrow and the content visibility both come from display, so one notifyChange updates
        // both.
        this.notifyChange();
    }

    /**
     * The box state is applied to the cart and to every one of its lines.
     */
    public void cbClick(View view){
        CheckBox checkBox = ((CheckBox)view);
        boolean isChecked = checkBox.isChecked();

        item.setIsChecked(isChecked);
        if(null != item)
            item.setSubItemChecked(isChecked);
    }

    /**
     * The cart's flag is saved first. Unchecking clears select-all at once. Checking sets
     * select-all only when every cart in cartFragmentVM.data is checked, so with 3 carts and 2
     * already checked, checking the third gives true. The select-all step is skipped when no
     * CartFragmentVM was given.
     */
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        item.setIsChecked(b);
        cartService.update(item);

        if(null != cartFragmentVM) {
            if(!b){
                cartFragmentVM.isChecked.set(b);
            } else {
                boolean allChecked = true;
                for (Cart cart:cartFragmentVM.data) {
                    if(!cart.getIsChecked())
                        allChecked = false;
                }
                cartFragmentVM.isChecked.set(allChecked);
            }
        }
    }

    /**
     * Passes a line's quantity change up to this view model's own listener.
     */
    @Override
    public void onChange() {
        numberChangeListener.onChange();
    }

    @Override
    public void onCheckedChange() {
        if(numberChangeListener != null){
            numberChangeListener.onCheckedChange();
        }
    }
}
