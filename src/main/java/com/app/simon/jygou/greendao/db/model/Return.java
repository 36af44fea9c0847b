/*
 * Plain holder for one return-policy entry: picture, title, merchant address, policy text and an
 * extra text field. It has only accessors and no logic, and unlike Goods, Msg and Order it is not
 * Serializable.
 */
package com.app.simon.jygou.greendao.db.model;

public class Return {
    /*
      序号
    */
    private Long Row;

    /*
    退货图片
    */
    private String ReturnPic;

    /*
     退货标题
     */

    private String ReturnTitle;

    /*
    商家地址
    */

    private String BusinessAdd;

    /*
     退货政策
    */
    private String ReturnPolicy;

    /*
       扩展字段
    */
    private String Extends1;

    /**
     * ID is declared last, but it is the first constructor argument and the value set by the
     * one-argument constructor.
     */
    private Long ID;

    public Return() {
    }

    public Return(Long ID) {
        this.ID = ID;
    }

    /**
     * The order is ID, Row, then five Strings. Swapping ReturnTitle and ReturnPolicy, both text,
     * compiles unnoticed.
     */
    public Return(Long ID, Long Row, String ReturnPic, String ReturnTitle, String BusinessAdd, String ReturnPolicy, String Extends1) {
        this.ID = ID;
        this.Row = Row;
        this.ReturnPic = ReturnPic;
        this.ReturnTitle = ReturnTitle;
        this.BusinessAdd = BusinessAdd;
        this.ReturnPolicy = ReturnPolicy;
        this.Extends1 = Extends1;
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

    public String getReturnPic() {
        return this.ReturnPic;
    }

    public void setReturnPic(String ReturnPic) {
        this.ReturnPic = ReturnPic;
    }

    public String getReturnTitle() {
        return this.ReturnTitle;
    }

    public void setReturnTitle(String ReturnTitle) {
        this.ReturnTitle = ReturnTitle;
    }

    public String getBusinessAdd() {
        return this.BusinessAdd;
    }

    public void setBusinessAdd(String BusinessAdd) {
        this.BusinessAdd = BusinessAdd;
    }

    public String getReturnPolicy() {
        return this.ReturnPolicy;
    }

    public void setReturnPolicy(String ReturnPolicy) {
        this.ReturnPolicy = ReturnPolicy;
    }


    public String getExtends1() {
        return this.Extends1;
    }

    public void setExtends1(String Extends1) {
        this.Extends1 = Extends1;
    }
}
