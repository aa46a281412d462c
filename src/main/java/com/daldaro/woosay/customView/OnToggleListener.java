/*
 * Callback that receives the new checked state after a toggle.
 */
package com.daldaro.woosay.customView;

public interface OnToggleListener {
	void onToggled(boolean isChecked);
}
