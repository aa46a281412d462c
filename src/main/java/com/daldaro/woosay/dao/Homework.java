/*
 * Mutable bean that carries one school notice or homework row as eight strings, read and written
 * only through its getters and setters. No field is checked, defaulted or derived from another, so
 * any of them may be null when the no-argument constructor is used.
 */
package com.daldaro.woosay.dao;

/**
 * Entity of SchoolBroadcastDao (table SCHOOL_BROADCAST): one school notice or homework; userName
 * and userId are its sender.
 */
public class Homework {

    /**
     * Identifier of the notice; nothing in this class enforces that it is unique or non-null.
     */
    private String id;
    private String classId;
    private String orgId;
    private String userName;
    private String title;
    private String content;
    /**
     * Kept as plain text with no format check.
     */
    private String lastModifyTime;
    private String userId;

    public Homework() {
    }

    /**
     * All eight arguments are Strings in the order id, classId, orgId, userName, title, content,
     * lastModifyTime, userId, so swapping two still compiles and silently stores them in the wrong
     * fields.
     */
    public Homework(String id, String classId, String orgId, String userName, String title, String content, String lastModifyTime, String userId) {
        this.id = id;
        this.classId = classId;
        this.orgId = orgId;
        this.userName = userName;
        this.title = title;
        this.content = content;
        this.lastModifyTime = lastModifyTime;
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
