/*
 * Mutable bean for one conversation summary: five strings plus three ints that hold a flag, a
 * count and a type. Nothing here checks values or keeps them consistent with each other, so
 * callers decide what is stored.
 */
package com.daldaro.woosay.dao;

/**
 * Entity of RecentMsgDao (table RECENT_MSG): the newest message of one conversation, keyed by
 * account. isOwn is 1 when that message came in (only those rows count unread), msgType is 1
 * for a group-send conversation.
 */
public class RecentMsg {

    private String account;
    private String photoUrl;
    private String name;
    /**
     * Flag kept as an int rather than a boolean, so any integer is accepted here.
     */
    private int isOwn;
    private String message;
    private String time;
    /**
     * Starts at 0 with the no-argument constructor; nothing here keeps it from going negative.
     */
    private int unreadCount;
    /**
     * Defaults to 0 with the no-argument constructor, which is not the group-send value.
     */
    private int msgType;

    public RecentMsg() {
    }

    /**
     * Strings and ints are mixed positionally: account, photoUrl, name, isOwn, message, time,
     * unreadCount, msgType; the two int pairs can be swapped without a compile error.
     */
    public RecentMsg(String account, String photoUrl, String name, int isOwn, String message, String time, int unreadCount, int msgType) {
        this.account = account;
        this.photoUrl = photoUrl;
        this.name = name;
        this.isOwn = isOwn;
        this.message = message;
        this.time = time;
        this.unreadCount = unreadCount;
        this.msgType = msgType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
