/*
 * Serializable holder for an associated child account: user id, account, password, student name
 * and photo URL. AssociateChildDao stores and loads it with userId as the primary key. The getters
 * and setters apply no checks, and every field may be null.
 */
package com.daldaro.woosay.dao;

import java.io.Serializable;

public class AssociateChild implements Serializable {

    private String userId;

    private String userAccount;

    private String password;

    private String studentName;

    private String studentPhotoUrl;

    public AssociateChild() {
    }

    /**
     * Parameter order matches the column order AssociateChildDao.readEntity reads in, so
     * reordering either breaks the other.
     */
    public AssociateChild(String userId, String userAccount, String password,
                          String studentName, String studentPhotoUrl) {

        this.userId = userId;
        this.userAccount = userAccount;
        this.password = password;
        this.studentName = studentName;
        this.studentPhotoUrl = studentPhotoUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentPhotoUrl() {
        return studentPhotoUrl;
    }

    public void setStudentPhotoUrl(String studentPhotoUrl) {
        this.studentPhotoUrl = studentPhotoUrl;
    }
}
