/*
 * Base activity that shows one fragment at a time in container_layout, replacing the current one
 * and by default recording the swap on the back stack. Back presses pop that stack first and fall
 * back to the default behavior only when it is empty; goBack repeats this num times.
 */
package com.app.simon.jygou.base;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.app.simon.jygou.R;

public class BaseActivity extends AppCompatActivity {

    public void onBackPressed() {
        if(!getSupportFragmentManager().popBackStackImmediate()){
            super.onBackPressed();
        }
    }

    public void goBack(int num){
        for (int i=0;i<num;i++){
            onBackPressed();
        }
    }

    public void addFragment(BaseFragment fragment, boolean addBack){
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container_layout,fragment);
        if(addBack)
            ft.addToBackStack(null);
        ft.commit();
    }

    public void addFragment(BaseFragment fragment){
        addFragment(fragment,true);
    }
}
