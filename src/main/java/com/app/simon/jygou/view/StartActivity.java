/*
 * Splash screen that starts the push service and decides where the app goes next. If the local
 * database holds a user, it logs in again with that user's stored name and password, fetches the
 * full user record on success, stores it in the app context and the database, and opens
 * MainActivity. A refused login, a failed status on the user record or any error in the chain
 * opens the login screen instead. With no stored user it waits three seconds and then opens the
 * login screen.
 */
package com.app.simon.jygou.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.app.simon.jygou.R;
import com.app.simon.jygou.api.ApiService;
import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.greendao.db.model.User;
import com.app.simon.jygou.greendao.db.service.UserService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class StartActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.start_activity);

        PushManager.getInstance().initialize(this.getApplicationContext());

        init();
    }

    private void init() {
        UserService userService = DbUtil.getUserService();
        List<User> list = userService.queryAll();

        if (list != null && list.size() != 0) {
            AppContext appContext = AppContext.get(this);
            final ApiService apiService = appContext.getApiService();
            // Only the first stored user is used for the automatic login.
            User user = list.get(0);
            String name = user.getLoginName();
            String pwd = user.getPassword();
            apiService.login(name, pwd)
                    .subscribeOn(appContext.getDefaultSubscribeScheduler())
                    .flatMap(new Func1<JsonArray, Observable<JsonObject>>() {
                        @Override
                        public Observable<JsonObject> call(JsonArray jsonObjects) {
                            // The login reply is an array whose first object holds Status and, on
                            // success, UserID.
                            JsonObject jsonObject = jsonObjects.get(0).getAsJsonObject();
                            // Starts as an error so that any Status other than "OK" ends the chain
                            // in onError and thus on the login screen; for example a Status of
                            // "FAIL" never calls getUserInfo.
                            Observable<JsonObject> result = Observable.error(new IllegalStateException("login refused"));
                            if (jsonObject.get("Status").getAsString().equals("OK")) {
                                String userid = jsonObject.get("UserID").getAsString();
                                result = apiService.getUserInfo(userid).asObservable();
                            }
                            return result;
                        }
                    })
                    .map(new Func1<JsonObject, Boolean>() {
                        @Override
                        public Boolean call(JsonObject jsonObject) {
                            Boolean result = false;
                            // The user info reply carries its status in the first row of dtStatus
                            // and the user fields in the first row of dtResult.
                            String status = jsonObject.getAsJsonArray("dtStatus").get(0).getAsJsonObject().get("Status").getAsString();
                            if (status.equals("OK")) {
                                JsonArray dtResult = jsonObject.getAsJsonArray("dtResult");
                                JsonObject userJson = dtResult.get(0).getAsJsonObject();
                                Gson gson = new Gson();
                                User user = gson.fromJson(userJson.toString(), User.class);
                                // The fresh record becomes the logged-in user and replaces the
                                // stored copy, so the next start logs in with it.
                                appContext.setLoginUser(user);
                                userService.saveOrUpdate(user);
                                result = true;
                            }
                            return result;
                        }
                    })
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing errors, and the refused login from the flatMap,
                            // all lead to the login screen.
                            goLogin();
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // false here means the user info status was not "OK".
                            if (aBoolean) {
                                goMain();
                            } else {
                                goLogin();
                            }
                        }
                    });
        } else {
            goLoginDelay();
        }

    }

    private void goMain() {
        Intent intent = new Intent(StartActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Keeps the splash screen up for 3000 ms when there is no stored user, since no login request
     * runs.
     */
    private void goLoginDelay() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goLogin();
            }
        }, 3000);
    }

    private void goLogin() {
        Intent intent = new Intent(StartActivity.this,
                ContainerActivity.class);
        // ContainerActivity reads this code and shows its login fragment.
        intent.putExtra("display", ContainerActivity.display_login);
        startActivity(intent);
        // Finishing removes the splash screen from the back stack, as goMain also does.
        finish();
    }
}
