/*
 * Robolectric tests of navigation for the demo user, run after AppHost.backend() and a login with
 * the demo phone number. The first test switches each MainActivity tab by index and checks three
 * things on each tab: the tab tag matches the MainTabs title resource, the fragment under that tag
 * has the class MainTabs gives, and that fragment is visible. The second test opens
 * ContainerActivity once per display code from a table, with an optional "data" Bundle, and
 * compares the class of the fragment AppHost.shown reports with the table's expected class.
 */
package com.app.simon.jygou.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;

import com.app.simon.jygou.AppHost;
import com.app.simon.jygou.R;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.greendao.db.model.Msg;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's tabs and every screen ContainerActivity opens by its display code. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test method, ahead of the login each test performs itself.
        AppHost.backend();
    }

    @Test
    public void mainActivityTabsSwitch() throws Exception {
        // The cast assumes login ends on MainActivity; any other activity fails here with
        // ClassCastException rather than at an assertion.
        MainActivity main = (MainActivity) AppHost.login("13800000001", "123456");
        FragmentTabHost tabHost = main.findViewById(android.R.id.tabhost);
        MainTabs[] tabs = MainTabs.values();
        // Pins the cart at index 3, the index the cart tests pass to switchTab.
        assertEquals(MainTabs.CART, tabs[3]);
        // Walks from the last tab down to index 0, so each tab is switched to once and the loop
        // ends on the first tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.switchTab(i);
            // Runs the main looper's queued work so the tab host's fragment change is done before
            // the tag and fragment are read.
            shadowOf(Looper.getMainLooper()).idle();
            // The current tag must be the tab's title string, and the next line looks the fragment
            // up by that same tag.
            assertEquals(main.getString(tabs[i].getResName()), tabHost.getCurrentTabTag());
            Fragment current = main.getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
            assertEquals(tabs[i].getClz(), current.getClass());
            // isVisible also needs the fragment to be added with its view attached, so a hidden
            // fragment of the right class still fails.
            assertTrue(current.isVisible());
        }
    }

    @Test
    public void everyDisplayCodeOpensItsScreen() throws Exception {
        // Only the login's side effects are needed here; the activity it returns is dropped.
        AppHost.login("13800000001", "123456");
        // Goods and Msg go into the Bundle with putSerializable below, so they must be
        // Serializable; they carry only the fields set here, and the message has ReadFlg "0".
        Goods goods = new Goods();
        goods.setID(1L);
        goods.setBusinessID("1");
        Msg msg = new Msg();
        msg.setID(1L);
        msg.setReadFlg("0");
        // Each row holds the display code, the expected fragment class, then the key and value of
        // the one extra put in the "data" Bundle, or two nulls for screens opened without one.
        Object[][] screens = {
                {ContainerActivity.display_cart_order, CartOrderFragment.class, null, null}, {ContainerActivity.display_login, LoginFragment.class, null, null},
                {ContainerActivity.display_register, RegisterOneFragment.class, null, null}, {ContainerActivity.display_user_info, MeInfoFragment.class, null, null},
                {ContainerActivity.display_user_order, OrderListFragment.class, null, null}, {ContainerActivity.display_user_shop, MeShopFragment.class, null, null},
                {ContainerActivity.display_home_zz, ZzFragment.class, null, null}, {ContainerActivity.display_home_return, ReturnFragment.class, null, null},
                {ContainerActivity.display_home_web, WebFragment.class, "url", "about:blank"}, {ContainerActivity.display_shop_product, ProductFragment.class, null, null},
                {ContainerActivity.display_search_product, SearchProductFragment.class, null, null}, {ContainerActivity.display_search_shop, SearchShopFragment.class, null, null},
                {ContainerActivity.display_shop_product1, ShopProductFragment.class, "shopId", "1"}, {ContainerActivity.display_msg, MsgListFragment.class, null, null},
                {ContainerActivity.display_msg_detail, MsgDetailFragment.class, "msg", msg}, {ContainerActivity.display_product_detail, ProductDetailFragment.class, "goods", goods}};
        for (Object[] screen : screens) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
            // The cast unboxes the Integer constant, which is sent as an int extra named
            // "display".
            intent.putExtra("display", (int) screen[0]);
            if (screen[2] != null) {
                Bundle data = new Bundle();
                // Strings, such as the web URL and the shop ID, go in with putString; the model
                // objects go in with putSerializable.
                if (screen[3] instanceof String) {
                    data.putString((String) screen[2], (String) screen[3]);
                } else {
                    data.putSerializable((String) screen[2], (java.io.Serializable) screen[3]);
                }
                intent.putExtra("data", data);
            }
            // setup() drives the activity through create, start, resume and visible, so the
            // fragment for the code is in place before the check.
            Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            // The message names the display code, because all rows run inside one test and the
            // first failure stops it.
            assertEquals("display " + screen[0], screen[1], AppHost.shown(activity).getClass());
        }
    }

}
