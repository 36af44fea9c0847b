/*
 * Drives the app's main tabs under Robolectric against the local backend that AppHost starts, and
 * checks what each screen lists, pages and opens. Every test logs in once through the real login
 * screen via tab() or AppHost.login, then reuses that MainActivity for later tab switches. Taps
 * are judged by the Intent they start; open() and launch() then build that Intent as a
 * ContainerActivity. Lists are read straight from their adapter's data field, and waits go through
 * AppHost.await, which idles the main looper until a condition holds. Failure paths use
 * AppHost.offline to make named ApiService calls fail, and offline() with no names lets them all
 * through again.
 */
package com.app.simon.jygou.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.simon.jygou.AppHost;
import com.app.simon.jygou.R;
import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.greendao.db.model.Return;
import com.app.simon.jygou.greendao.db.model.Shop;
import com.app.simon.jygou.greendao.db.model.Zz;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;

import static com.app.simon.jygou.AppHost.await;
import static com.app.simon.jygou.AppHost.list;
import static com.app.simon.jygou.AppHost.loadMore;
import static com.app.simon.jygou.AppHost.loadMoreFails;
import static com.app.simon.jygou.AppHost.pull;
import static com.app.simon.jygou.AppHost.screen;
import static com.app.simon.jygou.AppHost.started;
import static com.app.simon.jygou.AppHost.tapTarget;
import static com.app.simon.jygou.AppHost.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The browsing jobs from the main tabs against the stand-in, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    /**
     * The logged-in MainActivity, null until tab() first logs in or a test assigns it. JUnit makes
     * a new instance per test, so each test logs in at most once.
     */
    private MainActivity main;
    /**
     * Set only by newUser(); serverFavourites() and the direct addCollect calls need it, so
     * newUser() must run first.
     */
    private String userId;

    /**
     * AppHost.backend() starts the server once per run but clears DbUtil's static caches on every
     * call, since each test gets a new application and database.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void homeSplitsAdvertsByTypeAndOpensItsLists() throws Exception {
        // Adverts load asynchronously, so the wait covers both the promo text and the filled
        // second row before any row is asserted.
        View home = tab(0);
        await(() -> screen(home).contains("本周全场满200元包邮") && row(R.id.layout_line2).getChildCount() == 2);
        assertEquals(2, banner().getAdapter().getCount());
        assertEquals("东北大米\n橙汁\n", screen(row(R.id.layout_line2)));
        assertEquals(2, row(R.id.layout_line3).getChildCount());
        // type 4 left, type 3 right; the type-6 advert (花生油 ￥85.00) is dropped
        assertEquals("限时热卖\n￥22.00\n今日促销\n￥29.00\n", screen(row(R.id.layout_line4)));
        // tapText taps the label's nearest clickable ancestor and returns the started Intent
        // without launching it; display() also checks that it targets ContainerActivity.
        assertEquals(ContainerActivity.display_home_zz, display(tapText(home, "招商")));
        assertEquals(ContainerActivity.display_home_return, display(tapText(home, "退换货")));
        home.findViewById(R.id.tv_search).performClick();
        assertEquals(ContainerActivity.display_search_product, display(started()));
    }

    /**
     * Banner, row and web adverts each start a different screen: product detail carries a
     * serialized Goods, while a web advert opens a screen whose WebView loads its page.
     */
    @Test
    public void advertOpensItsProductOrItsWebPage() throws Exception {
        tab(0);
        await(() -> banner().getChildCount() > 0 && row(R.id.layout_line4).getChildCount() == 3);
        banner().getChildAt(0).performClick();
        // goods() asserts the Intent is the product-detail display and returns the Goods stored
        // under "goods" in its "data" bundle.
        assertEquals(1L, (long) goods(started()).getID());
        row(R.id.layout_line2).getChildAt(1).performClick();
        assertEquals(7L, (long) goods(started()).getID());
        row(R.id.layout_line4).getChildAt(0).performClick();
        assertEquals(5L, (long) goods(started()).getID());
        row(R.id.layout_line4).getChildAt(2).performClick();
        Intent detail = started();
        assertEquals(2L, (long) goods(detail).getID());
        // Only this detail Intent is launched, to check that the screen built from it shows the
        // product's name.
        Activity screen = launch(detail);
        await(() -> screen(root(screen)).contains("香蕉"));

        // The click goes to the img view inside the row's second child; the started screen is
        // launched so its first WebView's last loaded URL can be read.
        row(R.id.layout_line3).getChildAt(1).findViewById(R.id.img).performClick();
        Activity web = launch(started());
        assertEquals("http://www.shop.example/07_PolicyManage/adactivity.aspx?activityid=8", loaded(web));
    }

    @Test
    public void shopTabListsNearestShopsPageAfterPage() throws Exception {
        // Tab index 2 is the shop tab.
        UltimateRecyclerView list = list(tab(2));
        await(() -> items(list).size() == 10);
        List<Shop> shops = items(list);
        assertEquals("鲜果批发行", shops.get(0).getBusinessAdd());
        // Distances are Strings, so each pair is parsed as float to check ascending order.
        for (int i = 1; i < shops.size(); i++)
            assertTrue(Float.parseFloat(shops.get(i - 1).getDistance()) <= Float.parseFloat(shops.get(i).getDistance()));
        assertTrue(screen(list).contains("1.4km\n鲜果批发行\n5公里内\n满200送果篮\n水果生鲜"));
        // Pages hold 10 rows: the first load gives 10, one load-more adds the 11th, and the next
        // finds nothing and turns load-more off.
        loadMore(list);
        await(() -> items(list).size() == 11);
        loadMore(list);
        await(() -> !list.isLoadMoreEnabled());
        // shopNames is a set, so a size of 11 also proves no shop was repeated across pages.
        assertEquals(11, shopNames(list).size());
        // Pull-to-refresh restarts at page 1: the list drops back to 10 rows and load-more is on
        // again.
        pull(list);
        await(() -> items(list).size() == 10 && list.isLoadMoreEnabled());
        // Also checks that a failing page request ends the wait and disables load-more;
        // loadMoreFails restores all calls afterwards.
        loadMoreFails(list, "shopList");
    }

    @Test
    public void searchShopsFiltersByName() throws Exception {
        Activity search = open(tab(2).findViewById(R.id.tv_search), ContainerActivity.display_search_shop);
        UltimateRecyclerView list = list(root(search));
        // type() sets the text and fires IME_ACTION_SEARCH, as the keyboard's search key would.
        type(search, "批发");
        await(() -> items(list).size() == 3);
        assertEquals(new HashSet<>(Arrays.asList("鲜果批发行", "酒水饮料批发", "茶叶批发部")), shopNames(list));
    }

    @Test
    public void favouriteShopFromItsRowAndTakeItBack() throws Exception {
        // A fresh user starts with no favourites; the name passed to tab() is used only because
        // main is still null here.
        UltimateRecyclerView shops = list(tab(2, newUser()));
        await(() -> items(shops).size() == 10);
        // Child 0 of the RecyclerView is the first row on screen.
        TextView fav = shops.mRecyclerView.getChildAt(0).findViewById(R.id.btn_fav);
        assertEquals("收藏", fav.getText().toString());
        fav.performClick();
        // serverFavourites formats ids with List.toString, so one favourite with id 1 reads "[1]".
        await(() -> fav.getText().toString().equals("已收藏") && serverFavourites().equals("[1]"));

        Activity mine = myShops();
        UltimateRecyclerView list = list(root(mine));
        await(() -> items(list).size() == 1);
        assertEquals("鲜果批发行", ((Shop) items(list).get(0)).getBusinessAdd());
        Activity products = open(list.mRecyclerView.getChildAt(0), ContainerActivity.display_shop_product1);
        await(() -> screen(root(products)).contains("红富士苹果") && screen(root(products)).contains("香蕉"));

        // tab() reuses the same MainActivity, switching back to the shop tab without a new login.
        UltimateRecyclerView again = list(tab(2));
        await(() -> again.mRecyclerView.getChildCount() > 0);
        TextView unfav = again.mRecyclerView.getChildAt(0).findViewById(R.id.btn_fav);
        unfav.performClick();
        await(() -> unfav.getText().toString().equals("收藏") && serverFavourites().equals("[]"));
        // After the unfavourite the list is empty; the app's own ApiService adds 11 favourites
        // synchronously, one more than a page.
        for (int id = 1; id <= 11; id++)                       // eleven favourites: a full first page
            AppContext.get(main).getApiService().addCollect(userId, "" + id).toBlocking().first();
        UltimateRecyclerView full = list(root(myShops()));
        // Eleven favourites give a full first page of 10, so load-more must still be on.
        await(() -> items(full).size() == 10 && full.isLoadMoreEnabled());
        loadMoreFails(full, "collectList");
    }

    /**
     * Tab 1 lists categories on the left and pages the goods of the chosen one.
     */
    @Test
    public void productTabShowsCategoriesAndPagesTheChosenOne() throws Exception {
        View tab = tab(1);
        ListView categories = tab.findViewById(R.id.category);
        UltimateRecyclerView goods = list(tab);
        // two rows fit on the screen, so the list itself asks for page 2, which is empty
        await(() -> goodsNames(goods).equals(Arrays.asList("红富士苹果", "香蕉")) && !goods.isLoadMoreEnabled());
        assertEquals(4, categories.getAdapter().getCount());
        assertTrue(screen(categories).startsWith("水果生鲜\n粮油调味\n酒水饮料\n日化清洁"));
        // pick() clicks a visible category child, passing the position as both position and id.
        pick(categories, 2);
        await(() -> items(goods).size() == 10);
        loadMore(goods);
        await(() -> items(goods).size() == 11);
        loadMore(goods);
        await(() -> !goods.isLoadMoreEnabled());
        // 11 distinct names across the pages show that no product was loaded twice.
        assertEquals(11, new HashSet<>(goodsNames(goods)).size());
        assertTrue(goodsNames(goods).containsAll(Arrays.asList("矿泉水", "啤酒", "橙汁", "白酒")));
    }

    @Test
    public void shopProductsFromACompanyName() throws Exception {
        View tab = tab(1);
        UltimateRecyclerView goods = list(tab);
        await(() -> items(goods).size() == 2);
        // Category 1 is picked first, so the row's company view opens that product's shop.
        pick(tab.findViewById(R.id.category), 1);
        await(() -> goodsNames(goods).equals(Arrays.asList("东北大米", "花生油")));
        Activity shop = open(goods.mRecyclerView.getChildAt(0).findViewById(R.id.company), ContainerActivity.display_shop_product1);
        ListView categories = root(shop).findViewById(R.id.category);
        UltimateRecyclerView shopGoods = list(root(shop));
        await(() -> goodsNames(shopGoods).equals(Arrays.asList("东北大米", "花生油")));
        // Each shop category is followed by its goods count in parentheses.
        assertEquals("粮油调味\n(2)\n酒水饮料\n(1)\n", screen(categories));
        pick(categories, 1);
        await(() -> goodsNames(shopGoods).equals(Collections.singletonList("矿泉水")));
        // Picking the same category again must not add its rows twice: the list still holds one
        // product.
        pick(categories, 1);
        await(() -> goodsNames(shopGoods).equals(Collections.singletonList("矿泉水")));
        // shopScreen() builds the shop screen directly from a shop id instead of through a tap.
        UltimateRecyclerView tenGoods = list(root(shopScreen("3")));
        await(() -> items(tenGoods).size() == 10 && tenGoods.isLoadMoreEnabled());
        loadMoreFails(tenGoods, "productBusinessList");

        // a shop with no goods opens empty, with no error
        ListView noCategories = root(shopScreen("5")).findViewById(R.id.category);
        // The category adapter is only set once the load finishes, so its presence marks the end
        // of loading.
        await(() -> noCategories.getAdapter() != null);
        assertEquals(0, noCategories.getAdapter().getCount());
        // The generic error toast must not be the latest toast.
        assertFalse("系统错误,请稍后重试".equals(AppHost.toast()));
    }

    @Test
    public void searchProductsByName() throws Exception {
        Activity search = open(tab(0).findViewById(R.id.tv_search), ContainerActivity.display_search_product);
        UltimateRecyclerView list = list(root(search));
        type(search, "汁");
        // Keyword "汁" matches exactly two products, so load-more ends after the first page.
        await(() -> goodsNames(list).equals(Arrays.asList("橙汁", "椰汁")));
        await(() -> screen(list).contains("酒水饮料批发") && !list.isLoadMoreEnabled());
        // An empty key returns the unfiltered list: a full page of 10 with load-more still on.
        type(search, "");
        await(() -> items(list).size() == 10 && list.isLoadMoreEnabled());
        loadMoreFails(list, "searchProduct");
    }

    @Test
    public void productDetailFromAProductRow() throws Exception {
        UltimateRecyclerView goods = list(tab(1));
        await(() -> items(goods).size() == 2);
        // Tapping the first product row opens product detail.
        Activity detail = open(goods.mRecyclerView.getChildAt(0), ContainerActivity.display_product_detail);
        await(() -> screen(root(detail)).contains("红富士苹果"));
        assertTrue(screen(root(detail)).contains("39.90"));
        assertTrue(screen(root(detail)).contains("45.00"));
        // The first ViewPager on the detail screen has 3 pages.
        assertEquals(3, views(root(detail), ViewPager.class).get(0).getAdapter().getCount());
        assertEquals("http://www.shop.example/07_PolicyManage/productdetail.aspx?id=1", loaded(detail));
    }

    @Test
    public void zsListPagesAndOpensItsWebPage() throws Exception {
        // webList() runs the shared paging and web-page checks for the 招商 list.
        webList("招商", ContainerActivity.display_home_zz, "http://www.portal.example/07_PolicyManage/zs_app.aspx?zsid=", "zsList");
    }

    @Test
    public void returnListPagesAndOpensItsWebPage() throws Exception {
        // Same checks for the 退换货 list.
        webList("退换货", ContainerActivity.display_home_return, "http://www.server.example/07_PolicyManage/return_app.aspx?returnid=", "returnList");
    }

    /** The 招商 and 退换货 lists: a page of 10, one more, the end; the second row's web page has its id. */
    private void webList(String item, int display, String url, String call) throws Exception {
        Activity screen = open(tapTarget(tab(0), item), display);
        UltimateRecyclerView list = list(root(screen));
        await(() -> items(list).size() == 10);
        loadMore(list);
        await(() -> items(list).size() == 11);
        loadMore(list);
        await(() -> !list.isLoadMoreEnabled());
        HashSet<Long> ids = new HashSet<>();
        for (Object row : items(list))
            ids.add(row instanceof Zz ? ((Zz) row).getID() : ((Return) row).getID());
        // Eleven distinct ids mean the second page added a new row, not a repeat.
        assertEquals(11, ids.size());
        Object second = items(list).get(1);
        long id = second instanceof Zz ? ((Zz) second).getID() : ((Return) second).getID();
        // Child 1 is the second row on screen, matching items(list).get(1) while the list is not
        // scrolled.
        Activity web = open(list.mRecyclerView.getChildAt(1), ContainerActivity.display_home_web);
        // The web screen's URL is the list's base URL followed by the row's id.
        assertEquals(url + id, loaded(web));
        pull(list);
        await(() -> items(list).size() == 10 && list.isLoadMoreEnabled());
        loadMoreFails(list, call);
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void pagingRestartsOnANewCategoryOrKeyAndAfterItsEnd() throws Exception {
        View tab = tab(1);
        ListView categories = tab.findViewById(R.id.category);
        UltimateRecyclerView goods = list(tab);
        // two rows fit on the screen, so the list itself asks for page 2, which is empty
        await(() -> items(goods).size() == 2 && !goods.isLoadMoreEnabled());
        pick(categories, 2);
        await(() -> items(goods).size() == 10 && goods.isLoadMoreEnabled());
        loadMore(goods);
        await(() -> items(goods).size() == 11);
        loadMore(goods);
        await(() -> !goods.isLoadMoreEnabled());
        pull(goods);
        await(() -> items(goods).size() == 10 && goods.isLoadMoreEnabled());
        // Page 1 after the refresh is full, so a load-more is requested and fails.
        loadMoreFails(goods, "goodsListByKindId");
        // Category 0 holds two goods; picking it twice must leave exactly those two.
        pick(categories, 0);
        await(() -> goodsNames(goods).equals(Arrays.asList("红富士苹果", "香蕉")));
        pick(categories, 0);
        await(() -> goodsNames(goods).equals(Arrays.asList("红富士苹果", "香蕉")));

        Activity search = open(tab(2).findViewById(R.id.tv_search), ContainerActivity.display_search_shop);
        UltimateRecyclerView shops = list(root(search));
        type(search, "");
        await(() -> items(shops).size() == 10);
        loadMore(shops);
        await(() -> items(shops).size() == 11);
        // A new key after 11 rows must replace the list: exactly 3 matches, not 11 plus 3.
        type(search, "店");
        await(() -> shopNames(shops).equals(new HashSet<>(Arrays.asList("粮油副食店", "乳品专营店", "纸品包装店"))));
        assertEquals(3, items(shops).size());
    }

    @Test
    public void favouriteToggleFollowsTheServer() throws Exception {
        UltimateRecyclerView shops = list(tab(2, newUser()));
        await(() -> items(shops).size() == 10);
        // The Shop is kept so its id and name can be checked after the row is refreshed.
        Shop second = (Shop) items(shops).get(1);
        shops.mRecyclerView.getChildAt(1).findViewById(R.id.btn_fav).performClick();
        await(() -> serverFavourites().equals("[" + second.getID() + "]"));
        // the rows' state after a refresh is the server's
        pull(shops);
        await(() -> items(shops).size() == 10);
        // isCollect holds "1" for a favourite and "0" otherwise, as Strings.
        assertEquals("1", ((Shop) items(shops).get(1)).getIsCollect());
        assertEquals("0", ((Shop) items(shops).get(0)).getIsCollect());
        TextView fav = shops.mRecyclerView.getChildAt(1).findViewById(R.id.btn_fav);
        await(() -> fav.getText().toString().equals("已收藏"));

        // taken back from my favourite shops, whose rows carry CollectID as the shop's id
        UltimateRecyclerView mine = list(root(myShops()));
        await(() -> items(mine).size() == 1);
        assertEquals(second.getBusinessAdd(), ((Shop) items(mine).get(0)).getBusinessAdd());
        // Uncollecting from the favourites screen must clear the server's list.
        mine.mRecyclerView.getChildAt(0).findViewById(R.id.btn_fav).performClick();
        await(() -> serverFavourites().equals("[]"));

        // a request that fails puts the row back, a collect and an uncollect alike
        UltimateRecyclerView again = list(tab(2));
        await(() -> again.mRecyclerView.getChildCount() > 1);
        // Both favourite calls now fail while the list itself still loads.
        AppHost.offline("addCollect", "deleteCollect");
        // The first two rows are tried, whatever their current state, so each flips one way.
        for (int i = 0; i < 2; i++) {
            Shop shop = (Shop) items(again).get(i);
            String before = shop.getIsCollect();
            again.mRecyclerView.getChildAt(i).findViewById(R.id.btn_fav).performClick();
            // The row's state changes as soon as it is tapped, before the request answers.
            assertFalse(before.equals(shop.getIsCollect()));
            // After the failure the row returns to its earlier value.
            await(() -> before.equals(shop.getIsCollect()));
        }
    }

    @Test
    public void productTabAsksForItsCategoriesAgainAfterAFailure() throws Exception {
        // Logs in directly so offline can be set before tab(1) triggers the category request;
        // tab() then skips its own login.
        main = (MainActivity) AppHost.login("13800000001", "123456");
        AppHost.offline("productKinds");
        View tab = tab(1);
        // Failing productKinds must show the generic error toast.
        await(() -> "系统错误,请稍后重试".equals(AppHost.toast()));
        AppHost.offline();
        UltimateRecyclerView goods = list(tab);
        // A pull on the goods list has to fetch the categories again and then load category 0's
        // goods.
        pull(goods);
        await(() -> goodsNames(goods).equals(Arrays.asList("红富士苹果", "香蕉")));
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in as the demo user (or the given one) and shows tab i; returns the screen's root. */
    private View tab(int i) throws Exception {
        // Logs in as the default user only if main is still null.
        return tab(i, "13800000001");
    }

    private View tab(int i, String user) throws Exception {
        if (main == null)
            main = (MainActivity) AppHost.login(user, "123456");
        // switchTab is called on the same MainActivity each time; the looper is then idled once so
        // the switch's queued work runs.
        main.switchTab(i);
        await(() -> true);
        return root(main);
    }

    /** A new stand-in user placed beside 鲜果批发行, registered as RegisterUser does. */
    private String newUser() throws Exception {
        // The name is "139" plus nanoTime mod 10^8; for example nanoTime 1234567890123 gives
        // "13967890123", and leading zeros of the remainder make it shorter.
        String name = "139" + (System.nanoTime() % 100000000L);
        // Lon and Lat set the new user's position for the backend's distance order.
        JsonObject out = call("RegisterUser", "LoginName=" + name + "&Password=123456&Lon=116.400&Lat=39.900");
        // The new user's id is UserID of the first row in dtResult.
        userId = out.getAsJsonArray("dtResult").get(0).getAsJsonObject().get("UserID").getAsString();
        return name;
    }

    /** The shop ids in the new user's favourites on the server (CollectList). */
    private String serverFavourites() throws Exception {
        List<String> ids = new ArrayList<>();
        // Reads the first page of up to 10 rows and lists their CollectID values in server order.
        for (JsonElement row : call("CollectList?userid=" + userId + "&pagesize=10&pageindex=1", null).getAsJsonArray("dtResult"))
            ids.add(row.getAsJsonObject().get("CollectID").getAsString());
        return ids.toString();
    }

    /**
     * Sends a GET when form is null; otherwise writes form as the request body, which makes
     * HttpURLConnection send a POST.
     */
    private static JsonObject call(String endpoint, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().getBaseUrl() + endpoint).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // Scanner with the \A delimiter reads the whole body as one token; an empty body makes
        // next() throw.
        return JsonParser.parseString(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
    }

    /** Me tab → 我收藏的店铺 (display 6). */
    private Activity myShops() throws Exception {
        // Tab 4 is the Me tab; the entry must open display_user_shop.
        return open(tapTarget(tab(4), "我收藏的店铺"), ContainerActivity.display_user_shop);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Looks the row up in main, so main must be set.
     */
    private ViewGroup row(int id) {
        return main.findViewById(id);
    }

    private ViewPager banner() {
        // The banner is the first ViewPager inside ad_banner.
        return views(main.findViewById(R.id.ad_banner), ViewPager.class).get(0);
    }

    /** The rows the list's adapter holds. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> items(UltimateRecyclerView list) throws Exception {
        // getDeclaredField finds only fields the adapter class itself declares, so "data" must be
        // declared there.
        Field data = list.mRecyclerView.getAdapter().getClass().getDeclaredField("data");
        data.setAccessible(true);
        // Copies the list, so a later adapter change does not alter a result already taken for
        // comparison.
        return new ArrayList<>((List<T>) data.get(list.mRecyclerView.getAdapter()));
    }

    private static List<String> goodsNames(UltimateRecyclerView list) throws Exception {
        List<String> names = new ArrayList<>();
        // Each row is cast to Goods, so it fails on lists of other types.
        for (Object goods : items(list))
            names.add(((Goods) goods).getProductName());
        return names;
    }

    private static HashSet<String> shopNames(UltimateRecyclerView list) throws Exception {
        // A set drops repeated names, so its size counts distinct shops.
        HashSet<String> names = new HashSet<>();
        for (Object shop : items(list))
            names.add(((Shop) shop).getBusinessAdd());
        return names;
    }

    private static void pick(ListView categories, int position) {
        // getChildAt(position) indexes visible children, so it matches the adapter position only
        // while the list is not scrolled.
        categories.performItemClick(categories.getChildAt(position), position, position);
    }

    /** Types into the search field and presses the keyboard's search key. */
    private static void type(Activity screen, String text) {
        EditText field = root(screen).findViewById(R.id.et_search);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static Intent tapText(View root, String text) throws Exception {
        tapTarget(root, text).performClick();
        return started();
    }

    /** Taps the view and launches the ContainerActivity screen it opens, which must be the given display. */
    private static Activity open(View view, int display) throws Exception {
        // Every tap is expected to start a ContainerActivity with the given display before that
        // screen is launched.
        view.performClick();
        Intent intent = started();
        assertEquals(display, display(intent));
        return launch(intent);
    }

    /** A shop's products (display 13), as a shop row starts it. */
    private Activity shopScreen(String shopId) {
        Bundle data = new Bundle();
        data.putString("shopId", shopId);
        // Sends the shop id under "shopId" in the "data" bundle.
        return launch(new Intent(main, ContainerActivity.class).putExtra("display", ContainerActivity.display_shop_product1).putExtra("data", data));
    }

    private static Activity launch(Intent intent) {
        return org.robolectric.Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static int display(Intent intent) {
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        // Returns -1 when the Intent has no display extra.
        return intent.getIntExtra("display", -1);
    }

    private static Goods goods(Intent intent) {
        assertEquals(ContainerActivity.display_product_detail, display(intent));
        return (Goods) intent.getBundleExtra("data").getSerializable("goods");
    }

    private static String loaded(Activity screen) {
        // Reads the URL last loaded into the screen's first WebView.
        return shadowOf(views(root(screen), WebView.class).get(0)).getLastLoadedUrl();
    }
}
