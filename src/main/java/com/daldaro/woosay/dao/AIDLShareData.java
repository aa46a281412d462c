/*
 * Holds a string key and a Boolean flag, and DaoSession registers AIDLShareDataDao for this class.
 */
package com.daldaro.woosay.dao;

/**
 * 用于存储通过进程间通信传输的数据对象的实体
 */
public class AIDLShareData {
    /**
     * 键
    */
    private String key;

    /**
     * The flag is a boxed Boolean, so it can be null, and unboxing a null getFlag result throws
     * NullPointerException.
     */
    private Boolean flag;

    public AIDLShareData() {
    }

    public AIDLShareData(String key, Boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    public String getKey() {
        return key;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getFlag() {
        return flag;
    }
}
