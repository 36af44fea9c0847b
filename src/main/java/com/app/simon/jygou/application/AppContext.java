/*
 * Application class that sets up the map SDK and local database on start, then serves as a
 * process-wide holder for the API client, the IO scheduler and the logged-in user.
 */
package com.app.simon.jygou.application;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.app.simon.jygou.api.ApiService;
import com.app.simon.jygou.greendao.db.model.User;
import com.app.simon.jygou.greendao.db.utils.DbCore;
import com.baidu.mapapi.SDKInitializer;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class AppContext extends MultiDexApplication {

    private ApiService apiService;

    private Scheduler defaultSubscribeScheduler;

    private User loginUser;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both SDKs are initialised here so they are ready before any activity uses them.
        SDKInitializer.initialize(getApplicationContext());
        DbCore.init(this);
    }

    public static AppContext get(Context context) {
        // The cast succeeds only when this class is the app's registered Application.
        return (AppContext) context.getApplicationContext();
    }

    public ApiService getApiService() {
        // Created on first use and then reused for the life of the process.
        if (apiService == null) {
            apiService = ApiService.Factory.create();
        }
        return apiService;
    }

    public Scheduler getDefaultSubscribeScheduler() {
        if (defaultSubscribeScheduler == null) {
            // Schedulers.io() is a shared pool suited to blocking network work.
            defaultSubscribeScheduler = Schedulers.io();
        }
        return defaultSubscribeScheduler;
    }

    public User getLoginUser() {
        // The user is kept only in this field, so it is null until setLoginUser is called.
        return loginUser;
    }

    public void setLoginUser(User loginUser) {
        this.loginUser = loginUser;
    }

}
