/*
 * One entry of a daily lesson timetable: lesson id and name, teacher name, start and end times,
 * and classroom, all stored as strings. DaoSession registers StudyLessonBeanDao for it.
 */
package com.daldaro.woosay.dao;

/**
 * 每日课表
 *
 */

public class StudyLessonBean {
  /**
   * lessonId
   */
  private String lessonId;
  /**
   * lessonName
   */
  private String lessonName;
  /**
   * teacherName
   */
  private String teacherName;
  /**
   * startTime
   */
  private String startTime;
  /**
   * endTime
   */
  private String endTime;
  /**
   * classroom
   */
  private String classroom;

  /**
   * Leaves all six fields null until they are set through the setters.
   */
  public StudyLessonBean(){}

  /**
   * All six parameters are Strings, so the call must follow this order exactly, because a swapped
   * pair such as startTime and endTime compiles and is stored as given.
   */
  public StudyLessonBean(String lessonId, String lessonName, String teacherName, String startTime, String endTime,
                         String classroom) {
    this.lessonId = lessonId;
    this.lessonName = lessonName;
    this.teacherName = teacherName;
    // Times stay as text, and no parsing, format check or start-before-end check happens here.
    this.startTime = startTime;
    this.endTime = endTime;
    this.classroom = classroom;
  }

  public String getLessonId() {
    return lessonId;
  }

  public void setLessonId(String lessonId) {
    this.lessonId = lessonId;
  }

  public String getLessonName() {
    return lessonName;
  }

  public void setLessonName(String lessonName) {
    this.lessonName = lessonName;
  }

  public String getTeacherName() {
    return teacherName;
  }

  public void setTeacherName(String teacherName) {
    this.teacherName = teacherName;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public String getClassroom() {
    return classroom;
  }

  public void setClassroom(String classroom) {
    this.classroom = classroom;
  }
}
