/*
 * Robolectric tests of the rules under the cart screens. Cart.getPriceSum and canSend are checked
 * on objects in memory. The quantity step and the count dialog are checked on the cart tab, and
 * checkout is checked when the server refuses one shop. CartSubService is checked for per-user
 * counts, row replacement and raw where-clause queries. UI tests reuse CartJobsTest's line() to
 * seed rows and settle() to run the main looper, after setUp's AppHost.backend() and login.
 */
package com.app.simon.jygou.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.simon.jygou.AppHost;
import com.app.simon.jygou.R;
import com.app.simon.jygou.greendao.db.model.Cart;
import com.app.simon.jygou.greendao.db.model.CartSub;
import com.app.simon.jygou.greendao.db.service.CartSubService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.app.simon.jygou.view.ContainerActivity;
import com.app.simon.jygou.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import static com.app.simon.jygou.view.fragment.CartJobsTest.line;
import static com.app.simon.jygou.view.fragment.CartJobsTest.settle;
import static com.app.simon.jygou.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The rules the cart jobs rest on: sums and send condition, quantity limits, orders per shop, the database. */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        main = (MainActivity) AppHost.login("13800000001", "123456");
    }

    /**
     * Reads a line's stored count; a goods ID with no row makes query give null, and this then
     * throws NullPointerException.
     */
    private static int count(long goodsId) {
        return DbUtil.getCartSubService().query(goodsId).getCount();
    }

    @Test
    public void shopSumCountsAllLinesAndSendConditionIsAMinimum() {
        Cart cart = new Cart("1", 1L, "100", "shop1", true);
        // 2 × 12.50 + 3 × 25 = 100.00; the second line is unchecked yet still counted.
        cart.setSubItems(Arrays.asList(new CartSub("1", 2, 1L, "", "12.50", "a", "1", true),
                new CartSub("1", 3, 2L, "", "25", "b", "1", false)));
        assertEquals("100.00", cart.getPriceSum());
        assertTrue(cart.canSend());                        // equal to the condition is enough
        cart.setSendCondition("100.01");
        // 100.00 against a condition of 100.01 falls short.
        assertFalse(cart.canSend());
        cart.setSendCondition("");
        assertTrue(cart.canSend());                        // no condition: always
    }

    @Test
    public void numberStepKeepsItsLimitsAndTheDialogChecksTheValue() throws Exception {
        // Goods 1 starts at 200 and goods 2 at 1; the shop's condition is 0, so no minimum
        // interferes.
        line(1, 1, "0", "1.00", 200);
        line(2, 1, "0", "1.00", 1);
        main.switchTab(3);
        settle();
        CartFragment f = (CartFragment) main.getSupportFragmentManager().findFragmentByTag("购物车");
        ((ViewGroup) text(f.binding.getRoot(), "goods1").getParent()).findViewById(R.id.btn_add).performClick();
        settle();
        ((ViewGroup) text(f.binding.getRoot(), "goods2").getParent()).findViewById(R.id.btn_reduce).performClick();
        settle();
        // The plus press left 200 and the minus press left 1, so the step stops at these two
        // values.
        assertEquals(200, count(1));
        assertEquals(1, count(2));
        // Each typed value goes through the dialog's et field and positive button: "0" and "" are
        // refused with the 1-999 toast, and 999 is stored.
        for (String typed : new String[]{"0", "", "999"}) {
            ((ViewGroup) text(f.binding.getRoot(), "goods2").getParent()).findViewById(R.id.et_count).performClick();
            settle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.et)).setText(typed);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
            // The typed text is the assertion message, so a failure names its case.
            assertEquals(typed, typed.equals("999") ? 999 : 1, count(2));
            if (!typed.equals("999"))
                assertEquals("请输入1-999之间得数字", AppHost.toast());
        }
        // 200 × 1.00 + 999 × 1.00 = ￥1199.00.
        assertEquals("￥1199.00", f.binding.moneySum.getText().toString());
    }

    @Test
    public void eachShopIsOrderedApartAndOnlyAPlacedShopLeavesTheCart() throws Exception {
        line(1, 1, "0", "45.00", 1);
        line(6, 99, "0", "48.00", 1);                      // a seller the server does not know
        // The order screen is opened directly and holds both shops' lines, which are ordered one
        // shop at a time.
        Intent intent = new Intent(main, ContainerActivity.class).putExtra("display", ContainerActivity.display_cart_order);
        Activity order = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        text(order.getWindow().getDecorView(), "提交订单").performClick();
        // Waits until shop 1's Cart row is gone, the sign that its order went through.
        AppHost.await(() -> DbUtil.getCartService().query(1L) == null);
        assertNull(DbUtil.getCartSubService().query(1L));
        // Shop 99's Cart and CartSub rows stay because its order was refused.
        assertNotNull(DbUtil.getCartService().query(99L));
        assertNotNull(DbUtil.getCartSubService().query(6L));
        settle();
        // With a shop left unordered, the screen stays open and lists only goods6.
        assertFalse(order.isFinishing());
        String shown = AppHost.screen(order.getWindow().getDecorView());
        assertTrue(shown, shown.contains("goods6") && !shown.contains("goods1"));
    }

    @Test
    public void cartDatabaseCountsPerUserReplacesAndFiltersCheckedLines() {
        CartSubService subs = DbUtil.getCartSubService();
        // The count is returned as a string, "0" for a user with no lines.
        assertEquals("0", subs.getSubCartSubCount("1"));
        subs.save(new CartSub("1", 2, 1L, "", "1", "a", "1", true));
        subs.save(new CartSub("1", 3, 2L, "", "1", "b", "1", false));
        subs.save(new CartSub("7", 4, 3L, "", "1", "c", "1", true));
        // 2 + 3 for user 1; user 7's 4 is not included.
        assertEquals("5", subs.getSubCartSubCount("1"));
        subs.saveOrUpdate(new CartSub("1", 9, 1L, "", "2", "a2", "2", true));
        // saveOrUpdate replaces goods 1's row: 9 + 3 = 12, and its name and shop become a2 and 2.
        assertEquals("12", subs.getSubCartSubCount("1"));
        assertEquals("a2|2", subs.query(1L).getProductName() + "|" + subs.query(1L).getBusinessId());
        try {
            // A plain save with a goods ID already stored must throw.
            subs.save(new CartSub("1", 1, 2L, "", "1", "dup", "1", true));
            fail("a second row with the same goods ID was saved");
        } catch (RuntimeException expected) {
        }
        // Queries take a raw where clause, with IS_CHECKED compared as '1' or '0'. Shop 1 now
        // holds only the unchecked goods 2, so the checked query is empty.
        assertTrue(subs.query("where USER_ID = '1' and BUSINESS_ID = '1' and IS_CHECKED = '1'").isEmpty());
        assertEquals("a2", subs.query("where USER_ID = '1' and BUSINESS_ID = '2' and IS_CHECKED = '1'").get(0).getProductName());
        assertEquals("b", subs.query("where USER_ID = '1' and IS_CHECKED = '0'").get(0).getProductName());
    }
}
