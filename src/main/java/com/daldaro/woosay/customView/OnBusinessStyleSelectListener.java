package com.daldaro.woosay.customView;

/**
 * Receives the category chosen in a CategoryPicker: its name first, then its business style id.
 */
public interface OnBusinessStyleSelectListener {
	void onItemSelected(String name, String businessStyle);
}
