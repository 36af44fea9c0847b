/*
 * Holds the search toolbar's hint text for data binding. setEt_hint replaces the hint and makes
 * every bound property re-read.
 */
package com.app.simon.jygou.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ToolbarSearchVM extends BaseObservable {
    public String et_hint="请输入商品名称";

    @Bindable
    public String getEt_hint() {
        return et_hint;
    }

    public void setEt_hint(String et_hint) {
        this.et_hint = et_hint;
        notifyChange();
    }
}
