package com.app.simon.jygou.greendao.db.model;

/**
 * A cached key/value pair from the server. Type tells the lists apart: 1 is the delivery
 * conditions, Key the label shown and Value the value stored.
 */
public class KeyValue {
    /*
     自增ID
     */
    private Long id;

    /*
     显示名称
     */
    private String Key;

    /*
     值
     */
    private String Value;

    /*
     类型
     */
    private Integer Type;

    public KeyValue() {
    }

    public KeyValue(Long id, String Key, String Value, Integer Type) {
        this.id = id;
        this.Key = Key;
        this.Value = Value;
        this.Type = Type;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return this.Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public String getValue() {
        return this.Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public Integer getType() {
        return this.Type;
    }

    public void setType(Integer Type) {
        this.Type = Type;
    }
}
