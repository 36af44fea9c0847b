/*
 * Plain public-field user record; unlike the greendao User entity, it has no Long ID and carries a
 * String UserId instead.
 */
package com.app.simon.jygou.model;

public class User {

    public String Lat;
    public String Lon;
    public String Policy;
    public String BusinessAdd;
    public String BusinessType;
    public String LicensePic;
    public String DisAdd;
    public String CardPic;
    public String SendCondition;
    public String LoginName;
    public String Phone;
    public String Password;
    public String SendRange;
    public String UserId;
}
