/*
 * Plain holder of product fields as public Strings, prices and Row included, so any numeric use
 * needs parsing first.
 */
package com.app.simon.jygou.model;

public class GoodsModel {

    public String ID;
    public String ProductPrice;
    public String SmallTypeName;
    public String BusinessAdd;
    public String ProductPicUrl;
    public String SendCondition;
    public String ProductName;
    public String ProductDisPrice;
    public String BusinessID;
    public String SendRange;
    public String Row;
}
