/*
 * Holds a title and subtitle with checked and enabled booleans as a Serializable bean; both flags
 * start false in a new instance.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class FlagBean implements Serializable {

	private String title;
	private String subtitle;
	private boolean checked;
	private boolean enabled;
	public void setTitle(String title) {
		this.title = title;
	}	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public boolean isEnabled() {
		return enabled;
	}
	public String getTitle() {
		return title;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	/**
	 * Only records the flag; nothing here ties checked to enabled.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public boolean isChecked() {
		return checked;
	}
	
}
