/*
 * Defers a performClick on a UISwitchButton until the runnable runs.
 */
package com.daldaro.woosay.customView;

class ClickRunnable implements Runnable {
	final UISwitchButton switchButton;

	ClickRunnable(UISwitchButton switchButton) {
		this.switchButton = switchButton;
	}

	@Override
	public void run() {
		switchButton.performClick();
	}
}
