package com.app.simon.jygou.greendao.db.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class User {

    @Id(autoincrement = true)
    private Long ID;

    private String LoginName;
    private String Password;
    private String BusinessAdd;
    private String DisAdd;
    private String SendRange;
    private String SendCondition;
    private String Policy;
    private String Phone;
    private String BusinessType;

    private String CardPic;
    private String LicensePic;
    private String Lon;
    private String Lat;
    private String ClientId;

    @Generated(hash = 1165720180)
    public User() {
    }

    @Generated(hash = 1375292397)
    public User(Long ID) {
        this.ID = ID;
    }

    @Generated(hash = 711073173)
    public User(Long ID, String LoginName, String Password, String BusinessAdd,
            String DisAdd, String SendRange, String SendCondition, String Policy,
            String Phone, String BusinessType, String CardPic, String LicensePic,
            String Lon, String Lat, String ClientId) {
        this.ID = ID;
        this.LoginName = LoginName;
        this.Password = Password;
        this.BusinessAdd = BusinessAdd;
        this.DisAdd = DisAdd;
        this.SendRange = SendRange;
        this.SendCondition = SendCondition;
        this.Policy = Policy;
        this.Phone = Phone;
        this.BusinessType = BusinessType;
        this.CardPic = CardPic;
        this.LicensePic = LicensePic;
        this.Lon = Lon;
        this.Lat = Lat;
        this.ClientId = ClientId;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getBusinessAdd() {
        return BusinessAdd;
    }

    public void setBusinessAdd(String BusinessAdd) {
        this.BusinessAdd = BusinessAdd;
    }

    public String getDisAdd() {
        return DisAdd;
    }

    public void setDisAdd(String DisAdd) {
        this.DisAdd = DisAdd;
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

    public String getPolicy() {
        return Policy;
    }

    public void setPolicy(String Policy) {
        this.Policy = Policy;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String BusinessType) {
        this.BusinessType = BusinessType;
    }

    public String getCardPic() {
        return CardPic;
    }

    public void setCardPic(String CardPic) {
        this.CardPic = CardPic;
    }

    public String getLicensePic() {
        return LicensePic;
    }

    public void setLicensePic(String LicensePic) {
        this.LicensePic = LicensePic;
    }

    public String getLon() {
        return Lon;
    }

    public void setLon(String Lon) {
        this.Lon = Lon;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public String getClientId() {
        return ClientId;
    }

    public void setClientId(String ClientId) {
        this.ClientId = ClientId;
    }


}
