package com.daldaro.woosay.customView;

/**
 * Receives the option chosen in a CourseSortView: its label and its sort value.
 */
public interface OnFilterSelectListener {
	void onSelected(String text, String value);
}
