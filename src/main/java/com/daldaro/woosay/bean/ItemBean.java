/*
 * Carries one generic list item as a Serializable bean: id, title, subtitle, content, icon, date,
 * author, remark, status, type and extra. Each field is a String with its own getter and setter.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class ItemBean implements Serializable {
	private String itemId;//信息Id
	private String title;//标题
	private String subtitle;//子标题
	private String content;//内容
	private String icon;//图标
	/**
	 * The date stays as text; nothing here parses it or checks its format.
	 */
	private String date;//日期
	private String author;//发布人
	private String remark;//备注
	/**
	 * status, type and extra have no fixed format in this class; their values come entirely from
	 * the caller.
	 */
	private String status;
	private String type;
	private String extra;
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getContent() {
		return content;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public String getIcon() {
		return icon;
	}
	public String getTitle() {
		return title;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public String getStatus() {
		return status;
	}
	public String getDate() {
		return date;
	}
	public String getAuthor() {
		return author;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getItemId() {
		return itemId;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRemark() {
		return remark;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}
	public String getExtra() {
		return extra;
	}
	public void setExtra(String extra) {
		this.extra = extra;
	}

}
