/*
 * Applies recording messages on the main thread. Message 1 zeroes the progress bar, message 2
 * shows the timer's elapsedTime, message 3 opens the loading dialog, and message 4 closes it if
 * the dialog exists.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

class VedioRecordHandler implements Handler.Callback {

	final VedioRecordActivity activity;

	VedioRecordHandler(VedioRecordActivity activity) {
		this.activity = activity;
	}

	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1: // reset progress
			activity.progressBar.setProgress(0);
			break;

		case 2: // update progress
			activity.progressBar.setProgress(activity.elapsedTime);
			break;

		case 3: // saving started
			activity.loadingDialog.show(false);
			break;

		case 4: // saving finished
			if (activity.loadingDialog != null) {
				activity.loadingDialog.close();
			}
			break;
		}

		return false;
	}

}
