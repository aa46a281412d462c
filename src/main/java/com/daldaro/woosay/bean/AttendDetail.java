/*
 * Holds one attendance record of state, check type, student name and time text, and setTime also
 * derives a date4j DateTime from that text, which getDateTime returns.
 */
package com.daldaro.woosay.bean;

import hirondelle.date4j.DateTime;
import com.daldaro.woosay.util.DateUtil;
import com.caldroid.roomorama.caldroid.CalendarHelper;

public class AttendDetail {

	private String state;//状态
	private String checkType;// 签到类型
	private String studentName;// 姓名
	private String time; //时刻
	/**
	 * Set only in setTime, and stays null until a non-empty time string parses.
	 */
	private DateTime dateTime;
	
	public DateTime getDateTime(){
		return dateTime;
	}
	
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public void setCheckType(String checkType) {
		this.checkType = checkType;
	}

	public String getCheckType() {
		return checkType;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getStudentName() {
		return studentName;
	}
	
	/**
	 * Appends seconds before parsing, so a minute-precision value such as "... 08:30" becomes "...
	 * 08:30:00". A null or empty time leaves dateTime at its previous value, and a parse failure
	 * sets it to null.
	 */
	public void setTime(String time) {
		this.time = time;
		if (time!=null&&time.length()>0) {
			try {
				dateTime = CalendarHelper.convertDateToDateTime(DateUtil.parseDateTime(time+":00"));
			} catch (Exception e) {
				e.printStackTrace();
				dateTime = null;
			}
		}
		
	}

	public String getTime() {
		return time;
	}
}
