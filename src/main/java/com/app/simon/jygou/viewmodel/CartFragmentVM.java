/*
 * The shopping-cart screen's view model works on the logged-in user's carts, one Cart per shop,
 * each holding CartSub product lines read from the local database. refresh rebuilds the data list,
 * tells the DataListener and broadcasts an action so others can update a cart count. Each row's
 * CartItemVM reports quantity changes to onChange, which reloads everything, and forwards check
 * changes. Each CartSubItemVM sends deletes to onDelete. The toolbar edit toggle, the select-all
 * box, goDelete and goOrder all act on the same data list.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.greendao.db.model.Cart;
import com.app.simon.jygou.greendao.db.model.CartSub;
import com.app.simon.jygou.greendao.db.model.User;
import com.app.simon.jygou.greendao.db.service.CartService;
import com.app.simon.jygou.greendao.db.service.CartSubService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.app.simon.jygou.utils.StringUtil;
import com.app.simon.jygou.view.ContainerActivity;

import java.util.ArrayList;
import java.util.List;

public class CartFragmentVM implements CartItemVM.NumberChangeListener,
        CartSubItemVM.CartSubItemListener {
    /**
     * The select-all state bound to the screen. CartItemVM.onCheckedChanged also writes it when a
     * cart's box changes.
     */
    public ObservableBoolean isChecked = new ObservableBoolean(false);
    /**
     * The carts now shown. It is rebuilt by getDataFromLocal and read directly by CartItemVM.
     */
    public ArrayList<Cart> data = new ArrayList<>();
    public CartFragmentToolbarVM toolbarTitleVM;

    private DataListener dataListener;
    private Context context;

    /**
     * The toolbar menu toggles edit mode. Entering it unchecks select-all and every cart's lines.
     * Leaving it checks them all again. The menu label switches between the edit and done texts.
     */
    public class CartFragmentToolbarVM extends ToolbarTitleVM {
        public boolean edit = false;
        public CartFragmentToolbarVM(){
            super();
            setTitle("购物车");
            setMenu("编辑");
            setMenuVisible(View.VISIBLE);
        }

        @Override
        public void onMenuClick(View view){
            if(!edit) {
                setMenu("完成");
                edit = true;

                isChecked.set(false);
                for (Cart item:data){
                    item.setSubItemChecked(false);
                }

            } else {
                setMenu("编辑");
                edit = false;

                isChecked.set(true);
                for (Cart item:data){
                    item.setSubItemChecked(true);
                }
            }
        }
    }

    public interface DataListener {
        void onLoadData();
        void onCheckedChange();
    }

    public CartFragmentVM(Context context, DataListener listener){
        this.toolbarTitleVM = new CartFragmentToolbarVM();
        this.context = context;
        this.dataListener = listener;
    }

    /**
     * Two passes are made. If no cart is checked, a toast asks the user to pick goods and the
     * method returns false. Otherwise each checked cart must pass canSend, and the first that
     * fails shows the below-minimum toast and returns false. For example, cart A checked and
     * sendable plus cart B checked and not sendable gives false. Only the cart-level flag is
     * consulted here.
     */
    private boolean submitCheck(){
        boolean anyChecked = false;
        for (Cart cart:data) {
            if(cart.getIsChecked()){
                anyChecked = true;
                break;
            }
        }
        if(anyChecked) {
            for (Cart cart : data) {
                if (cart.getIsChecked()) {
                    if(!cart.canSend()){
                        Toast.makeText(context, "有商品低于起送价", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        } else {
            Toast.makeText(context, "请选择商品", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * The order page opens only after submitCheck passes. It is chosen through the display extra
     * of ContainerActivity.
     */
    public void goOrder(View view){
        if(submitCheck()) {
            Intent intent = new Intent(context, ContainerActivity.class);
            intent.putExtra("display", ContainerActivity.display_cart_order);
            context.startActivity(intent);
        }
    }

    /**
     * A checked cart has all its lines and its own row deleted. For an unchecked cart only its
     * checked lines go, and the cart row stays even if it is left with no lines. The refresh then
     * drops such a cart from data, because getDataFromLocal skips carts with no lines.
     */
    public void goDelete(View view){
        CartSubService cartSubService = DbUtil.getCartSubService();
        CartService cartService = DbUtil.getCartService();
        for (Cart cart:data){
            if(cart.getIsChecked()){
                cartSubService.delete(cart.subItems);
                cartService.delete(cart);
            } else {
                for (CartSub cartSub:cart.subItems){
                    if(cartSub.getIsChecked()){
                        cartSubService.delete(cartSub);
                    }
                }
            }
        }
        refresh();
    }

    public void deleteSubItem(CartSub subItem){
        CartSubService cartSubService = DbUtil.getCartSubService();
        cartSubService.delete(subItem);
        refresh();
    }

    /**
     * Each checked line adds its price string, parsed as a float, times its count. For example,
     * price "2.50" with count 3 adds 7.5. A price that is not a number makes Float.parseFloat
     * throw NumberFormatException.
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

    /**
     * The select-all box pushes its new state onto every cart's lines.
     */
    public void cbClick(View view){
        CheckBox checkBox = ((CheckBox)view);
        boolean isChecked = checkBox.isChecked();

        for (Cart item:data) {
            item.setSubItemChecked(isChecked);
        }
    }

    public void refresh(){
        getDataFromLocal();
    }

    /**
     * data is cleared first so a reload does not duplicate carts. A logged-in user is required
     * because its ID is read without a check. A cart with no lines for the same user and business
     * is left out.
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
                        "where USER_ID = '" + user.getID() + "' "
                                + "and BUSINESS_ID = '" + item.getBusinessId() + "'");

                if(null != subItems && subItems.size() > 0) {
                    item.setSubItems(subItems);
                    data.add(item);
                }
            }
        }

        // The listener hears about the rebuilt list before the count broadcast goes out. The
        // broadcast intent carries only its action, no extras.
        if(dataListener != null)
            dataListener.onLoadData();

        sendCartNumBroadcast();
    }

    public void sendCartNumBroadcast(){
        Intent intent = new Intent("com.simon.jygou.action.num");
        context.sendBroadcast(intent);
    }

    /**
     * A quantity change has already been saved by the line's view model. Reloading re-reads every
     * cart so totals match the database.
     */
    @Override
    public void onChange() {
        refresh();
    }

    @Override
    public void onCheckedChange() {
        if(dataListener != null){
            dataListener.onCheckedChange();
        }
    }

    @Override
    public void onDelete(CartSub cartSub) {
        deleteSubItem(cartSub);
    }

}
