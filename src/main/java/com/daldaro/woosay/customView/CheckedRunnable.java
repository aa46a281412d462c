/*
 * Defers a setChecked call on a UISwitchButton, using the checked value captured at construction.
 */
package com.daldaro.woosay.customView;

class CheckedRunnable implements Runnable {
	final UISwitchButton switchButton;
	private final boolean checked;

	CheckedRunnable(UISwitchButton switchButton, boolean checked) {
		this.switchButton = switchButton;
		this.checked = checked;
	}

	@Override
	public void run() {
		switchButton.setChecked(checked);
	}
}
