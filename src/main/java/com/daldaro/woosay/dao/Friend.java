/*
 * Holds one contact record with profile, class and per-row UI state, and carries it two ways: as
 * an Android parcel between components, and through FriendDao as a row of the FRIEND table.
 * writeToParcel and readFromParcel must handle the same twelve fields in the same order, because a
 * parcel stores values by position with no names. The public twelve-argument constructor is what
 * FriendDao's row reader calls, so its parameter order follows the table's column order.
 */
package com.daldaro.woosay.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class Friend implements Parcelable {

    private String userId;//用户ID

    private String userPhotoUrl;  //头像

    private String userName;  //昵称

    private String classId;  //班级ID

    private String className; //班级

    private String classStyle;

    private String userAccount;

    private String lastModifyTime;    //最近修改时间

    private boolean isChecked;  //是否选中

    private int unReadCount;  //未读数

    private boolean isSelect;     //选中状态

    /**
     * Boxed so the value can be absent; FriendDao stores absence as SQL NULL and reads it back as
     * null.
     */
    private Boolean isActive;

    public Friend() {
    }

    /**
     * Used when rebuilding from a parcel; it hands off to readFromParcel so both restore paths
     * fill the fields the same way.
     */
    protected Friend(Parcel in) {
        readFromParcel(in);
    }

    public Friend(String userId, String userPhotoUrl, String userName, String classId, String className, String classStyle, String userAccount, String lastModifyTime, boolean isChecked, int unReadCount, boolean isSelect, Boolean isActive) {
        this.userId = userId;
        this.userPhotoUrl = userPhotoUrl;
        this.userName = userName;
        this.classId = classId;
        this.className = className;
        this.classStyle = classStyle;
        this.userAccount = userAccount;
        this.lastModifyTime = lastModifyTime;
        this.isChecked = isChecked;
        this.unReadCount = unReadCount;
        this.isSelect = isSelect;
        this.isActive = isActive;
    }

    public String getUserId() {
        return userId;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * Reads in exactly the order writeToParcel writes: eight strings, a flag byte, an int, and two
     * more flag bytes. Any byte other than 0 counts as true, so a written 1 reads back as true.
     */
    public void readFromParcel(Parcel source) {
        userId = source.readString();
        userPhotoUrl = source.readString();
        userName = source.readString();
        classId = source.readString();
        className = source.readString();
        classStyle = source.readString();
        userAccount = source.readString();
        lastModifyTime = source.readString();
        isChecked = source.readByte() != 0;
        unReadCount = source.readInt();
        isSelect = source.readByte() != 0;
        isActive = source.readByte() != 0;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * Returns 0 because no field holds a file descriptor that would need a special marshalling
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassStyle() {
        return classStyle;
    }

    public void setClassStyle(String classStyle) {
        this.classStyle = classStyle;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public int getUnReadCount() {
        return this.unReadCount;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userPhotoUrl);
        dest.writeString(userName);
        dest.writeString(classId);
        dest.writeString(className);
        dest.writeString(classStyle);
        dest.writeString(userAccount);
        dest.writeString(lastModifyTime);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(unReadCount);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        // A parcel byte cannot express null, so a null isActive is written as 0 and comes back as
        // false after readFromParcel.
        if (isActive != null) {
            dest.writeByte((byte) (isActive ? 1 : 0));
        } else {
            dest.writeByte((byte) 0);
        }
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel, so it
     * must stay public, static and named exactly so.
     */
    public static final Creator CREATOR = new FriendCreator();


}
