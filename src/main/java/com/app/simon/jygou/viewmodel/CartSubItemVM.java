/*
 * A bound view model for one product line inside a cart group. setSubItem must supply the parent
 * cart and the line before the getters or event handlers run. Checking the line saves it and
 * recalculates the parent cart's flag. The number stepper saves the new count. Both then call the
 * NumberChangeListener. The delete button goes to the CartSubItemListener. A static binding
 * adapter loads the line's image with Picasso.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.app.simon.jygou.R;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.custom.widget.NumberStep;
import com.app.simon.jygou.greendao.db.model.Cart;
import com.app.simon.jygou.greendao.db.model.CartSub;
import com.app.simon.jygou.greendao.db.service.CartSubService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.squareup.picasso.Picasso;

public class CartSubItemVM extends BaseObservable implements ViewModel,
        NumberStep.NumberStepListener {

    public boolean cartOrOrder;

    /**
     * Receives delete requests. CartItemVM passes the CartFragmentVM here.
     */
    CartSubItemListener cartSubItemListener;

    @Override
    public void destroy() {
    }

    private Cart item;
    private CartSub subItem;

    private CartSubService cartSubService;
    private Context context;

    public interface NumberChangeListener {
        void onChange();
        void onCheckedChange();
    }

    private NumberChangeListener numberChangeListener;

    public void clickDelete(View view){
        cartSubItemListener.onDelete(subItem);
    }

    public CartSub getSubItem(){
        return subItem;
    }

    public CartSubItemVM(boolean cartOrOrder, Context context,
                         NumberChangeListener numberChangeListener, CartSubItemListener cartSubItemListener) {
        this.cartOrOrder = cartOrOrder;
        this.context = context;
        this.numberChangeListener = numberChangeListener;
        this.cartSubItemListener = cartSubItemListener;
        this.cartSubService = DbUtil.getCartSubService();
    }

    public void setSubItem(Cart item, CartSub subItem){
        this.item = item;
        this.subItem = subItem;
    }

    public String getPrice(){
        return context.getString(R.string.money_unit) + subItem.getPrice();
    }

    /**
     * The binding adapter for the imageUrl attribute joins a fixed base location to the bound
     * relative path and loads the result into the view.
     */
    @BindingAdapter({"bind:imageUrl"})
    public static void loadImage(ImageView imageView, String url){
        Picasso.with(imageView.getContext())
                .load("http://www.shop.example/" + url)
                .into(imageView);
    }

    /**
     * The method does nothing until setSubItem has run. The line's flag is saved. Unchecking
     * clears the parent cart's flag. Checking sets it only when every line of the cart is checked,
     * so with lines A and B and A already checked, checking B sets the cart to checked.
     */
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(null != subItem) {
            subItem.setIsChecked(b);
            cartSubService.update(subItem);

            if(!b){
                item.setIsChecked(b);
            } else {
                boolean allChecked = true;
                for (CartSub sub:item.subItems) {
                    if(!sub.getIsChecked())
                        allChecked = false;
                }
                item.setIsChecked(allChecked);
            }

            if(null != numberChangeListener)
                numberChangeListener.onCheckedChange();
        }
    }

    /**
     * The new count is saved before onChange fires, because the listener chain ends in
     * CartFragmentVM.refresh, which reloads from the database.
     */
    @Override
    public void onNumChanged(int val) {
        subItem.setCount(val);
        cartSubService.update(subItem);

        numberChangeListener.onChange();
    }

    public interface CartSubItemListener{
        void onDelete(CartSub cartSub);
    }
}
