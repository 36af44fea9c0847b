/*
 * Bindable cart sub-item: a label, a checked flag that starts true, and a count that starts at 1.
 */
package com.app.simon.jygou.model;

import android.databinding.ObservableBoolean;

public class CartSubModel {
    public String subTitle;
    public ObservableBoolean isChecked = new ObservableBoolean(true);
    public int count = 1;
}
