/*
 * Holds one class's attendance summary as strings, read and written through plain getters and
 * setters.
 */
package com.daldaro.woosay.bean;

/**
 * 班级数据（班级名称、应出勤人数、早检人数、体温异常人数、出勤人数、缺勤人数、出勤率、班级Id）
 */
public class SchoolData {
    private String className;// 班级名称
    /**
     * All counts and the rate are strings, so arithmetic or ordering by value needs parsing first;
     * as text, "9" sorts after "10".
     */
    private String count; // 应出勤人数
	private String morningCheck;//今日早检的人数
	private String tempWarn;//异常体温的人数
	private String attend;// 出勤人数
	private String absent; // 缺勤人数
	/**
	 * Stored as given; nothing here computes the rate from attend and count.
	 */
	private String attendPersent;// 出勤率
	private String classId;//班级id
	
    public String getClassName() {
   		   	  
   		
   		   	  return className;


   	  }


	public void setClassName(String className) {
		this.className = className;
	}


	public String getCount() {
		return count;
	}


	public void setCount(String count) {
		this.count = count;
	}




	public String getMorningCheck() {
		return morningCheck;
	}


	public void setMorningCheck(String morningCheck) {
		this.morningCheck = morningCheck;
	}


	public String getTempWarn() {
		return tempWarn;
	}


	public void setTempWarn(String tempWarn) {
		this.tempWarn = tempWarn;
	}


	public String getAttend() {
		return attend;
	}


	public void setAttend(String attend) {
		this.attend = attend;
	}


	public String getAbsent() {
		return absent;
	}


	public void setAbsent(String absent) {
		this.absent = absent;
	}


	public String getAttendPersent() {
		return attendPersent;
	}


	public void setAttendPersent(String attendPersent) {
		this.attendPersent = attendPersent;
	}


	public String getClassId() {
		return classId;
	}


	public void setClassId(String classId) {
		this.classId = classId;
	}
    
    
}
