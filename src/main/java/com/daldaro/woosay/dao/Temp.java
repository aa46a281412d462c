/*
 * Mutable bean holding one temperature reading as eight strings, read and written through getters
 * and setters. Nothing here parses, validates or links the fields, so the reading and its time
 * values are kept exactly as given.
 */
package com.daldaro.woosay.dao;

/**
 * Entity of TempDao (table TEMP): one temperature reading of a student.
 */
public class Temp {

    private String tempId;
    private String studentId;
    private String studentName;
    /**
     * Kept as text, so a reading has to be parsed before any numeric comparison; nothing here
     * checks that it is a number.
     */
    private String temperature;
    private String time;
    private String tempDate;
    private String dateTime;
    private String tClassid;

    public Temp() {
    }

    /**
     * Eight String arguments in the order tempId, studentId, studentName, temperature, time,
     * tempDate, dateTime, tClassid; a swap compiles and silently misplaces values.
     */
    public Temp(String tempId, String studentId, String studentName, String temperature, String time, String tempDate, String dateTime, String tClassid) {
        this.tempId = tempId;
        this.studentId = studentId;
        this.studentName = studentName;
        this.temperature = temperature;
        this.time = time;
        this.tempDate = tempDate;
        this.dateTime = dateTime;
        this.tClassid = tClassid;
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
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

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTempDate() {
        return tempDate;
    }

    public void setTempDate(String tempDate) {
        this.tempDate = tempDate;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Accessors spell this getTClassid and setTClassid for the field tClassid.
     */
    public String getTClassid() {
        return tClassid;
    }

    public void setTClassid(String tClassid) {
        this.tClassid = tClassid;
    }
}
