/*
 * Serializable holder for a course entry with six string fields and two int fields; accessors
 * store and return values unchanged, and nothing checks that the start and end time strings form a
 * valid range.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class CourseBean implements Serializable {

	private String id, name, teacher, startTime, endTime, imageUrl;
	/**
	 * Both ints default to 0 until set; no code here gives meaning to particular status values.
	 */
	private int count, status;

	public String getId() {
		return id;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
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

	public int getCount() {
		return count;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getStatus() {
		return status;
	}

}
