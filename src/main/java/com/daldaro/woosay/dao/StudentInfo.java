/*
 * Serializable pair of a student id and name, set through either constructor or the setters, and
 * DaoSession registers StudentInfoDao for this class.
 */
package com.daldaro.woosay.dao;

import java.io.Serializable;

public class StudentInfo implements Serializable {
  /**
   * 学生ID
   */
  private String studentId;
  /**
   * 学生姓名
   */
  private String studentName;

  /**
   * Leaves both fields null until they are set.
   */
  public StudentInfo(){}

  /**
   * Takes the id first and then the name, and both are Strings, so swapping them compiles.
   */
  public StudentInfo(String studentId, String studentName) {
    this.studentId = studentId;
    this.studentName = studentName;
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
}
