/*
 * Subject record that links a subject id and name to a teacher id, all stored as strings, and
 * DaoSession registers SubjectBeanDao for this class.
 */
package com.daldaro.woosay.dao;

/**
 * 科目：老师班级
 *
 */

public class SubjectBean {
  /**
   * subjectId
   */
  private String subjectId;
  /**
   * subjectName
   */
  private String subjectName;
  /**
   * teacherId
   */
  private String teacherId;

  /**
   * Leaves all three fields null.
   */
  public SubjectBean(){}

  /**
   * Arguments map in order to subjectId, subjectName and then teacherId, and none of them is
   * checked for null.
   */
  public SubjectBean(String subjectId, String subjectName, String teacherId) {
    this.subjectId = subjectId;
    this.subjectName = subjectName;
    this.teacherId = teacherId;
  }

  public String getSubjectId() {
    return subjectId;
  }

  public void setSubjectId(String subjectId) {
    this.subjectId = subjectId;
  }

  public String getSubjectName() {
    return subjectName;
  }

  public void setSubjectName(String subjectName) {
    this.subjectName = subjectName;
  }

  public String getTeacherId() {
    return teacherId;
  }

  public void setTeacherId(String teacherId) {
    this.teacherId = teacherId;
  }
}
