/*
 * Backs the change-password form. Three watchers copy the old, new and repeated passwords into
 * fields as the user types, and submitClick checks them locally before calling changepassword with
 * the logged-in user's ID. The checks run in order: any empty field first, then the old password
 * against the in-memory login user, then new against repeated. Only the first failure is shown.
 */
package com.app.simon.jygou.viewmodel;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.utils.SimpleTextWatcher;
import com.google.gson.JsonArray;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class MePwdFragmentVM implements ViewModel {

    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();

    BaseActivity context;
    /**
     * Each stays null until its watcher fires or its setter is called. TextUtils.isEmpty treats
     * null the same as empty.
     */
    private String oldPwd,newPwd,againPwd;
    public MePwdFragmentVM(BaseActivity context){
        this.context = context;
        toolbarTitleVM.setTitle("修改密码");
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setBtnVisible(View.GONE);
    }

    public void submitClick(View view){
        // Example: with old "a", new "b" and repeat "" the empty check stops here, and the
        // password comparison is never reached.
        if(TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(againPwd)){
            showMsg("密码不能为空");
            return;
        }
        final AppContext appContext = AppContext.get(context);
        // The server takes only the new password, so the old one is checked against the one this
        // login used.
        if(!oldPwd.equals(appContext.getLoginUser().getPassword())){
            showMsg("原密码错误");
        }else if(!newPwd.equals(againPwd)){
            showMsg("两次密码不一致");
        }else{
            Observable<JsonArray> observable = appContext.getApiService()
                    .changepassword(appContext.getLoginUser().getID().toString(), newPwd);
            // Although observeOn is written first, subscribeOn still moves the request onto the
            // default scheduler. The map and the subscriber run on the main thread.
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(appContext.getDefaultSubscribeScheduler())
                    .map(new Func1<JsonArray, String>() {
                        @Override
                        public String call(JsonArray jsonArray) {
                            // Only the first object's Status is read. Any value other than OK
                            // shows the failure toast in onNext.
                            return jsonArray.get(0).getAsJsonObject().get("Status").getAsString();
                        }
                    }).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Network and parse errors show the same failure message as a non-OK status.
                    showMsg("修改失败");
                }

                @Override
                public void onNext(String s) {
                    if(s.equals("OK")){
                        // The next change in this login checks against the new password.
                        appContext.getLoginUser().setPassword(newPwd);
                        showMsg("修改成功");
                        // The screen is popped only after a successful change. On failure the form
                        // stays open with its values.
                        context.onBackPressed();
                    }else{
                        showMsg("修改失败");
                    }
                }
            });
        }
    }

    private void showMsg(String msg){
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each getter returns a new watcher that stores the raw text. Clearing the input leaves an
     * empty string, which submitClick rejects.
     */
    public TextWatcher getOldWatch(){
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                oldPwd = s.toString();
            }
        };
    }
    public TextWatcher getNewWatch(){
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                newPwd = s.toString();
            }
        };
    }

    public TextWatcher getAgainWatch(){
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                againPwd = s.toString();
            }
        };
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public String getAgainPwd() {
        return againPwd;
    }

    /**
     * The setters only assign the field. This class is not observable, so bound views are not
     * told.
     */
    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setAgainPwd(String againPwd) {
        this.againPwd = againPwd;
    }

    @Override
    public void destroy() {

    }
}
