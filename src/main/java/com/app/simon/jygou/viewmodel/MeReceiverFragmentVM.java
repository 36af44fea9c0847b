/*
 * Backs the edit-delivery-address form. The address starts from the logged-in user's getDisAdd, a
 * watcher keeps it in step with the input, and btnClick sends it with the user's ID to
 * changeAddress. On an OK status the same User object is updated, set again as the login user and
 * written to the local user table, and then the screen is popped.
 */
package com.app.simon.jygou.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.User;
import com.app.simon.jygou.greendao.db.service.UserService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.app.simon.jygou.utils.SimpleTextWatcher;
import com.google.gson.JsonArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class MeReceiverFragmentVM extends BaseObservable implements ViewModel {
    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();

    BaseActivity context;

    /**
     * Also exposed through the bindable getter. The watcher assigns it without notifying, while
     * setAddress notifies bound views.
     */
    public String address;
    public MeReceiverFragmentVM(BaseActivity context){
        this.context = context;
        toolbarTitleVM.setTitle("修改地址");
        toolbarTitleVM.setMenuVisible(View.GONE);
        toolbarTitleVM.setBtnVisible(View.GONE);

        // A login user must already be set. The address is read once here, so later changes to
        // that user are not seen by this form.
        AppContext appContext = AppContext.get(context);
        address = appContext.getLoginUser().getDisAdd();
    }

    public void btnClick(View view){
        // Only null or empty text is rejected. Whitespace-only text is sent as it is.
        if(TextUtils.isEmpty(address)){
            Toast.makeText(context, "地址不能为空", Toast.LENGTH_SHORT).show();
        }else{
            final AppContext appContext = AppContext.get(context);

            // Kept in a local variable so the success handler updates this exact User instance.
            final User user = appContext.getLoginUser();
            appContext.getApiService().changeAddress(user.getID().toString(), address)
                    .subscribeOn(appContext.getDefaultSubscribeScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<JsonArray, String>() {
                        @Override
                        public String call(JsonArray jsonArray) {
                            return jsonArray.get(0).getAsJsonObject().get("Status").getAsString();
                        }
                    }).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    if(s.equals("OK")){

                        // Local state changes only after the server answers OK. A failure status
                        // or an error leaves the in-memory user and the database untouched.
                        user.setDisAdd(address);
                        appContext.setLoginUser(user);
                        UserService userService = DbUtil.getUserService();
                        userService.update(user);
                        context.onBackPressed();
                        Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(context, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                    Toast.makeText(context, "修改失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public TextWatcher addWatch(){
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                address = s.toString();
            }
        };
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    /**
     * notifyChange refreshes every bound property, including the value from getAddress.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    @Override
    public void destroy() {

    }
}
