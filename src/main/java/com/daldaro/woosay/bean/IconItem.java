/*
 * List-item model pairing an Android Drawable with title and summary text.
 */
package com.daldaro.woosay.bean;

import android.graphics.drawable.Drawable;

public class IconItem {
	private Drawable icon;
	private String title;
	private String summary;
	
	public IconItem() {
		super();
	}

	/**
	 * Sets summary and icon; title stays null until setTitle is called.
	 */
	public IconItem(String summary, Drawable icon) {
		super();
		this.summary = summary;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public Drawable getIcon() {
		return icon;
	}

}
