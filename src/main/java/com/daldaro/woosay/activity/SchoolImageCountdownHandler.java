package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

/**
 * The handler class of school image show countdown.
 *
 */
class SchoolImageCountdownHandler implements Handler.Callback {
	
	/**
	 * The school image shower.
	 */
	final SchoolImageShower imageShower;
	
	/**
	 * Constructs the school image countdown handler class with the specified {@code shower}.
	 * @param shower The school image shower.
	 */
	SchoolImageCountdownHandler(SchoolImageShower shower) {
		this.imageShower = shower;
	}

	@Override
	public synchronized boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Message 1 finishes at once.
			this.imageShower.finish();
			break;
		case 2:
			// Message 2 shows the seconds left, or finishes when none remain. For example, total 5
			// and elapsed 2 shows "3". Each tick adds one to elapsedSeconds.
			if (this.imageShower.totalSeconds - this.imageShower.elapsedSeconds == 0) {
				this.imageShower.finish();
			} else {
				this.imageShower.countdownText.setText(new StringBuilder(String.valueOf(this.imageShower.totalSeconds
						- this.imageShower.elapsedSeconds)).toString());
			}
			this.imageShower.elapsedSeconds += 1;
		}
		return false;
	}
}
