/*
 * Plain holder for one bus record: seven string fields with getters and setters and no checks, so
 * any of them may be null.
 */
package com.daldaro.woosay.dao;

/**
 * Entity of DriveRecordDao (table DRIVE_RECORD): one school-bus record of a student; type is
 * its status.
 */
public class DriveRecord {

    private String infoId;
    private String studentId;
    private String studentName;
    private String type;
    /**
     * date and time are separate strings, and nothing here joins or checks them.
     */
    private String date;
    private String time;
    private String dClassid;

    /**
     * Every field starts null until set.
     */
    public DriveRecord() {
    }

    /**
     * Seven string parameters in a fixed order, infoId, studentId, studentName, type, date, time,
     * dClassid; a swapped pair still compiles and lands in the wrong field.
     */
    public DriveRecord(String infoId, String studentId, String studentName, String type, String date, String time, String dClassid) {
        this.infoId = infoId;
        this.studentId = studentId;
        this.studentName = studentName;
        this.type = type;
        this.date = date;
        this.time = time;
        this.dClassid = dClassid;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Accessor names take the field name with its first letter raised, so dClassid is read with
     * getDClassid and written with setDClassid.
     */
    public String getDClassid() {
        return dClassid;
    }

    public void setDClassid(String dClassid) {
        this.dClassid = dClassid;
    }
}
