/*
 * Holds a toolbar's title, menu and button labels and the visibility of the menu and button for
 * data binding. Both visibilities start as View.GONE. Every setter calls notifyChange, so all
 * bindings re-read at once.
 */
package com.app.simon.jygou.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class ToolbarTitleVM extends BaseObservable{
    public String menu;
    public String btn;
    public String title;

    public int btnVisible=View.GONE;

    public int menuVisible=View.GONE;
    @Bindable
    public String getBtn() {
        return btn;
    }
    @Bindable
    public String getMenu() {
        return menu;
    }
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public void setMenu(String menu) {
        this.menu=menu;
        notifyChange();
    }

    public void setBtn(String btn) {
        this.btn = btn;
        notifyChange();
    }
    public void onMenuClick(View view){

    }
    public void onBtnClick(View view){

    }


    /**
     * The visibility fields have no generated Bindable id, so notifyChange is the only way these
     * setters can make bindings re-read them.
     */
    public void setBtnVisible(int btnVisible) {
        this.btnVisible = btnVisible;
        notifyChange();
    }

    public void setMenuVisible(int menuVisible) {
        this.menuVisible = menuVisible;
        notifyChange();
    }
}
