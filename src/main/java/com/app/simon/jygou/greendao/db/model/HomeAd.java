/*
 * Plain holder for one home-screen advertisement entry. It stores the ad's type, order number and
 * picture or link address, the merchant and product it points to, and a product name and price for
 * display. It has no logic and, unlike Goods, Msg and Order, is not Serializable.
 */
package com.app.simon.jygou.greendao.db.model;

public class HomeAd {
    /*
     广告类型
     */
    private String AdvType;
    /*
          广告序号
     */
    private String OrderNum;

    /*
        图片、链接地址
    */
    private String PicUrl;

    /*
      商户Id
      */
    private String BusinessID;

    /*
        商品ID
     */

    private String ProductID;

    /*
        序号
     */
    private Long ID;
    /*
     产品名称
     */
    private String ProductName;

    /*
    价格
     */
    private String ProductDisPrice;


    public HomeAd() {
    }

    /**
     * Sets only ID. The rest stay null.
     */
    public HomeAd(Long ID) {
        this.ID = ID;
    }

    /**
     * ID is the sixth argument and the only Long. The other seven are Strings in positional order,
     * so a swap among them compiles unnoticed.
     */
    public HomeAd(String AdvType, String OrderNum, String PicUrl, String BusinessID, String ProductID, Long ID, String ProductName, String ProductDisPrice) {
        this.AdvType = AdvType;
        this.OrderNum = OrderNum;
        this.PicUrl = PicUrl;
        this.BusinessID = BusinessID;
        this.ProductID = ProductID;
        this.ID = ID;
        this.ProductName = ProductName;
        this.ProductDisPrice = ProductDisPrice;
    }

    public String getAdvType() {
        return this.AdvType;
    }

    public void setAdvType(String AdvType) {
        this.AdvType = AdvType;
    }

    /**
     * OrderNum is text, so sorting by it compares characters, and "10" sorts before "9".
     */
    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String BusinessID) {
        this.BusinessID = BusinessID;
    }

    /**
     * ProductID is a String while ID is a Long, so comparing it with a Goods ID needs a
     * conversion.
     */
    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String ProductID) {
        this.ProductID = ProductID;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getProductDisPrice() {
        return ProductDisPrice;
    }

    public void setProductDisPrice(String ProductDisPrice) {
        this.ProductDisPrice = ProductDisPrice;
    }
}
