/*
 * Serializable holder for five string fields of a class record; each setter stores its argument as
 * given and each getter returns it, with no validation or defaults beyond null.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class ClassBean implements Serializable{
	/**
	 * All five start as null until their setters are called.
	 */
	private String name, code, teacher, room, schedule;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}
	
}
