package com.app.simon.jygou.model;

import android.databinding.ObservableBoolean;

import java.util.ArrayList;

/**
 * A cart group, with one checkbox for the group and a list of item rows beneath it.
 */
public class CartModel {
    public String header = "Title"; // header title of the group
    public ObservableBoolean isChecked = new ObservableBoolean(true); // checked(true) or unchecked(false)
    public ArrayList<CartSubModel> subItems = new ArrayList<CartSubModel>(); // list of sub-item

    /**
     * Sets every item to the same state without touching the group's own flag; an empty list
     * leaves nothing changed.
     */
    public void setSubItemChecked(boolean isChecked) {
        for (CartSubModel subModel : subItems) {
            subModel.isChecked.set(isChecked);
        }
    }
}
