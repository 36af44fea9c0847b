/*
 * One cart line for a data-bound list, holding a product's price, count and checked state, which
 * Cart sums and toggles in bulk. Count and IsChecked are the bindable values, and their setters
 * notify observers. Every other setter changes data without refreshing bound views.
 */
package com.app.simon.jygou.greendao.db.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.app.simon.jygou.BR;

public class CartSub extends BaseObservable{
    /*
        用户ID
         */
    private String UserId;

    /*
     商品数量
     */
    private Integer Count;

    /*
     商品ID
     */
    private Long GoodsId;

    /*
     商品图片
     */
    private String ProductImageUrl;

    /*
     商品价格
     */
    private String Price;

    private String ProductName;

    /*
      商家ID
      */
    private String BusinessId;

    /*
       商品选中状态
       */
    private Boolean IsChecked;

    public CartSub() {
    }

    public CartSub(Long GoodsId) {
        this.GoodsId = GoodsId;
    }

    /**
     * The arguments are positional and several share the String type, so swapping Price,
     * ProductName or BusinessId compiles but puts data in the wrong field.
     */
    public CartSub(String UserId,Integer Count,Long GoodsId,String ProductImageUrl,
                   String Price,String ProductName,String BusinessId,Boolean IsChecked) {
        this.UserId = UserId;
        this.Count = Count;
        this.GoodsId = GoodsId;
        this.ProductImageUrl = ProductImageUrl;
        this.Price = Price;
        this.ProductName = ProductName;
        this.BusinessId = BusinessId;
        this.IsChecked = IsChecked;
    }

    public String getUserId() {
        return this.UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public Long getGoodsId() {
        return this.GoodsId;
    }

    public void setGoodsId(Long GoodsId) {
        this.GoodsId = GoodsId;
    }

    public String getProductImageUrl() {
        return this.ProductImageUrl;
    }

    public void setProductImageUrl(String ProductImageUrl) {
        this.ProductImageUrl = ProductImageUrl;
    }

    /**
     * Cart.getPriceSum parses this value with Float.parseFloat, so it must hold a plain numeric
     * string.
     */
    public String getPrice() {
        return this.Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getProductName() {
        return this.ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    /**
     * Returns the merchant ID as a String, while Cart holds BusinessId as a Long, so matching
     * lines to a Cart needs a conversion.
     */
    public String getBusinessId() {
        return this.BusinessId;
    }

    public void setBusinessId(String BusinessId) {
        this.BusinessId = BusinessId;
    }

    @Bindable
    public Boolean getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(Boolean isChecked) {
        IsChecked = isChecked;
        notifyPropertyChanged(BR.isChecked);
    }

    @Bindable
    public Integer getCount() {
        return Count;
    }

    /**
     * notifyChange invalidates every binding of this object rather than one property. A null Count
     * is stored, but it makes Cart.getPriceSum throw on unboxing.
     */
    public void setCount(Integer Count) {
        this.Count = Count;
        notifyChange();
    }
}
