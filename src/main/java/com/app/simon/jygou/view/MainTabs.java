/*
 * Lists the main screen's tabs, each tying a title string, an icon drawable and the fragment class
 * shown for it; constant order is display order, so a tab's index in MainActivity equals its
 * ordinal.
 */
package com.app.simon.jygou.view;

import com.app.simon.jygou.R;
import com.app.simon.jygou.view.fragment.CartFragment;
import com.app.simon.jygou.view.fragment.HomeFragment;
import com.app.simon.jygou.view.fragment.MeFragment;
import com.app.simon.jygou.view.fragment.ProductFragment;
import com.app.simon.jygou.view.fragment.ShopFragment;

/**
 * Tabs of MainActivity in display order. MainActivity puts the cart badge on index 3.
 */
public enum MainTabs {
    HOME(R.string.main_tab_home, R.drawable.tab_icon_home, HomeFragment.class),
    PRODUCT(R.string.main_tab_product, R.drawable.tab_icon_product, ProductFragment.class),
    SHOP(R.string.main_tab_shop, R.drawable.tab_icon_shop, ShopFragment.class),
    /**
     * Ordinal 3: moving this constant, or adding one before it, moves the index that MainActivity
     * puts the cart badge on.
     */
    CART(R.string.main_tab_cart, R.drawable.tab_icon_cart, CartFragment.class),
    ME(R.string.main_tab_me, R.drawable.tab_icon_me, MeFragment.class);

    private int resName;
    private int resIcon;
    private Class<?> clz;

    MainTabs(int resName, int resIcon, Class<?> clz) {
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
