/*
 * Drives a UISwitchButton animation loop: each run advances one step and reposts itself, and it
 * stops reposting once isAnimating is false.
 */
package com.daldaro.woosay.customView;

final class AnimationRunnable implements Runnable {
	final UISwitchButton switchButton;

	AnimationRunnable(UISwitchButton switchButton) {
		this.switchButton = switchButton;
	}

	@Override
	public void run() {
		if (switchButton.isAnimating) {
			switchButton.stepAnimation();
			switchButton.postAnimation(this);
		}
	}
}
