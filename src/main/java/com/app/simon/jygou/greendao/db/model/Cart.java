/*
 * Groups one merchant's cart lines for a data-bound cart screen and works out the group's total
 * and whether it meets the minimum order. getPriceSum multiplies each CartSub's price string by
 * its count and formats the sum. canSend parses that sum back and compares it with SendCondition.
 * setSubItemChecked pushes one checked state down to every line. Only setIsChecked raises a
 * binding notification.
 */
package com.app.simon.jygou.greendao.db.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.app.simon.jygou.BR;
import com.app.simon.jygou.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class Cart extends BaseObservable{
    /**
     * Public and starts empty. getPriceSum and setSubItemChecked read whatever it holds at the
     * moment they are called.
     */
    public List<CartSub> subItems = new ArrayList<CartSub>();

    /*
     用户ID
     */
    private String UserId;

    /*
     商家ID
     */
    private Long BusinessId;

    /*
      起送条件
      */
    private String SendCondition;

    /*
      商家名称
      */
    private String BusinessName;

    /*
      商品选中状态
      */
    private Boolean IsChecked;

    public Cart() {
    }

    public Cart(Long BusinessId) {
        this.BusinessId = BusinessId;
    }

    public Cart(String UserId,Long BusinessId,String SendCondition,String BusinessName,Boolean IsChecked) {
        this.UserId = UserId;
        this.BusinessId = BusinessId;
        this.SendCondition = SendCondition;
        this.BusinessName = BusinessName;
        this.IsChecked = IsChecked;
    }

    public String getUserId() {
        return this.UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public Long getBusinessId() {
        return this.BusinessId;
    }

    public void setBusinessId(Long BusinessId) {
        this.BusinessId = BusinessId;
    }



    public String getSendCondition() {
        return SendCondition;
    }

    public void setSendCondition(String SendCondition) {
        this.SendCondition = SendCondition;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String BusinessName) {
        this.BusinessName = BusinessName;
    }

    @Bindable
    public Boolean getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(Boolean IsChecked) {
        this.IsChecked = IsChecked;
        notifyPropertyChanged(BR.isChecked);
    }

    /**
     * Changes only the lines, not this Cart's own IsChecked. A null or empty list does nothing,
     * and each line fires its own isChecked notification.
     */
    public void setSubItemChecked(boolean isChecked) {
        if (subItems != null && subItems.size() > 0) {
            for (CartSub child : subItems) {
                child.setIsChecked(isChecked);
            }
        }
    }
    /**
     * Copies the list, so later adds or removes on the caller's list don't reach this cart, though
     * the CartSub objects stay shared. A null argument throws from the ArrayList constructor.
     */
    public void setSubItems(List<CartSub> subItems) {
        this.subItems = new ArrayList<>(subItems);
    }

    /**
     * Each line needs a numeric Price and a non-null Count, or parsing or unboxing throws.
     * Example: "2.50" x 3 plus "1.00" x 2 gives 7.5 + 2.0 = 9.5 before formatting. An empty list
     * gives 0.
     */
    public String getPriceSum() {
        float priceSum = 0;
        for (CartSub cartSub : subItems) {
            priceSum +=  Float.parseFloat(cartSub.getPrice()) * cartSub.getCount();
        }
        return StringUtil.formatPrice(priceSum);
    }

    public boolean canSend() {
        // Needs StringUtil.formatPrice to return text that Float.parseFloat accepts. An empty sum
        // or an empty SendCondition counts as 0. Example: a total of 9.5 against "20" gives false,
        // and against "9.5" gives true, since the test is >=.
        float priceSum=Float.parseFloat(TextUtils.isEmpty(this.getPriceSum())?"0":this.getPriceSum());
        float sendCondition=Float.parseFloat(TextUtils.isEmpty(this.getSendCondition())?"0":this.getSendCondition());
        return priceSum>=sendCondition;
    }

}
