/*
 * Receives an option's position, its 1-based index string, display text and value.
 */
package com.daldaro.woosay.customView;

public interface OnOptionSelectListener {
	public void onOptionSelected(int position, String index, String text, String value);
}
