/*
 * Category entry with a public name field and an int bgColor reached through a getter and a
 * setter.
 */
package com.app.simon.jygou.model;

public class ProductCategoryModel {

    public String name;
    private int bgColor;

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
