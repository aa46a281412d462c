/*
 * Serializable bean for one school report that holds a string id, title, content and date plus an
 * int status, and DaoSession registers SchoolReportBeanDao for this class.
 */
package com.daldaro.woosay.dao;

import java.io.Serializable;

/**
 * 学校的成长报告
 */

public class SchoolReportBean implements Serializable {

  /**
   * reportId
   */
  private String reportId;
  /**
   * title
   */
  private String title;
  /**
   * content
   */
  private String content;
  /**
   * date
   */
  private String date;
  /**
   * A primitive int, so a bean made with the no-argument constructor has status 0, never null.
   */
  private int status;

  /**
   * Leaves the strings null and status 0 until the setters fill them.
   */
  public SchoolReportBean(){}

  /**
   * Arguments set the fields in the order listed, and the four strings can be swapped without a
   * compile error.
   */
  public SchoolReportBean(String reportId, String title, String content, String date,int status) {
    this.reportId = reportId;
    this.title = title;
    this.content = content;
    this.date = date;
    this.status = status;
  }

  public String getReportId() {
    return reportId;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setReportId(String reportId) {
    this.reportId = reportId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public int getStatus() {
    return status;
  }

}
