/*
 * Plain holder for one attendance row: eight string fields with getters and setters and no checks,
 * so any field may be null and dates and times stay as text without parsing.
 */
package com.daldaro.woosay.dao;

/**
 * Entity of AttendanceDao (table ATTENDANCE): one clock-in of a student; time is the clock time,
 * attState the check type.
 */
public class Attendance {

    private String attId;
    private String attState;
    private String time;
    /**
     * Kept exactly as given, and nothing here checks its format.
     */
    private String attDate;
    private String studentId;
    private String studentName;
    private String dateTime;
    private String classId;

    /**
     * Leaves every field null, for callers that fill it through the setters.
     */
    public Attendance() {
    }

    /**
     * All eight parameters are strings, so passing them in another order still compiles and
     * silently stores values in the wrong fields; keep callers in the order attId, attState, time,
     * attDate, studentId, studentName, dateTime, classId.
     */
    public Attendance(String attId, String attState, String time, String attDate, String studentId, String studentName, String dateTime, String classId) {
        this.attId = attId;
        this.attState = attState;
        this.time = time;
        this.attDate = attDate;
        this.studentId = studentId;
        this.studentName = studentName;
        this.dateTime = dateTime;
        this.classId = classId;
    }

    public String getAttId() {
        return attId;
    }

    public void setAttId(String attId) {
        this.attId = attId;
    }

    public String getAttState() {
        return attState;
    }

    public void setAttState(String attState) {
        this.attState = attState;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAttDate() {
        return attDate;
    }

    public void setAttDate(String attDate) {
        this.attDate = attDate;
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

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
