/*
 * Holds one student's temperature reading with its time, all as strings.
 */
package com.daldaro.woosay.bean;

/**
 * 体温详情（学生、时间、体温）
 */
public class TempDetail {
	private String studentName;// 学生姓名
	/**
	 * The temperature is text, so comparing it with a threshold needs parsing; as strings, "100.1"
	 * orders before "37.2".
	 */
	private String temperature; // 体温
	private String time;// 时间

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

}
