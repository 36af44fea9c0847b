/*
 * Robolectric tests of the cart as the user works it: adding goods from the product tab and from a
 * detail page, the cart tab's sums, checkboxes, quantity steps, deletes and edit mode, and
 * checkout into one order per shop. Each test starts from AppHost.backend() and a fresh login. It
 * seeds cart rows straight into the database with line(), then taps views found by their text.
 * Three checks run together after each step: the CartSub and Cart rows through DbUtil, the cart
 * tab's badge, and the totals the fragment shows. settle() and line() are static so the other cart
 * and order tests can import them.
 */
package com.app.simon.jygou.view.fragment;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.simon.jygou.AppHost;
import com.app.simon.jygou.R;
import com.app.simon.jygou.greendao.db.model.Cart;
import com.app.simon.jygou.greendao.db.model.CartSub;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.app.simon.jygou.view.ContainerActivity;
import com.app.simon.jygou.view.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.app.simon.jygou.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add to cart, the cart tab and its badge, checkout; the demo user (ID 1). */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    /**
     * Set by setUp before each test; the badge and the tab content are read through it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        main = (MainActivity) AppHost.login("13800000001", "123456");
    }

    /**
     * Advances the paused main looper by 50 ms and runs what falls due in that time, so posted UI
     * updates finish before the next assertion.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Finds the cart tab by its tab_title text and climbs two parents to the tab view to read its
     * tab_desc. Gives the text when that view is visible and "" when it is hidden; if several
     * titles match, the last one found wins.
     */
    private String badge() {
        TextView badge = null;
        for (TextView t : AppHost.views(main.getWindow().getDecorView(), TextView.class))
            if (t.getId() == R.id.tab_title && "购物车".contentEquals(t.getText()))
                badge = ((ViewGroup) t.getParent().getParent()).findViewById(R.id.tab_desc);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** A cart line of user 1 as the app stores it, with its shop's Cart row. */
    static void line(long goodsId, long shopId, String condition, String price, int count) {
        // Constructor order as used here: user, count, goods ID, picture, price, name, shop ID,
        // checked; the name "goods"+ID is what row() and the screen checks search for.
        CartSub sub = new CartSub("1", count, goodsId, "p.jpg", price, "goods" + goodsId, "" + shopId, true);
        // saveOrUpdate replaces an earlier row with the same goods ID instead of adding a second
        // one.
        DbUtil.getCartSubService().saveOrUpdate(sub);
        // Only the first line of a shop creates its Cart row, so later lines of that shop keep the
        // condition and name given the first time; once the shop's row is deleted, the next call
        // creates it again.
        if (DbUtil.getCartService().query(shopId) == null)
            DbUtil.getCartService().save(new Cart("1", shopId, condition, "shop" + shopId, true));
    }

    private CartFragment cartTab() {
        // Index 3 is MainTabs.CART, and the fragment is tagged with that tab's title.
        main.switchTab(3);
        settle();
        return (CartFragment) main.getSupportFragmentManager().findFragmentByTag("购物车");
    }

    /** The sub row (checkbox, number step, 删除) of a cart line. */
    private static ViewGroup row(CartFragment f, long goodsId) {
        // The name TextView's parent is the line's row, which holds the cb, btn_add and delete
        // views tapped below.
        return (ViewGroup) text(f.binding.getRoot(), "goods" + goodsId).getParent();
    }

    private static View shopBox(CartFragment f, long shopId) {
        // The first child of the shop name's parent is the shop's checkbox.
        return ((ViewGroup) text(f.binding.getRoot(), "shop" + shopId).getParent()).getChildAt(0);
    }

    private static String total(CartFragment f) {
        return f.binding.moneySum.getText().toString();
    }

    @Test
    public void addToCartFromProductRowAndDetailPage() throws Exception {
        main.switchTab(1);
        // The product list is awaited until exactly two visible add-to-cart icons exist, before
        // either is tapped.
        AppHost.await(() -> cartIcons().length == 2);
        // Two taps on the first product raise the same CartSub row from count 1 to 2 rather than
        // adding a second row.
        cartIcons()[0].performClick();
        cartIcons()[0].performClick();
        assertEquals("商品成功加入购物车", AppHost.toast());
        settle();
        assertEquals("2", badge());
        CartSub apple = DbUtil.getCartSubService().query(1L);
        assertEquals(2, (int) apple.getCount());
        // The stored line takes goods ID 1, shop "1", its price and its name from the product, and
        // starts checked.
        assertEquals("1|1|45.00|红富士苹果|true", apple.getUserId() + "|" + apple.getBusinessId() + "|"
                + apple.getPrice() + "|" + apple.getProductName() + "|" + apple.getIsChecked());
        // The shop's Cart row carries send condition 50, which the minimum check uses later.
        Cart shop = DbUtil.getCartService().query(1L);
        assertEquals("1|鲜果批发行|50|true", shop.getUserId() + "|" + shop.getBusinessName() + "|"
                + shop.getSendCondition() + "|" + shop.getIsChecked());

        ((View) text(main.findViewById(R.id.realtabcontent), "香蕉").getParent()).performClick();
        Activity detail = AppHost.next();
        assertEquals(ContainerActivity.display_product_detail, detail.getIntent().getIntExtra("display", 0));
        // Resets Robolectric's toast record, so the toast checked next can only come from the
        // detail page's button.
        ShadowToast.reset();
        Button add = (Button) text(detail.getWindow().getDecorView(), "加入购物车");
        add.performClick();
        assertEquals("商品成功加入购物车", AppHost.toast());
        settle();
        assertEquals(1, (int) DbUtil.getCartSubService().query(2L).getCount());
        assertEquals("1", DbUtil.getCartSubService().query(2L).getBusinessId());
        // 3 = two apples plus one banana, both in shop 1.
        assertEquals("3", badge());
        main.switchTab(3);
        settle();
        String cart = AppHost.screen(main.findViewById(R.id.realtabcontent));
        // The cart total ￥122.50 is 2 × 45.00 + 32.50, both lines in one shop group.
        assertTrue(cart, cart.matches("(?s).*鲜果批发行.*红富士苹果.*香蕉.*￥122\\.50.*"));
    }

    private View[] cartIcons() {
        // Only shown ImageViews whose content description is the add-to-cart text count, so icons
        // in hidden views are skipped.
        return AppHost.views(main.findViewById(R.id.realtabcontent), ImageView.class).stream()
                .filter(v -> v.isShown() && "加入购物车".equals(String.valueOf(v.getContentDescription())))
                .toArray(View[]::new);
    }

    @Test
    public void cartTabSumsSelectsStepsDeletesAndEdits() throws Exception {
        // Worked sums: shop 1 is 45.00 × 1 + 32.50 × 2 = 110.00, and shop 2 is 68.00 + 24.00 =
        // 92.00, which is below its 100 minimum. The whole cart is 202.00 and the badge is 1 + 2 +
        // 1 + 1 = 5.
        line(1, 1, "50", "45.00", 1);
        line(2, 1, "50", "32.50", 2);
        line(3, 2, "100", "68.00", 1);
        line(5, 2, "100", "24.00", 1);
        // User 99's line and shop must stay out of every total, badge and list shown to user 1.
        DbUtil.getCartSubService().save(new CartSub("99", 5, 6L, "", "48.00", "other", "3", true));
        DbUtil.getCartService().save(new Cart("99", 3L, "80", "shop3", true));
        CartFragment f = cartTab();
        String shown = AppHost.screen(f.binding.getRoot());
        for (String s : new String[]{"shop1", "满50元起送", "￥110.00", "shop2", "满100元起送", "￥92.00", "未满起送金额"})
            assertTrue(s, shown.contains(s));
        assertFalse(shown.contains("shop3"));
        assertEquals("￥202.00", total(f));
        assertEquals("5", badge());

        row(f, 2).findViewById(R.id.cb).performClick();     // one line off: its shop too
        settle();
        assertEquals("￥137.00", total(f));
        assertFalse(DbUtil.getCartSubService().query(2L).getIsChecked());
        assertFalse(((CheckBox) shopBox(f, 1)).isChecked());
        row(f, 2).findViewById(R.id.cb).performClick();     // all its lines on: the shop too
        settle();
        assertTrue(((CheckBox) shopBox(f, 1)).isChecked());
        shopBox(f, 1).performClick();                        // the shop off: all its lines
        settle();
        assertFalse(DbUtil.getCartSubService().query(1L).getIsChecked());
        // With shop 1 off only shop 2 counts (92.00), and the select-all box follows it and is
        // off.
        assertEquals("￥92.00", total(f));
        assertFalse(f.binding.btnCb.isChecked());
        f.binding.btnCb.performClick();                       // select all
        settle();
        assertTrue(DbUtil.getCartSubService().query(2L).getIsChecked());
        // Select all turns every line back on, so the total returns to 202.00.
        assertEquals("￥202.00", total(f));

        row(f, 1).findViewById(R.id.btn_add).performClick();
        settle();
        assertEquals(2, (int) DbUtil.getCartSubService().query(1L).getCount());
        assertEquals("￥247.00", total(f));
        assertEquals("6", badge());
        row(f, 5).findViewById(R.id.delete).performClick();
        settle();
        assertNull(text(f.binding.getRoot(), "goods5"));
        assertNull(DbUtil.getCartSubService().query(5L));
        assertEquals("5", badge());

        text(f.binding.getRoot(), "编辑").performClick();      // nothing checked, 删除 bar
        settle();
        // In edit mode the checkout button is hidden and the delete bar takes its place.
        assertFalse(f.binding.btnAccount.isShown());
        row(f, 2).findViewById(R.id.cb).performClick();       // a line, and a whole shop
        shopBox(f, 2).performClick();
        settle();
        text(f.binding.menuBarLayout, "删除").performClick();
        settle();
        assertNull(DbUtil.getCartSubService().query(2L));
        assertNull(DbUtil.getCartSubService().query(3L));
        assertNull(DbUtil.getCartService().query(2L));
        assertEquals("2", badge());
        text(f.binding.getRoot(), "完成").performClick();      // all checked again
        settle();
        assertTrue(f.binding.btnAccount.isShown());
        assertEquals("￥90.00", total(f));

        line(4, 2, "100", "89.00", 1);                        // pull to refresh shows it
        // The new line was written to the database only and appears after the pull; the badge goes
        // from 2 to 3.
        AppHost.pull(f.binding.recyclerView);
        settle();
        assertTrue(AppHost.screen(f.binding.getRoot()).contains("goods4"));
        assertEquals("3", badge());
    }

    @Test
    public void checkoutPlacesOneOrderPerShopAndEmptiesTheCart() throws Exception {
        // Shop 1 is 2 × 45.00 + 32.50; shop 2 is 68.00, under its 100 minimum.
        line(1, 1, "50", "45.00", 2);
        line(2, 1, "50", "32.50", 1);
        line(3, 2, "100", "68.00", 1);
        CartFragment f = cartTab();
        // Both shop boxes off leaves nothing checked, so checkout only shows the select-goods
        // toast.
        shopBox(f, 1).performClick();
        shopBox(f, 2).performClick();
        settle();
        f.binding.btnAccount.performClick();
        assertEquals("请选择商品", AppHost.toast());
        // With both back on, shop 2's 68.00 is below its minimum and checkout is refused with the
        // below-minimum toast.
        shopBox(f, 1).performClick();
        shopBox(f, 2).performClick();
        settle();
        f.binding.btnAccount.performClick();
        assertEquals("有商品低于起送价", AppHost.toast());
        // One more of goods 3 makes shop 2 136.00, meeting its 100 minimum.
        row(f, 3).findViewById(R.id.btn_add).performClick();
        settle();
        row(f, 2).findViewById(R.id.cb).performClick();     // left out of the order
        settle();
        f.binding.btnAccount.performClick();

        // The order screen gets only checked lines: shop 1 as 2 × 45.00 = 90.00 without goods2,
        // and shop 2 as 136.00.
        Activity order = AppHost.next();
        assertEquals(ContainerActivity.display_cart_order, order.getIntent().getIntExtra("display", 0));
        View root = order.getWindow().getDecorView();
        String shown = AppHost.screen(root);
        for (String s : new String[]{"13800000001", "goods1", "￥226.00"})  // 90 + 136
            assertTrue(s, shown.contains(s));
        assertFalse(shown.contains("goods2"));
        // The first EditText shows the user's saved address; the edited value must reach the
        // server's orders checked at the end.
        EditText address = AppHost.views(root, EditText.class).get(0);
        assertEquals("和平路18号", address.getText().toString());
        address.setText("幸福路9号");
        AppHost.offline("placeOrder");            // not sent: kept, and can be sent again
        text(root, "提交订单").performClick();
        AppHost.await(() -> "订单提交失败,请稍后再试".equals(AppHost.toast()));
        assertFalse(order.isFinishing());
        // After the failed send the activity is not finishing, viewModel.btnEnable is true and
        // goods1 is still listed.
        assertTrue(((CartOrderFragment) AppHost.shown(order)).viewModel.btnEnable);
        assertTrue(AppHost.screen(root).contains("goods1"));
        // offline() without arguments is used here before the retry, which must succeed.
        AppHost.offline();
        text(root, "提交订单").performClick();
        AppHost.await(() -> order.isFinishing());
        assertEquals("订单提交成功", AppHost.toast());
        // Success removes each ordered line and the Cart row of shop 2, whose only line was
        // ordered; shop 1 keeps its row because goods2 stayed.
        assertNull(DbUtil.getCartService().query(2L));
        assertNull(DbUtil.getCartSubService().query(1L));
        main.switchTab(0);                                    // back on the cart: the line not ordered
        f = cartTab();
        shown = AppHost.screen(f.binding.getRoot());
        assertTrue(shown, shown.contains("shop1") && shown.contains("goods2") && !shown.contains("goods1"));
        // A badge of 1 is goods2's count alone.
        assertEquals("1", badge());

        // The server's order list must hold one order per shop, each with its own sum, and the
        // edited address.
        JsonObject page = com.app.simon.jygou.application.AppContext.get(main).getApiService()
                .orderBuyList("1", "2", "1").toBlocking().first();
        String orders = page.getAsJsonArray("dtResult").toString();
        assertTrue(orders, orders.contains("\"OrderPrice\":\"136.00\"") && orders.contains("\"OrderPrice\":\"90.00\""));
        assertTrue(orders, orders.contains("幸福路9号"));
    }
}
