/*
 * Main screen with a bottom tab bar built from the MainTabs entries, where the fourth tab carries
 * a badge with the cart count. On creation it builds the tabs, registers a receiver that closes
 * the activity on a logout broadcast and refreshes the badge on a count broadcast, shows the first
 * count, and sends the push client id with the user id to the server. The receiver registered in
 * initData is unregistered in onDestroy. The count comes from the local cart database for the
 * logged-in user.
 */
package com.app.simon.jygou.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.app.simon.jygou.R;
import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.databinding.MainActivityBinding;
import com.app.simon.jygou.greendao.db.service.CartSubService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.igexin.sdk.PushManager;

import rx.functions.Actions;

public class MainActivity extends BaseActivity {

    /**
     * Data binding for main_activity; its root view holds the tab host.
     */
    MainActivityBinding binding;

    FragmentTabHost tabHost;

    BroadcastReceiver broadcastReceiver = null;

    /**
     * Badge of the fourth tab; it is set only in initTabs, so it stays null if MainTabs has fewer
     * than four entries.
     */
    TextView cartNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.main_activity);

        initView();

        initData();

        initToken();
    }

    private void initView() {
        tabHost = (FragmentTabHost) binding.getRoot().findViewById(android.R.id.tabhost);
        // setup must run before any tab is added; the fragment of each tab is shown in the
        // realtabcontent container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
    }

    private void initData() {
        initTabs();
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.simon.jygou.action.logout")) {
                    finish();
                } else if (action.equals("com.simon.jygou.action.num")) {
                    onCartDescChanged();
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.simon.jygou.action.logout");
        intentFilter.addAction("com.simon.jygou.action.num");

        if (broadcastReceiver != null) {
            registerReceiver(broadcastReceiver, intentFilter);
        }

        // Called once here so the badge shows the stored count before any broadcast arrives.
        onCartDescChanged();
    }

    private void initTabs() {
        MainTabs[] tabs = MainTabs.values();
        int size = tabs.length;
        for (int i = 0; i < size; i++) {
            MainTabs mainTab = tabs[i];

            // 为每一个Tab按钮设置图标、文字和内容
            TabHost.TabSpec tab = tabHost.newTabSpec(getString(mainTab.getResName()));

            View indicator = View.inflate(getApplicationContext(),
                    R.layout.tab_indicator, null); // 给每个tab按钮设置标题、图标
            TextView title = (TextView) indicator.findViewById(R.id.tab_title);
            title.setText(getString(mainTab.getResName()));
            ImageView icon = (ImageView) indicator.findViewById(R.id.tab_icon);
            icon.setImageResource(mainTab.getResIcon());
            // Index 3 is the fourth tab, the only one whose badge view is made visible and kept
            // for cart count updates.
            if (i == 3) {
                cartNum = (TextView) indicator.findViewById(R.id.tab_desc);
                cartNum.setVisibility(View.VISIBLE);
            }
            tab.setIndicator(indicator);

            // The factory view is only a placeholder; FragmentTabHost shows the fragment class
            // given to addTab.
            tab.setContent(new TabHost.TabContentFactory() {

                @Override
                public View createTabContent(String tag) {
                    return new View(MainActivity.this);
                }
            });

            // 将Tab按钮添加进Tab选项卡中
            tabHost.addTab(tab, mainTab.getClz(), null);
        }
        tabHost.getTabWidget().setBackgroundResource(R.color.bg_main_tab);
        // Selects the first tab once all tabs exist.
        tabHost.setCurrentTab(0);
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initData so the receiver does not outlive the activity.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    private void initToken() {
        PushManager pushManager = PushManager.getInstance();
        String clientId = pushManager.getClientid(getApplicationContext());
        // An empty client id means the push service has none yet, so nothing is sent.
        if (!TextUtils.isEmpty(clientId)) {
            AppContext appContext = AppContext.get(this);
            // Concatenation turns the numeric id into a string; getLoginUser must not be null
            // here.
            String userId = appContext.getLoginUser().getID() + "";

            // A failed upload is dropped; the next start sends the id again.
            appContext.getApiService().setToken(userId, clientId).subscribeOn(appContext.getDefaultSubscribeScheduler()).subscribe(Actions.empty(), Actions.empty());
        }
    }

    /**
     * Index into the MainTabs order, starting at 0.
     */
    public void switchTab(int tab) {
        tabHost.setCurrentTab(tab);
    }

    public void setCartNumDesc(String desc) {
        // desc must not be null, as equals is called on it; the text "0" hides the badge and any
        // other value shows it, so "3" shows a badge reading 3.
        if (desc.equals("0")) {
            cartNum.setVisibility(View.GONE);
        } else {
            cartNum.setVisibility(View.VISIBLE);
        }
        cartNum.setText(desc);
    }

    public void onCartDescChanged() {
        AppContext appContext = AppContext.get(this);
        CartSubService cartSubService = DbUtil.getCartSubService();
        // The badge text is the count string the cart service returns for the logged-in user's id.
        setCartNumDesc(cartSubService.getSubCartSubCount(appContext.getLoginUser().getID().toString()));
    }

}
