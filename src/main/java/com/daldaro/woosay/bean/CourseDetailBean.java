/*
 * Serializable holder for a detailed record made of many string fields, an array of image strings
 * and a note; setters assign each argument directly, so the images array is shared with the caller
 * rather than copied. DbHelperBase reads getEndTime and getTitle from the current-user instance of
 * this class to build its database file names.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class CourseDetailBean implements Serializable {
	/**
	 * status is kept as a String here, unlike the int status in CourseBean.
	 */
	private String id, title, subject, author, teacher, content, startTime, endTime, location, grade, cover, remark,
			status;
	/**
	 * Holds whatever array reference is passed to setImages, so later changes made by the caller
	 * show through.
	 */
	private String[] images;
	private String note;

	public String getTitle() {
		return title;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setImages(String[] images) {
		this.images = images;
	}

	public String getAuthor() {
		return author;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubject() {
		return subject;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getRemark() {
		return remark;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getLocation() {
		return location;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public String getGrade() {
		return grade;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getStatus() {
		return status;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}


	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
