package com.daldaro.woosay.dao;

/**
 * Properties of entity Temp.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class TempDao$Properties {
    /**
     * The first argument runs from 0 to 7 in TEMP column order, and the last argument is the
     * column name used in createTable. Only TempId, the primary key column, passes true.
     */
    public final static a.a.a.g TempId = new a.a.a.g(0, String.class, "tempId", true, "TEMP_ID");
    public final static a.a.a.g StudentId = new a.a.a.g(1, String.class, "studentId", false, "STUDENT_ID");
    public final static a.a.a.g StudentName = new a.a.a.g(2, String.class, "studentName", false, "STUDENT_NAME");
    public final static a.a.a.g StudentTemp = new a.a.a.g(3, String.class, "studentTemp", false, "STUDENT_TEMP");
    public final static a.a.a.g TempTime = new a.a.a.g(4, String.class, "tempTime", false, "TEMP_TIME");
    public final static a.a.a.g TempDate = new a.a.a.g(5, String.class, "tempDate", false, "TEMP_DATE");
    public final static a.a.a.g DateTime = new a.a.a.g(6, String.class, "dateTime", false, "DATE_TIME");
    public final static a.a.a.g TClassid = new a.a.a.g(7, String.class, "tClassid", false, "T_CLASSID");
}
