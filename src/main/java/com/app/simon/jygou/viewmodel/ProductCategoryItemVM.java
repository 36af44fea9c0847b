/*
 * Observable row model for a product category: it exposes the name, a count in parentheses and a
 * visibility flag, and setItem sets the item and the flag together and notifies bindings.
 */
package com.app.simon.jygou.viewmodel;

import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.app.simon.jygou.greendao.db.model.ProductCategory;

public class ProductCategoryItemVM extends BaseObservable {
    private ProductCategory item;
    public boolean isVisible = false;

    public String getName(){
       return item.getProductName();
    }


    public String getNumber(){
        // A null or empty KindsNO shows as "(0)", and "5" shows as "(5)".
        String kindsNo = item.getKindsNO();
        if(TextUtils.isEmpty(kindsNo)){
            kindsNo = "0";
        }
        return "("+kindsNo+")";
    }

    public void setItem(ProductCategory item,boolean isVisible){
        this.item = item;
        this.isVisible = isVisible;
        notifyChange();
    }
}
