/*
 * Public shop fields, all held as Strings, even the coordinates and Distance, except IsCollect, an
 * int that starts at 0.
 */
package com.app.simon.jygou.model;

public class ShopModel {

    public String Lat;
    public String Lon;
    public String ID;
    public String Extends2;
    public String Distance;
    public String Policy;
    public String BusinessAdd;
    public String SendRange;
    public String SmallTypeName;
    public String Row;
    public int IsCollect = 0;
}
