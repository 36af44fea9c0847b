/*
 * Drives the account screens end to end under Robolectric: login, re-login at start, both
 * registration steps, address and password change, logout and push client ID upload. Tests tap
 * views found by their text and wait with AppHost.await for toasts, shown fragments or server
 * state. AppHost.offline makes the named backend calls fail, and offline() restores them. Results
 * are checked on screen, in the greenDAO tables, in AppContext's login user and in the server's
 * user row.
 */
package com.app.simon.jygou;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.simon.jygou.api.ApiService;
import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.greendao.db.model.KeyValue;
import com.app.simon.jygou.greendao.db.model.User;
import com.app.simon.jygou.greendao.db.utils.DbCore;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.app.simon.jygou.view.ContainerActivity;
import com.app.simon.jygou.view.MainActivity;
import com.app.simon.jygou.view.MapActivity;
import com.app.simon.jygou.view.StartActivity;
import com.app.simon.jygou.view.fragment.LoginFragment;
import com.app.simon.jygou.view.fragment.MeInfoFragment;
import com.app.simon.jygou.view.fragment.MePwdFragment;
import com.app.simon.jygou.view.fragment.MeReceiverFragment;
import com.app.simon.jygou.view.fragment.RegisterTwoFragment;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;

import static com.app.simon.jygou.AppHost.await;
import static com.app.simon.jygou.AppHost.login;
import static com.app.simon.jygou.AppHost.next;
import static com.app.simon.jygou.AppHost.shown;
import static com.app.simon.jygou.AppHost.tapTarget;
import static com.app.simon.jygou.AppHost.toast;
import static com.app.simon.jygou.AppHost.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, from the app's start and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs before each test; the tests rely on the accounts it provides, such as
     * 13800000001/123456 and the disabled 13800000002.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
    }

    // ------------------------------------------------------------ start and log in

    @Test
    public void loggedInUserIsLoggedInAgainAtTheNextStart() throws Exception {
        Activity loginScreen = loginScreen();
        // A successful login opens MainActivity, closes the login screen and stores the user's
        // name and password locally.
        assertTrue(login(loginScreen, "13800000001", "123456") instanceof MainActivity);
        assertTrue(loginScreen.isFinishing());
        User stored = DbUtil.getUserService().queryAll().get(0);
        assertEquals("13800000001", stored.getLoginName());
        assertEquals("123456", stored.getPassword());

        // A new start screen finds the stored user and logs in again without showing login; the
        // logged-in user has ID 1.
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(next() instanceof MainActivity);
        assertTrue(start.isFinishing());
        assertEquals(Long.valueOf(1), AppContext.get(start).getLoginUser().getID());
    }

    @Test
    public void startWithoutStoredUserOpensLogin() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Advances the main looper clock three seconds so that work the start screen posts with a
        // delay runs before next() is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertLoginScreen(next());
        assertTrue(start.isFinishing());
    }

    @Test
    public void loginRefusals() throws Exception {
        Activity screen = loginScreen();
        tap(screen, "登录");
        awaitToast("请输入账号密码");
        // Clearing the toast makes the next wait need a fresh toast; otherwise the earlier
        // identical message would satisfy it at once.
        ShadowToast.reset();
        fields(screen).get(0).setText("13800000001");
        tap(screen, "登录");
        awaitToast("请输入账号密码");
        // Each row is name, password and the expected toast: an unknown name, a wrong password and
        // a disabled user.
        String[][] cases = {{"13899999999", "123456", "用户不存在"}, {"13800000001", "wrong", "系统错误,请稍后重试"},
                {"13800000002", "123456", "该用户被禁用"}};
        for (String[] c : cases) {
            ShadowToast.reset();
            fields(screen).get(0).setText(c[0]);
            fields(screen).get(1).setText(c[1]);
            tap(screen, "登录");
            awaitToast(c[2]);
        }
        ShadowToast.reset();
        // Login itself succeeds, but the failed user-details call must still give the generic
        // error, keep the login screen open and store nothing.
        AppHost.offline("getUserInfo");          // logged in, but the user's details don't come
        fields(screen).get(0).setText("13800000001");
        tap(screen, "登录");
        awaitToast("系统错误,请稍后重试");
        assertFalse(screen.isFinishing());
        assertTrue(DbUtil.getUserService().queryAll().isEmpty());
    }

    // ------------------------------------------------------------ register

    @Test
    public void registerStepOneChecks() throws Exception {
        Activity reg = registerScreen();
        // Each row fills one more field, so the toasts show the order of the checks: phone,
        // password, confirmation, match.
        String[][] steps = {{"", "", "", "手机号不能为空"}, {"13911110000", "", "", "密码不能为空"},
                {"13911110000", "pw", "", "请确认密码"}, {"13911110000", "pw", "px", "两次密码不一致"}};
        for (String[] s : steps) {
            ShadowToast.reset();
            for (int i = 0; i < 3; i++) {
                fields(reg).get(i).setText(s[i]);
            }
            tap(reg, "下一步");
            awaitToast(s[3]);
        }
        // The fields still hold 13911110000, pw and px from the last row; making the confirmation
        // pw lets step one pass and hand name and password to step two as arguments.
        fields(reg).get(2).setText("pw");
        tap(reg, "下一步");
        await(() -> shown(reg) instanceof RegisterTwoFragment);
        assertEquals("13911110000", shown(reg).getArguments().getString("LoginName"));
        assertEquals("pw", shown(reg).getArguments().getString("Password"));
    }

    @Test
    public void registerWithBothStepsThenLogIn() throws Exception {
        // A name the server has not seen yet; for a clock of 1700000012345 ms the remainder is
        // 12345, giving 13712345.
        String name = "137" + (System.currentTimeMillis() % 100000000L);
        Activity loginScreen = loginScreen();
        Activity reg = registerScreen(loginScreen);
        fields(reg).get(0).setText(name);
        fields(reg).get(1).setText("pw9");
        fields(reg).get(2).setText("pw9");
        tap(reg, "下一步");
        await(() -> shown(reg) instanceof RegisterTwoFragment);

        // The send-condition picker opens by itself, filled from SendConditionsList and kept in KeyValue.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        CharSequence[] items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        assertEquals("20元起送", items[0].toString());
        // BaseService appends this to the select, so it returns the type 1 rows (send conditions);
        // their count must match the picker items, and the second one holds 50.
        List<KeyValue> kept = DbUtil.getKeyValueService().query("where TYPE = 1", new String[0]);
        assertEquals(items.length, kept.size());
        assertEquals("50", kept.get(1).getValue());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        List<EditText> f = fields(reg); // shop, address, range, policy, phone
        // The number of text watchers on the shop field now, compared again after the picture
        // picks below.
        int watchers = watchers(f.get(0));
        // Each submit shows the first unmet check; filling the form step by step walks through
        // shop name, address, position, range, condition, phone and shop type.
        submitGives(reg, "商家名称不能为空");
        f.get(0).setText("鲜果小店");
        submitGives(reg, "配送地址不能为空");
        f.get(1).setText("长江路1号");
        submitGives(reg, "请选择位置");

        // The position: MapActivity, started for a result, answers 确定 with the device position.
        tap(reg, "点击选择位置");
        // The intent the register screen started for a result; Robolectric does not launch it, so
        // MapActivity is built from it here.
        ShadowActivity.IntentForResult map = shadowOf(reg).getNextStartedActivityForResult();
        Activity mapScreen = Robolectric.buildActivity(MapActivity.class, map.intent).setup().get();
        // Lets pending main-thread work run before 确定 is tapped; 确定 finishes only once a position
        // has been kept.
        shadowOf(Looper.getMainLooper()).idle();
        tap(mapScreen, "确定");
        assertTrue(mapScreen.isFinishing());
        // Hands MapActivity's result code and lat/lon intent back to the register screen, as the
        // system would on return.
        shadowOf(reg).receiveResult(map.intent, shadowOf(mapScreen).getResultCode(), shadowOf(mapScreen).getResultIntent());
        await(() -> AppHost.screen(reg.getWindow().getDecorView()).contains("已选择位置,点击可重新选择"));

        submitGives(reg, "配送范围不能为空");
        f.get(2).setText("3公里");
        submitGives(reg, "配送条件不能为空");
        tap(reg, "配送条件");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        await(() -> AppHost.screen(reg.getWindow().getDecorView()).contains("起送价50元"));
        f.get(3).setText("满百减十");
        submitGives(reg, "联系电话不能为空");
        f.get(4).setText("021-5555");
        submitGives(reg, "请选择商家类型");
        // Checkboxes 0 and 2 reach the server as BusinessType 02,04, as the final check shows.
        views(reg.getWindow().getDecorView(), CheckBox.class).get(0).setChecked(true);
        views(reg.getWindow().getDecorView(), CheckBox.class).get(2).setChecked(true);

        // The two pictures: the camera's "data" bitmap for the card, an album content Uri for the licence.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        pickPicture(reg, 0, 0, new Intent().putExtra("data", bitmap));
        // The album path reads a content stream, so the bitmap is written out as PNG and
        // registered under this Uri for the fragment's decodeStream call.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(reg.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The fragment re-encodes both pictures as JPEG Base64, so the server check below asks
        // only that CardPic and LicensePic are non-empty.
        pickPicture(reg, 1, 1, new Intent().setData(uri));

        assertEquals(watchers, watchers(f.get(0)));   // the picks rebound the form: one watcher still
        // While register fails the screen stays open with a failure toast; once offline() restores
        // the backend, the same form succeeds and closes.
        AppHost.offline("register");
        submitGives(reg, "注册失败,请稍后再试");
        AppHost.offline();
        submitGives(reg, "注册成功,请登录");
        assertTrue(reg.isFinishing());
        JsonObject u = serverUser(name, "pw9");
        // In order: shop, address, range, condition value, policy, phone, shop types, then the
        // latitude and longitude MapActivity returned.
        assertEquals("鲜果小店|长江路1号|3公里|50|满百减十|021-5555|02,04,|31.2304|121.4737",
                String.join("|", str(u, "BusinessAdd"), str(u, "DisAdd"), str(u, "SendRange"), str(u, "SendCondition"),
                        str(u, "Policy"), str(u, "Phone"), str(u, "BusinessType"), str(u, "Lat"), str(u, "Lon")));
        assertFalse(str(u, "CardPic").isEmpty());
        assertFalse(str(u, "LicensePic").isEmpty());

        // Drops the activities queued by the map and picture steps so the next activity read
        // during login is the one login opens.
        drainStarted();
        assertTrue(login(loginScreen, name, "pw9") instanceof MainActivity);
    }

    // ------------------------------------------------------------ me info: address, password, log out

    @Test
    public void changeAddress() throws Exception {
        String name = newUser();
        Activity info = meInfo(name, "pw1");
        tap(info, "修改收货地址");
        await(() -> shown(info) instanceof MeReceiverFragment);
        EditText address = fields(info).get(0);
        assertEquals("旧地址", address.getText().toString());
        address.setText("");
        tap(info, "保存");
        awaitToast("地址不能为空");
        address.setText("新地址8号");
        // While changeAddress fails the toast is 修改失败; the save is then repeated with the backend
        // restored.
        AppHost.offline("changeAddress");
        tap(info, "保存");
        awaitToast("修改失败");
        AppHost.offline();
        tap(info, "保存");
        awaitToast("修改成功");
        await(() -> shown(info) instanceof MeInfoFragment);
        // A successful change must reach the local table, the in-memory login user and the server
        // row alike.
        assertEquals("新地址8号", DbUtil.getUserService().queryAll().get(0).getDisAdd());
        assertEquals("新地址8号", AppContext.get(info).getLoginUser().getDisAdd());
        assertEquals("新地址8号", str(serverUser(name, "pw1"), "DisAdd"));
    }

    @Test
    public void changePasswordThenTheStoredOneIsRefusedAtStart() throws Exception {
        String name = newUser();
        Activity info = meInfo(name, "pw1");
        tap(info, "修改密码");
        await(() -> shown(info) instanceof MePwdFragment);
        // Empty fields are refused first, then a wrong old password, then a confirmation that
        // differs, each with its own toast.
        tap(info, "提交");
        awaitToast("密码不能为空");
        List<EditText> f = fields(info);
        f.get(0).setText("pw0");
        f.get(1).setText("pw2");
        f.get(2).setText("pw2");
        tap(info, "提交");
        awaitToast("原密码错误");
        f.get(0).setText("pw1");
        // The old password is now right, so the mismatch between pw2 and pw3 is what gets refused.
        f.get(2).setText("pw3");
        tap(info, "提交");
        awaitToast("两次密码不一致");
        f.get(2).setText("pw2");
        tap(info, "提交");
        awaitToast("修改成功");
        await(() -> shown(info) instanceof MeInfoFragment);

        // The next start logs in with the stored (old) password, is refused and opens the login screen.
        DbCore.getDaoSession().getUserDao().detachAll();   // a new start reads the database anew
        drainStarted();
        Robolectric.buildActivity(StartActivity.class).setup();
        Activity screen = next();
        assertLoginScreen(screen);
        assertTrue(login(screen, name, "pw2") instanceof MainActivity);
    }

    @Test
    public void logoutClosesMainAndOpensLogin() throws Exception {
        // Logout from the me-info screen must open login and finish both that screen and
        // MainActivity.
        Activity main = login("13800000001", "123456");
        Activity info = meInfo(main);
        tap(info, "退出登录");
        assertLoginScreen(next());
        await(main::isFinishing);
        assertTrue(info.isFinishing());
    }

    @Test
    public void mainSendsThePushClientId() throws Exception {
        String name = newUser();
        Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        login(next(), name, "pw1");
        // The push client ID must be non-empty and, after login, appear as ClientId in the user's
        // server row.
        String clientId = PushManager.getInstance().getClientid(RuntimeEnvironment.getApplication());
        assertFalse(clientId.isEmpty());
        await(() -> clientId.equals(str(serverUser(name, "pw1"), "ClientId")));
        // With setToken failing, a new MainActivity still starts and does not finish.
        AppHost.offline("setToken");             // a failed upload leaves the app running
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }

    // ------------------------------------------------------------ helpers

    private static ApiService api() {
        // The running application's ApiService, used to prepare and read server state outside the
        // screens.
        return AppContext.get(RuntimeEnvironment.getApplication()).getApiService();
    }

    /** A fresh user on the stand-in, password "pw1", address "旧地址"; returns its login name. */
    private static String newUser() {
        String name = "u" + System.nanoTime();
        // The user gets shop 店, address 旧地址 and type 02, with both pictures null;
        // toBlocking().first() blocks until the first response arrives.
        api().register(name, "pw1", "店", "旧地址", "3km", "20", "", "13900000000", "02,", null, null,
                "121.47", "31.23").toBlocking().first();
        return name;
    }

    /** The stand-in's row for a user (GetUserInfo after Login). */
    private static JsonObject serverUser(String name, String pwd) {
        // Login answers with an array whose first object carries UserID; GetUserInfo wraps the
        // user row in dtResult.
        String id = api().login(name, pwd).toBlocking().first().get(0).getAsJsonObject().get("UserID").getAsString();
        return api().getUserInfo(id).toBlocking().first().getAsJsonArray("dtResult").get(0).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static Activity loginScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("display", ContainerActivity.display_login);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static void assertLoginScreen(Activity screen) {
        assertEquals(ContainerActivity.display_login, screen.getIntent().getIntExtra("display", 0));
        assertTrue(shown(screen) instanceof LoginFragment);
    }

    /** The login screen's toolbar 注册 → ContainerActivity display 3. */
    private static Activity registerScreen(Activity loginScreen) throws Exception {
        tap(loginScreen, "注册");
        Activity reg = next();
        assertEquals(ContainerActivity.display_register, reg.getIntent().getIntExtra("display", 0));
        return reg;
    }

    private static Activity registerScreen() throws Exception {
        return registerScreen(loginScreen());
    }

    /** Logs in, then Me tab → 我的信息 (ContainerActivity display 4). */
    private static Activity meInfo(String name, String pwd) throws Exception {
        return meInfo(login(name, pwd));
    }

    private static Activity meInfo(Activity main) throws Exception {
        ((MainActivity) main).switchTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        tap(main, "我的信息");
        Activity info = next();
        await(() -> shown(info) instanceof MeInfoFragment);
        return info;
    }

    /** 提交 on register step 2, and the toast it gives. */
    private static void submitGives(Activity reg, String msg) throws Exception {
        ShadowToast.reset();
        tap(reg, "提交");
        awaitToast(msg);
    }

    /** Taps picture slot (0 card, 1 licence), picks source item (0 拍照, 1 相册), hands the picked result back. */
    private static void pickPicture(Activity reg, int slot, int item, Intent result) throws Exception {
        int n = 0;
        // Only clickable image views are counted: n++ runs only after hasOnClickListeners passes,
        // so slot 1 is the second clickable image even with plain images before it.
        for (ImageView v : views(reg.getWindow().getDecorView(), ImageView.class)) {
            if (v.hasOnClickListeners() && n++ == slot) {
                v.performClick();
            }
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Both slots open the same source dialog, item 0 being 拍照; the started intent must be the
        // camera for item 0 and the album pick for item 1.
        assertEquals("拍照", shadowOf(dialog).getItems()[0].toString());
        shadowOf(dialog).clickOnItem(item);
        ShadowActivity.IntentForResult pick = shadowOf(reg).getNextStartedActivityForResult();
        assertEquals(item == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, pick.intent.getAction());
        // Delivers the given result with RESULT_OK under the request code the fragment used;
        // idling then lets its effects settle.
        shadowOf(reg).receiveResult(pick.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drainStarted() {
        // Each getNextStartedActivity call removes one queued intent, so the loop ends when none
        // is left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop activities started for results, already handled
        }
    }

    /** The text watchers on a field. */
    private static int watchers(TextView field) throws Exception {
        // Reads TextView's private mListeners list, where added text watchers are kept; null means
        // none was ever added and counts as 0.
        java.lang.reflect.Field listeners = TextView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        return listeners.get(field) == null ? 0 : ((List<?>) listeners.get(field)).size();
    }

    private static List<EditText> fields(Activity a) {
        // All EditTexts under the window, in the order AppHost.views returns them, which the tests
        // index as the form's field order.
        return views(a.getWindow().getDecorView(), EditText.class);
    }

    private static void tap(Activity a, String text) {
        tapTarget(a.getWindow().getDecorView(), text).performClick();
    }

    private static void awaitToast(String msg) throws Exception {
        // Waits until the latest toast text equals msg, which is why the tests reset toasts to
        // tell repeats apart.
        await(() -> msg.equals(toast()));
    }

}
