/*
 * Two theme colors, Blue and Red, each holding a hex color string.
 */
package com.daldaro.woosay.customView;

public enum ThemeColor {
	Blue("#037BFF"), Red("#FD4A2E");

	private String colorCode;

	ThemeColor(String color) {
		this.colorCode = color;
	}

	public String getColorCode() {
		return colorCode;
	}
}
