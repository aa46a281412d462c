/*
 * Holder for a text label and an on/off flag; enabled defaults to false until setEnabled is
 * called.
 */
package com.daldaro.woosay.bean;

public class ToggleBean {
	private String label;
	private boolean enabled;

	public ToggleBean() {
		super();
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getLabel() {
		return label;
	}

}
