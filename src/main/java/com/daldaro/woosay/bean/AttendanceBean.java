/*
 * Mutable holder for one attendance row: a student name, a remark and an integer state, each set
 * and read back through plain accessors unchanged.
 */
package com.daldaro.woosay.bean;

public class AttendanceBean {
	
	private String studentName,remark;
	private int state;

	public String getStudentName() {
		return studentName;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public int getState() {
		return state;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

}
