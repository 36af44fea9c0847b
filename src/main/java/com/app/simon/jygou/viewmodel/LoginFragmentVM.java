/*
 * Drives the login screen. On creation it fills username and password from the first locally
 * stored user, and text watchers keep those fields in step with the inputs. loginClick sends them
 * to the login API, and a successful login stores the returned UserID in the user field.
 * loadUserInfo then fetches the full profile, makes it the app's login user and saves it locally.
 * Finally goMain opens MainActivity and notifies the DataListener. The toolbar's menu item opens
 * registration.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.app.simon.jygou.api.ApiService;
import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.custom.widget.LoadingDialog;
import com.app.simon.jygou.greendao.db.model.User;
import com.app.simon.jygou.greendao.db.service.UserService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.app.simon.jygou.utils.SimpleTextWatcher;
import com.app.simon.jygou.utils.ViewUtil;
import com.app.simon.jygou.view.ContainerActivity;
import com.app.simon.jygou.view.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class LoginFragmentVM implements ViewModel {

    /**
     * Current input values. Bindings read the starting values through the getters, and the
     * watchers overwrite them on each edit.
     */
    private String username;
    private String userPwd;

    private Context context;
    private DataListener dataListener;
    LoadingDialog loadingDialog;
    /**
     * Carries only the UserID taken from the login response. An ID of 0 means no successful login
     * yet, and loadUserInfo then does nothing.
     */
    private User user = new User(0L);

    public LoginToolbarTitleVM  toolbarTitleVM = new LoginToolbarTitleVM();

    public LoginFragmentVM(Context context, DataListener dataListener){
        this.context = context;
        this.dataListener = dataListener;
        init();
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * Reads the first row of the local user table so the last saved account fills the form. With
     * an empty or null result, both fields stay null and loginClick will reject them.
     */
    private void init(){
        UserService userService = DbUtil.getUserService();
        List<User> list = userService.queryAll();
        if(list != null && list.size()>0){
            User loginUser = list.get(0);
            username = loginUser.getLoginName();
            userPwd = loginUser.getPassword();
        }
    }

    public interface  DataListener{
        void onLogin();
    }

    @Override
    public void destroy() {

    }

    public String getUsername() {
        return username;
    }

    public String getUserPwd() {
        return userPwd;
    }
    /**
     * Each call returns a new watcher. The equals check skips the assignment when the text already
     * matches the stored value.
     */
    public TextWatcher getUserNameTextWatcher(){
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String newUsername = s.toString();
                if(!newUsername.equals(username)){
                    username = newUsername;
                }
            }
        };
    }

    public TextWatcher getUserPwdTextWatcher(){
       return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String newPwd = s.toString();
                if(!newPwd.equals(userPwd)){
                    userPwd = newPwd;
                }
            }
        };
    }

    public void loginClick(View view){
        // Empty fields are rejected with a toast before the dialog is shown, so the dialog appears
        // only while a request is in flight.
        if(TextUtils.isEmpty(username) || TextUtils.isEmpty(userPwd)){
            Toast.makeText(context, "请输入账号密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if(!loadingDialog.isShowing())
            loadingDialog.show();
        AppContext appContext = AppContext.get(context);
        ApiService apiService =  appContext.getApiService();

        // The response is an array whose first object holds Status and, when Status is OK, UserID.
        Observable<JsonArray> observable = apiService.login(username,userPwd);
        observable.subscribeOn(appContext.getDefaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonArray, String>() {
                    @Override
                    public String call(JsonArray jsonArray) {
                        JsonObject jsonObject = jsonArray.get(0).getAsJsonObject();
                        String result  = jsonObject.get("Status").getAsString();

                        // The ID is copied into user only on OK, and loadUserInfo reads it
                        // afterwards. Every status string, OK or not, is passed on unchanged to
                        // onNext.
                        if(result.equals("OK")){
                            long id = jsonObject.get("UserID").getAsLong();
                            LoginFragmentVM.this.user.setID(id);
                        }
                        return result;
                    }
                })
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // The dialog is dismissed on every terminal path. The dismiss in onNext
                        // runs before loadUserInfo, so the profile request runs with the dialog
                        // already hidden.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ViewUtil.showMsg(context, "系统错误,请稍后重试");
                    }

                    @Override
                    public void onNext(String s) {
                        loadingDialog.dismiss();
                        if(!TextUtils.isEmpty(s)){
                            // UserDelete, NotExist and LogError each show a message, and OK
                            // continues to the profile. A non-empty status not in this chain shows
                            // nothing.
                            if(s.equals("UserDelete")){
                                ViewUtil.showMsg(context, "该用户被禁用");
                            }else if(s.equals("NotExist")){
                                ViewUtil.showMsg(context, "用户不存在");
                            }else if(s.equals("LogError")){
                                ViewUtil.showMsg(context, "系统错误,请稍后重试");
                            }else if(s.equals("OK")){
                                loadUserInfo();
                            }
                        }else{
                            ViewUtil.showMsg(context, "系统错误,请稍后重试");
                        }
                    }
                });
    }

    /**
     * Requests the profile for the ID that loginClick stored. The map runs on the default
     * subscribe scheduler, so the Gson parse, setLoginUser and saveOrUpdate all finish before
     * observeOn hands the status to the main thread. goMain relies on setLoginUser having run by
     * then.
     */
    private void loadUserInfo() {
        final long id = user.getID();
        if(id != 0){
            final  AppContext appContext = AppContext.get(context);
            final UserService userService = DbUtil.getUserService();
            appContext.getApiService().getUserInfo(String.valueOf(id))
                    .subscribeOn(appContext.getDefaultSubscribeScheduler())
                    .map(new Func1<JsonObject, String>() {
                        @Override
                        public String call(JsonObject jsonObject) {
                            String statusFlag = jsonObject.getAsJsonArray("dtStatus").get(0).getAsJsonObject().get("Status").getAsString();
                            if(statusFlag.equals("OK")){
                                JsonObject userJson = jsonObject.getAsJsonArray("dtResult").get(0).getAsJsonObject();
                                Gson gson = new Gson();
                                // The first dtResult object is mapped onto User by Gson's field
                                // matching.
                                User userfromJson = gson.fromJson(userJson.toString(), User.class);
                                appContext.setLoginUser(userfromJson);
                                userService.saveOrUpdate(userfromJson);
                            }
                            return statusFlag;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            // Any status other than OK shows the generic error and keeps the user
                            // on this screen.
                            if(s.equals("OK")){
                                goMain();
                            }else{
                                ViewUtil.showMsg(context, "系统错误,请稍后重试");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            ViewUtil.showMsg(context, "系统错误,请稍后重试");
                        }
                    });
        }

    }

    /**
     * Checks the app-wide login user set by loadUserInfo, not this object's user field. A null
     * user or an ID of 0 shows a login-error toast instead of navigating. The listener is told
     * only after MainActivity has been started.
     */
    private void goMain() {
        if(loadingDialog.isShowing())
            loadingDialog.dismiss();
        User u = AppContext.get(context).getLoginUser();

        if(u  != null && u.getID() != 0){
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
            if(dataListener != null)
                dataListener.onLogin();
        }else{
            Toast.makeText(context, "登录错误,请重试", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Inner class so it can use the outer context. It hides the toolbar button, shows a menu item
     * for registration, and on a menu click runs the base handling before opening
     * ContainerActivity with display_register.
     */
    public class LoginToolbarTitleVM extends  ToolbarTitleVM{
        public LoginToolbarTitleVM(){
            setBtnVisible(View.GONE);
            setMenuVisible(View.VISIBLE);
            setTitle("登录");
            setMenu("注册");
        }

        @Override
        public void onMenuClick(View view) {
            super.onMenuClick(view);
            Intent registerIntent = new Intent(context, ContainerActivity.class);
            registerIntent.putExtra("display", ContainerActivity.display_register);
            context.startActivity(registerIntent);
        }
    }

}
