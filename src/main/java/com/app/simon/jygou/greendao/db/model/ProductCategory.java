package com.app.simon.jygou.greendao.db.model;

/**
 * A product category as Gson reads it from ProductKinds / ProductKindsById; the field names are
 * the JSON keys. Not persisted.
 */
public class ProductCategory {
    /*
    分类ID
    */
    private Long ID;

    /*
    分类名称
    */
    private String ProductName;

    /*
    商品数量
    */
    private String KindsNO;

    public Long getID() {
        return this.ID;
    }

    public String getProductName() {
        return this.ProductName;
    }

    public String getKindsNO() {
        return this.KindsNO;
    }
}
