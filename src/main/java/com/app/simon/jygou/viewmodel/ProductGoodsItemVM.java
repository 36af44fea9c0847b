/*
 * Backs one bound goods row: it loads the row image and, on taps, adds the goods to the local cart
 * tables, opens the detail screen or opens the shop screen. setItem must be called before any
 * click handler, because each handler reads item and context. A cart add writes two tables in
 * order, first the per-goods CartSub row and then the per-business Cart row, and then sends a
 * broadcast with no extras so listeners know the cart count changed.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.greendao.db.model.Cart;
import com.app.simon.jygou.greendao.db.model.CartSub;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.greendao.db.service.CartService;
import com.app.simon.jygou.greendao.db.service.CartSubService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.app.simon.jygou.view.ContainerActivity;
import com.squareup.picasso.Picasso;

public class ProductGoodsItemVM extends BaseObservable {
    private Goods item;

    private Context context;

    /**
     * notifyChange refreshes every binding on this object, because all displayed fields come from
     * the new item.
     */
    public void setItem(Goods item, Context context) {
        this.item = item;
        this.context = context;
        notifyChange();
    }

    public Goods getItem() {
        return item;
    }

    /**
     * The bound value is a relative path; it is always put after a fixed base address, so a full
     * URL would end up doubled.
     */
    @BindingAdapter("bind:imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        Picasso.with(imageView.getContext()).load("http://www.shop.example/" + url).into(imageView);
    }

    /**
     * The logged-in user's ID comes from AppContext, so this expects a user to be logged in.
     */
    public void onCartClick(View view) {
        long userId = AppContext.get(context).getLoginUser().getID();

        long goodId = item.getID();
        //先加入子购物车
        CartSubService cartSubService = DbUtil.getCartSubService();
        // CartSub rows are looked up by goods ID alone, so a second tap on the same goods adds 1
        // to the count instead of making a new row. For example, two taps give a count of 2.
        CartSub sub = cartSubService.query(goodId);
        if (sub == null) {
            sub = new CartSub(goodId);
            sub.setBusinessId(item.getBusinessID());
            sub.setCount(1);
            sub.setIsChecked(true);
            sub.setPrice(item.getProductPrice());
            sub.setProductImageUrl(item.getProductPicUrl());
            sub.setUserId(String.valueOf(userId));
            sub.setProductName(item.getProductName());
            cartSubService.save(sub);
        } else {
            int count = sub.getCount();
            sub.setCount(count + 1);
            cartSubService.update(sub);
        }

        //判断商家信息
        long merId = Long.parseLong(item.getBusinessID());
        CartService cartService = DbUtil.getCartService();
        Cart cart = cartService.query(merId);
        // A Cart row that already exists is left as it is; only its first creation copies the
        // business fields from this item.
        if (cart == null) {
            cart = new Cart(merId);
            cart.setUserId(String.valueOf(userId));
            cart.setBusinessName(item.getBusinessAdd());
            cart.setIsChecked(true);
            cart.setSendCondition(item.getSendCondition());
            cartService.save(cart);
        }

        sendCartNumBroadcast();

        Toast.makeText(context, "商品成功加入购物车", Toast.LENGTH_SHORT).show();
    }

    /**
     * The detail screen gets the goods ID as a string under "pid" and the whole Goods object as a
     * Serializable, and ContainerActivity chooses the screen from the display extra.
     */
    public void clickGoodsItem(View view) {
        Intent intent = new Intent(context, ContainerActivity.class);
        Bundle data = new Bundle();
        data.putString("pid", "" + item.getID());
        data.putSerializable("goods", item);
        intent.putExtra("display", ContainerActivity.display_product_detail);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Passes only the business ID, under "shopId", for ContainerActivity to show the shop screen.
     */
    public void clickShop(View view) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("display", ContainerActivity.display_shop_product1);
        Bundle data = new Bundle();
        data.putString("shopId", item.getBusinessID());
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Any component registered for this action string gets the signal, but it carries no data, so
     * receivers must read the count again themselves.
     */
    public void sendCartNumBroadcast() {
        Intent intent = new Intent("com.simon.jygou.action.num");
        context.sendBroadcast(intent);
    }
}
