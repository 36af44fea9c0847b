/*
 * Shows the login screen by placing a new LoginFragment in the shared container layout.
 */
package com.app.simon.jygou.view;

import android.os.Bundle;

import com.app.simon.jygou.R;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.view.fragment.LoginFragment;

public class LoginActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.container_activity);

        initView();
    }

    private void initView() {
        addFragment(new LoginFragment(), false);
    }
}
