/*
 * Plain Serializable holder for one message entry with its content, push time and read flag. It
 * has getters and setters only, with no parsing or checking.
 */
package com.app.simon.jygou.greendao.db.model;

import java.io.Serializable;

public class Msg implements Serializable {
    /*
          消息Id
    */
    private Long ID;

    /*
        序号
    */
    private Long Row;

    private String BusinessAdd;

    /*
      消息内容
      */
    private String MessageInfo;

    /*
      消息推送时间
    */

    private String PushTime;


    /*
        读取标志
    */

    private String ReadFlg;

    public Msg() {
    }

    public Msg(Long ID) {
        this.ID = ID;
    }

    /**
     * The order is ID, Row, then four Strings. PushTime stays as text, so any time ordering is
     * done by the caller on strings.
     */
    public Msg(Long ID, Long Row, String BusinessAdd, String MessageInfo, String PushTime, String ReadFlg) {
        this.ID = ID;
        this.Row = Row;
        this.BusinessAdd = BusinessAdd;
        this.MessageInfo = MessageInfo;
        this.PushTime = PushTime;
        this.ReadFlg = ReadFlg;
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

    public String getBusinessAdd() {
        return this.BusinessAdd;
    }

    public void setBusinessAdd(String BusinessAdd) {
        this.BusinessAdd = BusinessAdd;
    }

    public String getMessageInfo() {
        return this.MessageInfo;
    }

    public void setMessageInfo(String MessageInfo) {
        this.MessageInfo = MessageInfo;
    }


    public String getPushTime() {
        return PushTime;
    }

    public void setPushTime(String PushTime) {
        this.PushTime = PushTime;
    }

    /**
     * ReadFlg is a String, not a Boolean, so a read test is a string comparison. A null flag must
     * be handled before calling equals on it.
     */
    public String getReadFlg() {
        return ReadFlg;
    }

    public void setReadFlg(String ReadFlg) {
        this.ReadFlg = ReadFlg;
    }
}
