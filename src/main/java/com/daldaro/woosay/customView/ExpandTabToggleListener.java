/*
 * Makes a ViewExpandTab's toggle buttons act as one group. Clicking one unchecks the previous
 * button, records its tag as currentIndex and toggles the popup. It reports the index only when
 * the clicked button is checked.
 */
package com.daldaro.woosay.customView;

import android.view.View;
import android.widget.ToggleButton;

class ExpandTabToggleListener implements View.OnClickListener {
	final ViewExpandTab tab;

	ExpandTabToggleListener(ViewExpandTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(View v) {
		ToggleButton tButton = (ToggleButton) v;
		if (tab.toggleButton != null) {
			if (tab.toggleButton != tButton) {
				tab.toggleButton.setChecked(false);
			}
		}

		tab.toggleButton = tButton;
		// The button's tag must be an Integer, or the cast throws.
		tab.currentIndex = (Integer) tab.toggleButton.getTag();
		tab.togglePopup();
		if (tab.buttonClickListener != null) {
			if (tButton.isChecked()) {
				tab.buttonClickListener.onClick(tab.currentIndex);
			}
		}
	}
}
