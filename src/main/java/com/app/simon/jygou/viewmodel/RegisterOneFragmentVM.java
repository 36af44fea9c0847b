/*
 * Runs the first registration step: three text watchers copy the phone number, the password and
 * the repeated password into public fields as the user types. clickNext checks them in a fixed
 * order and shows a toast for the first problem only. When every check passes, it hands the phone
 * number and the password to RegisterTwoFragment as arguments and adds that fragment through the
 * activity.
 */
package com.app.simon.jygou.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.utils.SimpleTextWatcher;
import com.app.simon.jygou.view.fragment.RegisterTwoFragment;

public class RegisterOneFragmentVM implements ViewModel {
    private BaseActivity context;

    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();
    /**
     * Stays null until its watcher first fires; TextUtils.isEmpty counts null as empty, so an
     * untouched field fails the check.
     */
    public String username;
    public String pwd;
    public String pwdAgain;

    public RegisterOneFragmentVM(BaseActivity context) {
        this.context = context;
        toolbarTitleVM.setTitle("注册");
    }

    /**
     * The equality check comes last, so by then both passwords are non-empty and pwd.equals cannot
     * throw a NullPointerException. The bundle keys LoginName and Password must match what
     * RegisterTwoFragment reads.
     */
    public void clickNext(View view) {
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pwdAgain)) {
            Toast.makeText(context, "请确认密码", Toast.LENGTH_SHORT).show();
        } else if (!pwd.equals(pwdAgain)) {
            Toast.makeText(context, "两次密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            RegisterTwoFragment twoFragment = new RegisterTwoFragment();
            Bundle data = new Bundle();
            data.putString("LoginName", username);
            data.putString("Password", pwd);
            twoFragment.setArguments(data);
            context.addFragment(twoFragment, true);
        }
    }

    /**
     * Each call returns a new watcher; the field always holds whichever watched text changed last.
     */
    public TextWatcher getPwdWatch() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                pwd = s.toString();
            }
        };
    }

    public TextWatcher getPwdAgainWatch() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                pwdAgain = s.toString();
            }
        };
    }

    public TextWatcher getMobileWatch() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                username = s.toString();
            }
        };
    }

    @Override
    public void destroy() {

    }
}
