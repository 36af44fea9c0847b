/*
 * Robolectric tests of the order and message lists reached from the Me tab. They cover paging by
 * scrolling, pull to refresh, a failing next page, an order's detail, and reading and deleting
 * messages. Each test first reads the full list straight from ApiService as the expected set. It
 * then opens the screen through open() and scrolls it out with scrollToEnd(), comparing row counts
 * with the server. Changes made in the UI are checked on the server by polling that same call.
 */
package com.app.simon.jygou.view.fragment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.simon.jygou.AppHost;
import com.app.simon.jygou.R;
import com.app.simon.jygou.api.ApiService;
import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.view.ContainerActivity;
import com.app.simon.jygou.view.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.app.simon.jygou.view.fragment.CartJobsTest.settle;
import static com.app.simon.jygou.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My orders and messages, opened from the Me tab; the demo user (ID 1). */
@RunWith(RobolectricTestRunner.class)
public class OrderMsgJobsTest {
    private MainActivity main;
    /**
     * Taken from the app context after login; used to seed orders and to read the server's lists
     * without going through the screens.
     */
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        main = (MainActivity) AppHost.login("13800000001", "123456");
        api = AppContext.get(main).getApiService();
    }

    /** Taps a Me tab button; returns the screen it opens after checking its display code. */
    private Activity open(String button, int display) throws Exception {
        // Index 4 is the Me tab.
        main.switchTab(4);
        settle();
        text(main.findViewById(R.id.realtabcontent), button).performClick();
        Activity screen = AppHost.next();
        assertEquals(display, screen.getIntent().getIntExtra("display", 0));
        return screen;
    }

    private static UltimateRecyclerView list(Activity a) {
        return AppHost.list(a.getWindow().getDecorView());
    }

    private static int rows(Activity a) {
        // Counts the adapter's data items, not the attached child views, so rows scrolled off
        // screen still count.
        return ((UltimateViewAdapter<?>) list(a).mRecyclerView.getAdapter()).getAdapterItemCount();
    }

    /** Scrolls to the end until no more rows come (each page waits for its request). */
    private static void scrollToEnd(Activity a) throws Exception {
        // Each round remembers the count, scrolls far past the end, then polls for up to 1.5 s in
        // 30 ms steps until the count changes. The loop stops after a round that added nothing;
        // with 25 rows in pages of 10 it sees 10, 20, 25, then waits one full 1.5 s round and
        // ends.
        for (int before = -1; before != rows(a); ) {
            before = rows(a);
            list(a).mRecyclerView.scrollBy(0, 100000);
            settle();
            long end = System.currentTimeMillis() + 1500;
            while (rows(a) == before && System.currentTimeMillis() < end) {
                Thread.sleep(30);
                settle();
            }
        }
    }

    /** The first row whose texts hold s. */
    private static View row(Activity a, String s) {
        RecyclerView rv = list(a).mRecyclerView;
        // Only attached children are searched, so callers scroll the wanted row into view first;
        // gives null when none matches.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (AppHost.screen(rv.getChildAt(i)).contains(s)) return rv.getChildAt(i);
        return null;
    }

    private List<String> all(JsonArray rows, String key) {
        List<String> out = new ArrayList<>();
        // getAsString makes numeric IDs and text fields compare alike as strings.
        for (JsonElement e : rows) out.add(e.getAsJsonObject().get(key).getAsString());
        return out;
    }

    private void placeOrder(String lines, String price) {
        // Blocks until the server answers; the reply is not checked.
        api.placeOrder("1", "1", "1", price, lines, "13800000001", "13800000001", "和平路18号").toBlocking().first();
    }

    @Test
    public void myOrdersPageByPageAndOpenDetail() throws Exception {
        // 11 single-line orders at 32.50 come first, then the newest: a two-line order of 2 ×
        // 45.00 + 32.50 = 122.50.
        for (int i = 0; i < 11; i++)
            placeOrder("[{\"ProductID\":2,\"ProductNo\":1,\"ProductPrice\":\"32.50\"}]", "32.50");
        placeOrder("[{\"ProductID\":1,\"ProductNo\":2,\"ProductPrice\":\"45.00\"},"
                + "{\"ProductID\":2,\"ProductNo\":1,\"ProductPrice\":\"32.50\"}]", "122.50");
        // Every order number of user 1 in the server's order, used for the expected row count and
        // for the first order's number.
        List<String> server = all(api.orderBuyList("1", "1000", "1").toBlocking().first().getAsJsonArray("dtResult"), "OrderNum");

        Activity orders = open("我的订单", ContainerActivity.display_user_order);
        // The first page holds 10 rows.
        AppHost.await(() -> rows(orders) == 10);
        View first = list(orders).mRecyclerView.getChildAt(0);
        // The top row is the latest order, 122.50, not yet shipped.
        assertTrue(AppHost.screen(first), AppHost.screen(first).contains("￥122.50\n") && AppHost.screen(first).contains("未发货"));
        scrollToEnd(orders);
        assertEquals(server.size(), rows(orders));   // every page once, then it stops
        assertTrue(AppHost.screen(list(orders)).contains("已发货\n商家：\n粮油副食店\n￥157.00"));  // the seeded, oldest
        // Pulling resets the list to its first page, and loading more is enabled again.
        AppHost.pull(list(orders));
        AppHost.await(() -> rows(orders) == 10 && list(orders).isLoadMoreEnabled());
        AppHost.loadMoreFails(list(orders), "orderBuyList");

        list(orders).mRecyclerView.scrollToPosition(0);
        settle();
        // Tapping the top row, the 122.50 order, loads its detail into the same list with one row
        // per order line, so 2 rows.
        list(orders).mRecyclerView.getChildAt(0).performClick();
        settle();
        AppHost.await(() -> rows(orders) == 2);
        String detail = AppHost.screen(orders.getWindow().getDecorView());
        // The second line's row is scrolled into view so its text is collected too.
        list(orders).mRecyclerView.scrollToPosition(1);
        settle();
        detail += AppHost.screen(list(orders));
        for (String s : new String[]{"订单详情", server.get(0), "红富士苹果", "香蕉", "货到付款", "￥122.50", "未发货"})
            assertTrue(s, detail.contains(s));
    }

    @Test
    public void messagesPageByPageReadAndDelete() throws Exception {
        // IDs of every message of user 1 as the server lists them.
        List<String> server = all(api.msgList("1", "1000", "1").toBlocking().first().getAsJsonArray("dtResult"), "ID");
        Activity msgs = open("我的消息", ContainerActivity.display_msg);
        AppHost.await(() -> rows(msgs) == 10);
        String shown = AppHost.screen(list(msgs));
        // The first page mixes unread and read messages.
        assertTrue(shown.contains("未读") && shown.contains("已读"));
        scrollToEnd(msgs);
        assertEquals(server.size(), rows(msgs));

        list(msgs).mRecyclerView.scrollToPosition(0);
        settle();
        View row = row(msgs, "啤酒满300减20。");
        ((View) row.findViewById(R.id.btn_delete).getParent().getParent()).performClick();
        Activity detail = AppHost.next();
        assertEquals(ContainerActivity.display_msg_detail, detail.getIntent().getIntExtra("display", 0));
        assertTrue(AppHost.screen(detail.getWindow().getDecorView()).contains("啤酒满300减20。"));
        // Opening the message must mark it read on the server; the server list is polled rather
        // than checked once.
        AppHost.await(() -> api.msgList("1", "1000", "1").toBlocking().first().toString()
                .matches(".*\"ID\":3,[^}]*\"ReadFlg\":\"1\".*"));

        View peanut = row(msgs, "花生油整箱九五折");
        ((SwipeLayout) peanut).open(false);
        settle();
        peanut.findViewById(R.id.tv_delete).performClick();
        peanut.findViewById(R.id.tv_delete).performClick();   // again on the removed row: nothing
        settle();
        // Only one row is removed despite the two taps.
        assertEquals(server.size() - 1, rows(msgs));
        assertFalse(AppHost.screen(list(msgs)).contains("花生油整箱九五折"));
        // The server's copy is gone too: ID 2 is no longer listed.
        AppHost.await(() -> !all(api.msgList("1", "1000", "1").toBlocking().first().getAsJsonArray("dtResult"), "ID").contains("2"));
        assertNull(row(msgs, "花生油整箱九五折"));
        // After the pull the list shows a first page of 10 again.
        AppHost.pull(list(msgs));
        AppHost.await(() -> rows(msgs) == 10 && list(msgs).isLoadMoreEnabled());
        AppHost.loadMoreFails(list(msgs), "msgList");
    }
}
