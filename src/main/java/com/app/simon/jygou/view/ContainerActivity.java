/*
 * Hosts one of many screens in a single activity, chosen by the integer "display" extra of the
 * starting intent. initView maps that code to a new fragment and, for the message detail, web,
 * shop product list and product detail screens, passes the nested "data" bundle on as the
 * fragment's arguments. The chosen fragment is then handed to the inherited addFragment. With no
 * extras or no "display" key the activity closes at once.
 */
package com.app.simon.jygou.view;

import android.content.Intent;
import android.os.Bundle;

import com.app.simon.jygou.R;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.view.fragment.CartOrderFragment;
import com.app.simon.jygou.view.fragment.LoginFragment;
import com.app.simon.jygou.view.fragment.MeInfoFragment;
import com.app.simon.jygou.view.fragment.MeShopFragment;
import com.app.simon.jygou.view.fragment.MsgDetailFragment;
import com.app.simon.jygou.view.fragment.MsgListFragment;
import com.app.simon.jygou.view.fragment.OrderListFragment;
import com.app.simon.jygou.view.fragment.ProductDetailFragment;
import com.app.simon.jygou.view.fragment.ProductFragment;
import com.app.simon.jygou.view.fragment.RegisterOneFragment;
import com.app.simon.jygou.view.fragment.ReturnFragment;
import com.app.simon.jygou.view.fragment.SearchProductFragment;
import com.app.simon.jygou.view.fragment.SearchShopFragment;
import com.app.simon.jygou.view.fragment.ShopProductFragment;
import com.app.simon.jygou.view.fragment.WebFragment;
import com.app.simon.jygou.view.fragment.ZzFragment;

public class ContainerActivity extends BaseActivity {
    /**
     * Codes that callers put under the "display" extra; each case in initView matches one of them,
     * so a new screen needs both a constant here and a case there.
     */
    public static final int display_cart_order = 1;
    public static final int display_login = 2;
    public static final int display_register = 3;
    public static final int display_user_info = 4;
    public static final int display_user_order = 5;
    public static final int display_user_shop = 6;
    public static final int display_home_zz = 7;
    public static final int display_home_return = 8;
    public static final int display_home_web = 9;
    public static final int display_shop_product = 10;
    public static final int display_search_product = 11;
    public static final int display_search_shop = 12;
    /**
     * Leads to ShopProductFragment with the "data" arguments, while display_shop_product leads to
     * ProductFragment with no arguments.
     */
    public static final int display_shop_product1 = 13;
    public static final int display_msg = 14;
    public static final int display_msg_detail = 15;
    public static final int display_product_detail = 16;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.container_activity);

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // Both checks are needed: getExtras is null when the intent has no extras, and getInt
        // would give 0 for a missing key, which matches no case.
        if (bundle != null && bundle.containsKey("display")) {
            int type = bundle.getInt("display");
            BaseFragment fragment = null;
            switch (type) {
                case display_cart_order:
                    fragment = new CartOrderFragment();
                    break;
                case display_login:
                    // 登录
                    fragment = new LoginFragment();
                    break;
                case display_msg:
                    // 消息列表
                    fragment = new MsgListFragment();
                    break;
                case display_msg_detail:
                    // 消息详情
                    fragment = new MsgDetailFragment();
                    // The bundle stays null when the intent has no "data" entry, so the fragment
                    // is then given null arguments.
                    Bundle bundle_detail = null;
                    if (bundle.containsKey("data")) {
                        bundle_detail = bundle.getBundle("data");
                    }
                    fragment.setArguments(bundle_detail);
                    break;
                case display_register:
                    // 注册
                    fragment = new RegisterOneFragment();
                    break;
                case display_user_info:
                    // 我的信息
                    fragment = new MeInfoFragment();
                    break;
                case display_user_order:
                    // 订单列表
                    fragment = new OrderListFragment();
                    break;
                case display_user_shop:
                    fragment = new MeShopFragment();
                    break;
                case display_home_zz:
                    // 资质
                    fragment = new ZzFragment();
                    break;
                case display_home_return:
                    // 发布求购
                    fragment = new ReturnFragment();
                    break;
                case display_home_web:
                    // 普通网页
                    Bundle bundle_web = null;
                    if (bundle.containsKey("data")) {
                        bundle_web = bundle.getBundle("data");
                    }
                    fragment = new WebFragment();
                    fragment.setArguments(bundle_web);
                    break;
                case display_shop_product:
                    fragment = new ProductFragment();
                    break;
                case display_search_product:
                    // 搜索产品
                    fragment = new SearchProductFragment();
                    break;
                case display_search_shop:
                    // 搜索供应商
                    fragment = new SearchShopFragment();
                    break;
                case display_shop_product1:
                    // 产品列表
                    fragment = new ShopProductFragment();
                    Bundle bundle_shop_product = null;
                    if (bundle.containsKey("data")) {
                        bundle_shop_product = bundle.getBundle("data");
                    }
                    fragment.setArguments(bundle_shop_product);
                    break;
                case display_product_detail:
                    // 产品详情
                    fragment = new ProductDetailFragment();
                    Bundle bundle_detail_product = null;
                    if (bundle.containsKey("data")) {
                        bundle_detail_product = bundle.getBundle("data");
                    }
                    fragment.setArguments(bundle_detail_product);
                    break;
            }

            // A code that matches no case leaves fragment null, so nothing is added and the
            // activity shows only its empty container layout.
            if (fragment != null) {
                addFragment(fragment, false);
            }

        } else {
            // Without a screen code there is nothing to show, so the activity is closed instead of
            // being left blank.
            finish();
        }
    }
}
