/*
 * Plain holder for one shop entry in a listing: address, delivery range, promotion text, category
 * name, collected flag, distance and coordinates. Every value except ID and CollectID is a String,
 * so distance and coordinates come in and go out as text. The accessors only store and return
 * fields.
 */
package com.app.simon.jygou.greendao.db.model;

public class Shop {


    /*
序号
*/
    private String Row;
    /*
      商铺ID
    */
    private Long ID;

    /*
      商家ID
    */
    private String Extends2;


    /*
    商铺地址
     */
    private String BusinessAdd;

    /*
      配送范围
     */
    private String SendRange;

    /*
      促销信息
     */
    private String Policy;

    /*
      小类型名称
     */
    private String SmallTypeName;

    /*
      收藏标识
     */
    private String IsCollect;

    /*
      与当前距离
     */
    private String Distance;


    /*
      经度
     */
    private String Lon;


    /*
      纬度
     */
    private String Lat;


    /*
       收藏Id
     */
    private Long CollectID;

    public Shop() {
    }

    /**
     * Eleven arguments in positional order. CollectID is not among them and stays null until
     * setCollectID runs.
     */
    public Shop(String Row, Long ID, String Extends2, String BusinessAdd, String SendRange, String Policy, String SmallTypeName, String IsCollect, String Distance, String Lon, String Lat) {
        this.Row = Row;
        this.ID = ID;
        this.Extends2 = Extends2;
        this.BusinessAdd = BusinessAdd;
        this.SendRange = SendRange;
        this.Policy = Policy;
        this.SmallTypeName = SmallTypeName;
        this.IsCollect = IsCollect;
        this.Distance = Distance;
        this.Lon = Lon;
        this.Lat = Lat;
    }

    public Shop(Long ID) {
        this.ID = ID;
    }

    public String getRow() {
        return this.Row;
    }

    public void setRow(String Row) {
        this.Row = Row;
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getExtends2() {
        return this.Extends2;
    }

    public void setExtends2(String Extends2) {
        this.Extends2 = Extends2;
    }

    public String getBusinessAdd() {
        return this.BusinessAdd;
    }

    public void setBusinessAdd(String BusinessAdd) {
        this.BusinessAdd = BusinessAdd;
    }

    public String getSendRange() {
        return this.SendRange;
    }

    public void setSendRange(String SendRange) {
        this.SendRange = SendRange;
    }

    public String getPolicy() {
        return this.Policy;
    }

    public void setPolicy(String Policy) {
        this.Policy = Policy;
    }

    public String getSmallTypeName() {
        return this.SmallTypeName;
    }

    public void setSmallTypeName(String SmallTypeName) {
        this.SmallTypeName = SmallTypeName;
    }

    /**
     * IsCollect is a String flag, so a collected test compares text. CollectID is a separate Long,
     * and no setter keeps the two in step.
     */
    public String getIsCollect() {
        return this.IsCollect;
    }

    public void setIsCollect(String IsCollect) {
        this.IsCollect = IsCollect;
    }

    public String getDistance() {
        return this.Distance;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }

    /**
     * Lon and Lat are text, so map or distance code must parse them, and Distance is not
     * recomputed here when they change.
     */
    public String getLon() {
        return this.Lon;
    }

    public void setLon(String Lon) {
        this.Lon = Lon;
    }

    public String getLat() {
        return this.Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public Long getCollectID() {
        return CollectID;
    }

    public void setCollectID(Long collectID) {
        CollectID = collectID;
    }
}
