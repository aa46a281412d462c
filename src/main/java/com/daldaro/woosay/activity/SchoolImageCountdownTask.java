package com.daldaro.woosay.activity;

import java.util.TimerTask;

/**
 * The school image countdown task class.
 *
 */
class SchoolImageCountdownTask extends TimerTask {
	
	/**
	 * The school image shower.
	 */
	final SchoolImageShower imageShower;
	
	/**
	 * Constructs a school image countdown task with the specified {@code shower}.
	 * @param shower The school image shower.
	 */
	SchoolImageCountdownTask(SchoolImageShower shower) {
		this.imageShower = shower;
	}

	@Override
	public void run() {
		// This runs on the Timer thread, so it only posts messages: 1 once elapsedSeconds equals
		// totalSeconds, and 2 for every other tick.
		if (imageShower.elapsedSeconds == imageShower.totalSeconds) {
			imageShower.handler.sendEmptyMessage(1);
		} else {
			imageShower.handler.sendEmptyMessage(2);
		}
	}
}
