/*
 * Describes one class entry as a Serializable bean. It holds title, subtitle, cover, code, note,
 * detail, URL and tag strings, plus a level and enabled and selected flags.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class ClassInfoBean implements Serializable {

	private String title;
	private String subtitle;
	private boolean enabled;
	private String cover;
	private String code;
	private String note;
	private String detail;
	private String url;
	private String tag;
	/**
	 * level, enabled and selected are only read in this class; with no assignment here, a new
	 * instance holds their Java defaults of 0, false and false.
	 */
	private int level;
	private boolean selected;
	
	public int getLevel() {
		return level;
	}
	/**
	 * Each setter stores its value unchanged; nothing is trimmed or validated.
	 */
	public void setUrl(String url) {
		this.url = url;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public boolean isSelected() {
		return selected;
	}	
	public String getUrl() {
		return url;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public String getTitle() {
		return title;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public String getCode() {
		return code;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public String getCover() {
		return cover;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getDetail() {
		return detail;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getNote() {
		return note;
	}
	
	public String getTag() {
		return tag;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
