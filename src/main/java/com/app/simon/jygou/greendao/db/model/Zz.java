package com.app.simon.jygou.greendao.db.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Zz {

    @Id(autoincrement = true)
    private Long ID;
    private Long Row;
    private String Picture;
    private String Title;
    private String BusinessAdd;
    private String Advantage;
    private String ContactUs;

    @Generated(hash = 1187081393)
    public Zz() {
    }

    @Generated(hash = 814573757)
    public Zz(Long ID) {
        this.ID = ID;
    }

    @Generated(hash = 1009237857)
    public Zz(Long ID, Long Row, String Picture, String Title,
            String BusinessAdd, String Advantage, String ContactUs) {
        this.ID = ID;
        this.Row = Row;
        this.Picture = Picture;
        this.Title = Title;
        this.BusinessAdd = BusinessAdd;
        this.Advantage = Advantage;
        this.ContactUs = ContactUs;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public Long getRow() {
        return Row;
    }

    public void setRow(Long Row) {
        this.Row = Row;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getBusinessAdd() {
        return BusinessAdd;
    }

    public void setBusinessAdd(String BusinessAdd) {
        this.BusinessAdd = BusinessAdd;
    }

    public String getAdvantage() {
        return Advantage;
    }

    public void setAdvantage(String Advantage) {
        this.Advantage = Advantage;
    }

    public String getContactUs() {
        return ContactUs;
    }

    public void setContactUs(String ContactUs) {
        this.ContactUs = ContactUs;
    }


}
