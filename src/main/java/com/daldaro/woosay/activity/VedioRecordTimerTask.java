/*
 * Each tick advances elapsedTime and asks the handler to redraw progress; on reaching maxProgress
 * it stops recording and starts the thumbnail save.
 */
package com.daldaro.woosay.activity;

import java.util.TimerTask;

class VedioRecordTimerTask extends TimerTask {

	final VedioRecordActivity activity;

	VedioRecordTimerTask(VedioRecordActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.elapsedTime++;
		activity.handler.sendEmptyMessage(2);

		if (activity.elapsedTime == activity.maxProgress) {
			activity.recording = true;
			activity.cancelled = true;
			activity.stopAndRelease();
			new VedioThumbnailTask(activity).execute();
		}
	}

}
