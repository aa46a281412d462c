/*
 * Holds one locally saved comment record: a plain bean whose fields CommentBeanDao maps to the
 * COMMENT_BEAN table, with splendId as the primary key.
 */
package com.daldaro.woosay.dao;

/**
 * 作用：本地保存的留言数据
 */
public class CommentBean  {

    private String agreeUserIds;
    private String isUpload;

    private String agreeUserNames;

    private String splendId;

    private String classid;

    private String viewData;

    // 点赞状态
    private boolean isAgree;

    // 点赞数量
    private Integer agreeNum;

    /**
     * Like agreeNum, this is boxed, so null stands for a missing value and matches the nullable
     * AGREE_NUM and LOOK_COUNT columns. isAgree is a primitive and so always holds true or false.
     */
    private Integer lookCount;

    public CommentBean() {
    }

    /**
     * Takes splendId first and then the other fields in column order, the same order in which
     * CommentBeanDao.readEntity passes cursor values.
     */
    public CommentBean(String splendId, String agreeUserIds, String isUpload,
            String agreeUserNames, String classid, String viewData,
            boolean isAgree, Integer agreeNum, Integer lookCount) {
        this.splendId = splendId;
        this.agreeUserIds = agreeUserIds;
        this.isUpload = isUpload;
        this.agreeUserNames = agreeUserNames;
        this.classid = classid;
        this.viewData = viewData;
        this.isAgree = isAgree;
        this.agreeNum = agreeNum;
        this.lookCount = lookCount;
    }

    public String getSplendId() {
        return splendId;
    }

    public void setAgreeNum(Integer agreeNum) {
        this.agreeNum = agreeNum;
    }

    public void setSplendId(String splendId) {
        this.splendId = splendId;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public String getAgreeUserIds() {
        return agreeUserIds;
    }

    public void setLookCount(Integer lookCount) {
        this.lookCount = lookCount;
    }

    public void setAgreeUserIds(String agreeUserIds) {
        this.agreeUserIds = agreeUserIds;
    }

    public String getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(String isUpload) {
        this.isUpload = isUpload;
    }

    public String getAgreeUserNames() {
        return agreeUserNames;
    }

    /**
     * CommentBeanDao binds this value into a NOT NULL column without a null check, so it must be
     * set before the bean is saved.
     */
    public void setAgreeUserNames(String agreeUserNames) {
        this.agreeUserNames = agreeUserNames;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getViewData() {
        return viewData;
    }

    public void setViewData(String viewData) {
        this.viewData = viewData;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public Integer getAgreeNum() {
        return agreeNum;
    }

    public Integer getLookCount() {
        return lookCount;
    }
}
