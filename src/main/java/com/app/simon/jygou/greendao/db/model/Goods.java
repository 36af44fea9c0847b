/*
 * Plain holder for a product listing entry. It pairs product fields (name, picture, discounted and
 * regular price) with the seller's delivery terms and address. Implementing Serializable lets a
 * whole entry go through Java serialization, such as a Serializable extra in an Android Intent.
 * Nothing is derived: each getter returns its stored field and each setter replaces it.
 */
package com.app.simon.jygou.greendao.db.model;

import java.io.Serializable;

public class Goods implements Serializable {
    /*
    序号
    */
    private String Row;

    /*
      商品图片
      */
    private String ProductPicUrl;

    /*
    商家地址
    */
    private String BusinessAdd;

    /*
    商品名称
     */
    private String ProductName;

    /*
    商品ID
    */
    private Long ID;

    /*
    配送范围
    */
    private String SendRange;

    /*
    起送条件
    */
    private String SendCondition;

    /*
    小类名称
    */
    private String SmallTypeName;

    /*
   促销价
   */
    private String ProductDisPrice;

    /*
      原价
    */
    private String ProductPrice;
    /*
    商家Id
    */
    private String BusinessID;

    public Goods() {
    }

    /**
     * Sets only ID. Every other field stays null until its setter runs.
     */
    public Goods(Long ID) {
        this.ID = ID;
    }

    /**
     * Eleven positional arguments, ten of them Strings, so a wrong order compiles and silently
     * swaps values such as the two prices.
     */
    public Goods(String Row, String ProductPicUrl, String BusinessAdd, String ProductName, Long ID, String SendRange, String SendCondition,
                 String SmallTypeName,String ProductDisPrice,String ProductPrice,String BusinessID) {
        this.Row = Row;
        this.ProductPicUrl = ProductPicUrl;
        this.BusinessAdd = BusinessAdd;
        this.ProductName = ProductName;
        this.ID = ID;
        this.SendRange = SendRange;
        this.SendCondition = SendCondition;
        this.SmallTypeName = SmallTypeName;
        this.ProductDisPrice = ProductDisPrice;
        this.ProductPrice = ProductPrice;
        this.BusinessID = BusinessID;
    }

    /**
     * Row is kept as a String here, whereas Msg, Order and Return hold their Row as a Long.
     */
    public String getRow() {
        return this.Row;
    }

    public void setRow(String Row) {
        this.Row = Row;
    }

    public String getProductPicUrl() {
        return this.ProductPicUrl;
    }

    public void setProductPicUrl(String ProductPicUrl) {
        this.ProductPicUrl = ProductPicUrl;
    }

    public String getBusinessAdd() {
        return this.BusinessAdd;
    }

    public void setBusinessAdd(String BusinessAdd) {
        this.BusinessAdd = BusinessAdd;
    }

    public String getProductName() {
        return this.ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getSendRange() {
        return SendRange;
    }

    public void setSendRange(String SendRange) {
        this.SendRange = SendRange;
    }

    public String getSendCondition() {
        return SendCondition;
    }

    public void setSendCondition(String SendCondition) {
        this.SendCondition = SendCondition;
    }

    public String getSmallTypeName() {
        return SmallTypeName;
    }

    public void setSmallTypeName(String SmallTypeName) {
        this.SmallTypeName = SmallTypeName;
    }

    /**
     * Both prices are Strings and nothing parses them here. Any arithmetic must convert them
     * first, and a null or non-numeric value fails at that step.
     */
    public String getProductDisPrice() {
        return ProductDisPrice;
    }

    public void setProductDisPrice(String ProductDisPrice) {
        this.ProductDisPrice = ProductDisPrice;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(String ProductPrice) {
        this.ProductPrice = ProductPrice;
    }

    /**
     * BusinessID is a String while the product ID is a Long, so comparing the two kinds of ID
     * needs a conversion.
     */
    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String BusinessID) {
        this.BusinessID = BusinessID;
    }
}
