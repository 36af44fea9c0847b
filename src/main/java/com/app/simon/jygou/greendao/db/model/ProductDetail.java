/*
 * Bindable holder for a product detail page: name, three banner pictures, sale and list prices,
 * merchant address and descriptive attributes. Most setters call notifyChange after storing, which
 * tells the data-binding framework to re-read every property of this object. setID and the three
 * banner-picture setters store silently, so bound views showing them refresh only when another
 * setter fires. No getter is marked @Bindable, so the object offers only whole-object change
 * notifications.
 */
package com.app.simon.jygou.greendao.db.model;

import android.databinding.BaseObservable;

public class ProductDetail extends BaseObservable {
    /*
        商品ID
    */
    private Long ID;

    /*
      商品名称
      */
    private String ProductName;

    /*
     商品图片
     */
    private String BannerPic1;

    /**
     * BannerPic2 and BannerPic3 are separate fields rather than a list, so an unused banner slot
     * is simply null.
     */
    private String BannerPic2;

    private String BannerPic3;

    /*
        促销价
    */
    private String ProductDisPrice;

    /*
      原价
    */
    private String ProductPrice;

    /*
       商户地址
    */
    private String BusinessAdd;


    /*
      商品规格
    */
    private String ProductGuiGe;


    /*
       商品品牌
     */
    private String ProductPinPai;

    /*
        商品产地
     */
    private String ProductChanDi;

    /*
        包装
    */
    private String ProductBaoZhuang;

    /*
      商品退换货
    */

    private String ProductTuiHuanHuo;


    public ProductDetail() {
    }

    public ProductDetail(Long ID) {
        this.ID = ID;
    }

    /**
     * Thirteen positional arguments, all Strings after ID, in the same order as the field
     * declarations. Adding a field means updating every call site to match.
     */
    public ProductDetail(Long ID,String ProductName, String BannerPic1,String BannerPic2,String BannerPic3,String ProductDisPrice,
                         String ProductPrice,String BusinessAdd,String ProductGuige,String ProductPinPai,String ProductChanDi,
                         String ProductBaoZhuang,String ProductTuiHuanHuo) {
        this.ID = ID;
        this.ProductName = ProductName;
        this.BannerPic1 = BannerPic1;
        this.BannerPic2 = BannerPic2;
        this.BannerPic3 = BannerPic3;
        this.ProductDisPrice = ProductDisPrice;
        this.ProductPrice = ProductPrice;
        this.BusinessAdd = BusinessAdd;
        // The parameter and the accessors spell it ProductGuige while the field is ProductGuiGe.
        // It is the same value; only the capitalization differs.
        this.ProductGuiGe = ProductGuige;
        this.ProductPinPai = ProductPinPai;
        this.ProductChanDi = ProductChanDi;
        this.ProductBaoZhuang = ProductBaoZhuang;
        this.ProductTuiHuanHuo = ProductTuiHuanHuo;
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getProductName() {
        return this.ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
        notifyChange();
    }

    public String getBannerPic1() {
        return this.BannerPic1;
    }

    /**
     * The banner setters skip notifyChange. When a bound view must show new pictures, set them
     * before a notifying setter such as setProductName.
     */
    public void setBannerPic1(String BannerPic1) {
        this.BannerPic1 = BannerPic1;
    }

    public String getBannerPic2() {
        return this.BannerPic2;
    }

    public void setBannerPic2(String BannerPic2) {
        this.BannerPic2 = BannerPic2;
    }

    public String getBannerPic3() {
        return this.BannerPic3;
    }

    public void setBannerPic3(String BannerPic3) {
        this.BannerPic3 = BannerPic3;
    }

    public String getProductDisPrice() {
        return this.ProductDisPrice;
    }

    public void setProductDisPrice(String ProductDisPrice) {
        this.ProductDisPrice = ProductDisPrice;
        // Uses notifyChange rather than a single property id, so every call invalidates all
        // bindings of this object, and setting many fields in a row invalidates them once per
        // setter.
        notifyChange();
    }

    public String getProductPrice() {
        return this.ProductPrice;
    }

    public void setProductPrice(String ProductPrice) {
        this.ProductPrice = ProductPrice;
        notifyChange();
    }

    public String getBusinessAdd() {
        return this.BusinessAdd;
    }

    public void setBusinessAdd(String BusinessAdd) {
        this.BusinessAdd = BusinessAdd;
        notifyChange();
    }

    public String getProductGuige() {
        return ProductGuiGe;
    }

    public void setProductGuige(String ProductGuige) {
        this.ProductGuiGe = ProductGuige;
        notifyChange();
    }

    public String getProductPinPai() {
        return ProductPinPai;
    }

    public void setProductPinPai(String productPinPai) {
        ProductPinPai = productPinPai;
        notifyChange();
    }

    public String getProductChanDi() {
        return ProductChanDi;
    }

    public void setProductChanDi(String productChanDi) {
        ProductChanDi = productChanDi;
        notifyChange();
    }

    public String getProductBaoZhuang() {
        return ProductBaoZhuang;
    }

    public void setProductBaoZhuang(String productBaoZhuang) {
        ProductBaoZhuang = productBaoZhuang;
        notifyChange();
    }

    public String getProductTuiHuanHuo() {
        return ProductTuiHuanHuo;
    }

    public void setProductTuiHuanHuo(String productTuiHuanHuo) {
        ProductTuiHuanHuo = productTuiHuanHuo;
        notifyChange();
    }
}
