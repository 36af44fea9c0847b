package com.app.simon.jygou;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.app.simon.jygou.api.ApiService;
import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.app.simon.jygou.view.ContainerActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import rx.Observable;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for tests and the start: the backend stand-in on a free local port, launching
 * the activities the app starts, and running the main looper while io-thread work finishes.
 */
public final class AppHost {

    private static BackendServer backend;

    private AppHost() {
    }

    /** Starts the backend stand-in once for the run and points the app at it (api.host). */
    public static BackendServer backend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("api.host", backend.getBaseUrl());
        }
        resetDbUtil();
        return backend;
    }

    /** Each test has a new application and database: DbUtil's cached services must not outlive it. */
    private static void resetDbUtil() throws IllegalAccessException {
        for (Field f : DbUtil.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    /**
     * From now on the named ApiService calls fail as with no network; the others still reach the
     * stand-in. Requests then run on the thread that makes them, so that an error the app leaves
     * unhandled throws in the test, as it would crash the app.
     */
    public static void offline(String... calls) throws Exception {
        final ApiService real = ApiService.Factory.create();
        final List<String> failing = Arrays.asList(calls);
        Object api = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> failing.contains(method.getName())
                        ? Observable.error(new IOException("offline")) : method.invoke(real, args));
        for (Object[] field : new Object[][]{{"apiService", api}, {"defaultSubscribeScheduler", Schedulers.immediate()}}) {
            Field f = AppContext.class.getDeclaredField((String) field[0]);
            f.setAccessible(true);
            f.set(RuntimeEnvironment.getApplication(), field[1]);
        }
    }

    /** Pull to refresh. */
    public static void pull(UltimateRecyclerView list) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(list.mSwipeRefreshLayout)).onRefresh();
    }

    /** Scrolling to the end: the list's load-more listener, as the list calls it while load-more is on. */
    public static void loadMore(UltimateRecyclerView list) throws Exception {
        assertTrue(list.isLoadMoreEnabled());
        Field f = UltimateRecyclerView.class.getDeclaredField("onLoadMoreListener");
        f.setAccessible(true);
        int count = list.mRecyclerView.getAdapter().getItemCount();
        ((UltimateRecyclerView.OnLoadMoreListener) f.get(list)).loadMore(count, count - 1);
    }

    /** Scrolling to the end while the list's call fails: the list ends the wait and takes no more pages. */
    public static void loadMoreFails(UltimateRecyclerView list, String call) throws Exception {
        offline(call);
        loadMore(list);
        await(() -> !list.isLoadMoreEnabled());
        offline();
    }

    /** Runs the main looper until the condition holds, giving io-thread work up to 10 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting");
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent started() throws Exception {
        final Intent[] started = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    /** Waits for the next activity the app starts and launches it, as the host does. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws Exception {
        Intent intent = started();
        Class<? extends Activity> clz = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(clz, intent).setup().get();
    }

    /** The fragment a ContainerActivity shows. */
    public static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }

    /** The first list of a view tree. */
    public static UltimateRecyclerView list(View root) {
        return views(root, UltimateRecyclerView.class).get(0);
    }

    /** The shown TextView (or Button) with exactly this text, or null. */
    public static TextView text(View root, String s) {
        for (TextView t : views(root, TextView.class)) {
            if (t.isShown() && s.contentEquals(t.getText())) {
                return t;
            }
        }
        return null;
    }

    /** The view that takes a tap on a shown text: the first such text or ancestor with a click listener. */
    public static View tapTarget(View root, String s) {
        for (TextView t : views(root, TextView.class)) {
            if (!t.isShown() || !s.contentEquals(t.getText())) {
                continue;
            }
            for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v;
                }
            }
        }
        throw new AssertionError("nothing to tap: " + s);
    }

    /** Logs in on the login screen (ContainerActivity, display 2) as the app does; returns MainActivity. */
    public static Activity login(String user, String password) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("display", ContainerActivity.display_login);
        return login(Robolectric.buildActivity(ContainerActivity.class, intent).setup().get(), user, password);
    }

    /** Fills the login screen's two fields, taps 登录 and launches the screen the app opens next. */
    public static Activity login(Activity loginScreen, String user, String password) throws Exception {
        View root = loginScreen.getWindow().getDecorView();
        List<EditText> fields = views(root, EditText.class);
        fields.get(0).setText(user);
        fields.get(1).setText(password);
        views(root, Button.class).get(0).performClick();
        return next();
    }

    /** The last toast's text, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The views of a type in a view tree, in layout order. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The texts of the shown TextViews of a view tree, one per line. */
    public static String screen(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
