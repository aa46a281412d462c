/*
 * Handles the messages sent to VideoPlayActivity's handler: 1 refreshes the time text and seek
 * bar, 2 hides the controls and the lock button, and 3 hides only the lock button.
 */
package com.daldaro.woosay.media;

import android.os.Handler.Callback;
import android.os.Message;

class ProgressCallback implements Callback {

	ProgressCallback(VideoPlayActivity activity) {
		this.activity = activity;
	}

	final VideoPlayActivity activity;

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:// 刷新视频
			if (activity.videoView.getCurrentPosition() > 0) {
				activity.currentTimeText.setText(activity.formatTime(activity.videoView.getCurrentPosition()));
				// Progress is a percentage; 30000 ms into a 120000 ms video gives 25.
				int progress = activity.videoView.getCurrentPosition() * 100 / activity.videoView.getDuration();
				activity.progressBar.setProgress(progress);
				if (activity.videoView.getCurrentPosition() > activity.videoView.getDuration() - 100) {	// 距结尾不足100毫秒时归零
					activity.currentTimeText.setText("00:00");
					activity.progressBar.setProgress(0);
				}
			} else {
				activity.currentTimeText.setText("00:00");
				activity.progressBar.setProgress(0);
			}
			break;
		case 2:
			activity.hideControls();
			activity.hideLockButton();
			break;
		case 3:
			activity.hideLockButton();
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
