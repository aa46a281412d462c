/*
 * Holder for a notice's content, title, remark and integer type. WooSayDbHelper.onUpgrade reads
 * each title as one SQL statement to run.
 */
package com.daldaro.woosay.bean;

public class NoticeBean {
	
	private String content,title, remark;
	private int type;
	
	public int getType() {
		return type;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getTitle() {
		return title;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	

}
