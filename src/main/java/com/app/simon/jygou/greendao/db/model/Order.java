/*
 * Plain Serializable holder for one order record, flattened into a single object. It holds the
 * order number, time, total and payment mode, the seller's contact, the buyer's name, address and
 * phone, and the fields of one product line. Every value except ID and Row is a String, so totals,
 * counts and times are carried as text and nothing here parses or checks them. The accessors only
 * store and return fields.
 */
package com.app.simon.jygou.greendao.db.model;

import java.io.Serializable;

public class Order implements Serializable {
    /*
        订单id
        */
    private Long ID;

    /*
        序号
    */
    private Long Row;


    /*
    订单号
    */
    private String OrderNum;

    /*
     商家名称
     */
    private String Seller_Name;

    /*
        商家联系方式
    */
    private String Seller_Phone;


    /*
        送货标识
    */

    private String SendFlg;


    /*
      总价
    */

    private String OrderPrice;

    /*
      订单时间
    */

    private String OrderTime;

    /*
        支付方式
    */

    private String PayMode;

    /*
        收货人名称
    */

    private String Buyer_Name;

    /*
        收货人地址
    */

    private String Buyer_Addr;

    /*
        收货人电话
    */

    private String Buyer_Phone;

    /*
        商品名称
    */

    private String ProductName;

    /*
        商品价格
    */

    private String ProductPrice;

    /*
        商品数量
    */

    private String ProductNo;

    /*
        商品图片
    */

    private String ProductPicUrl;
    /**
     * Leaves every field null. The setters fill it one field at a time.
     */
    public Order() {
    }

    /**
     * Sets only ID.
     */
    public Order(Long ID) {
        this.ID = ID;
    }

    /**
     * Sixteen positional arguments: two Longs (ID, Row), then fourteen Strings grouped as order,
     * seller, buyer and product. A swapped pair among the Strings compiles and silently puts data
     * in the wrong field, so call sites must keep this order.
     */
    public Order(Long ID, Long Row, String OrderNum, String Seller_Name, String Seller_Phone, String SendFlg,
                 String OrderPrice, String OrderTime,String PayMode,String Buyer_Name,String Buyer_Addr,String Buyer_Phone,
                 String ProductName,String ProductPrice,String ProductNo,String ProductPicUrl) {
        this.ID = ID;
        this.Row = Row;
        this.OrderNum = OrderNum;
        this.Seller_Name = Seller_Name;
        this.Seller_Phone = Seller_Phone;
        this.SendFlg = SendFlg;
        this.OrderPrice = OrderPrice;
        this.OrderTime = OrderTime;
        this.PayMode = PayMode;
        this.Buyer_Name = Buyer_Name;
        this.Buyer_Addr = Buyer_Addr;
        this.Buyer_Phone = Buyer_Phone;
        this.ProductName = ProductName;
        this.ProductPrice = ProductPrice;
        this.ProductNo = ProductNo;
        this.ProductPicUrl = ProductPicUrl;
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public Long getRow() {
        return this.Row;
    }

    public void setRow(Long Row) {
        this.Row = Row;
    }


    public String getOrderNum() {
        return this.OrderNum;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public String getSeller_Name() {
        return Seller_Name;
    }

    public void setSeller_Name(String Seller_Name) {
        this.Seller_Name = Seller_Name;
    }

    public String getSeller_Phone() {
        return this.Seller_Phone;
    }

    public void setSeller_Phone(String Seller_Phone) {
        this.Seller_Phone = Seller_Phone;
    }

    /**
     * SendFlg is a String flag, not a Boolean, and its values are not checked here.
     */
    public String getSendFlg() {
        return SendFlg;
    }

    public void setSendFlg(String SendFlg) {
        this.SendFlg = SendFlg;
    }

    /**
     * OrderPrice is the order total as text, kept apart from ProductPrice. Nothing here ties the
     * two, so the total is not recomputed when the product price or ProductNo changes.
     */
    public String getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(String OrderPrice) {
        this.OrderPrice = OrderPrice;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String OrderTime) {
        this.OrderTime = OrderTime;
    }

    public String getPayMode() {
        return PayMode;
    }

    public void setPayMode(String PayMode) {
        this.PayMode = PayMode;
    }

    public String getBuyer_Name() {
        return Buyer_Name;
    }

    public void setBuyer_Name(String Buyer_Name) {
        this.Buyer_Name = Buyer_Name;
    }

    public String getBuyer_Addr() {
        return Buyer_Addr;
    }

    public void setBuyer_Addr(String Buyer_Addr) {
        this.Buyer_Addr = Buyer_Addr;
    }

    public String getBuyer_Phone() {
        return Buyer_Phone;
    }

    public void setBuyer_Phone(String Buyer_Phone) {
        this.Buyer_Phone = Buyer_Phone;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(String ProductPrice) {
        this.ProductPrice = ProductPrice;
    }

    /**
     * ProductNo is a String, so arithmetic with ProductPrice must parse both first. For example,
     * "3" and "2.50" give 7.5 once parsed, while a null or non-numeric value fails at that step.
     */
    public String getProductNo() {
        return ProductNo;
    }

    public void setProductNo(String ProductNo) {
        this.ProductNo = ProductNo;
    }

    public String getProductPicUrl() {
        return ProductPicUrl;
    }

    public void setProductPicUrl(String ProductPicUrl) {
        this.ProductPicUrl = ProductPicUrl;
    }
}
