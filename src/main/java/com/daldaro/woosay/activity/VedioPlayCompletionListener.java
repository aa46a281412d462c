/*
 * On completion, replays the video from videoPath unless isSaved is set, which the error listener
 * and the failed-download message do to stop replays.
 */
package com.daldaro.woosay.activity;

import android.media.MediaPlayer;

class VedioPlayCompletionListener implements MediaPlayer.OnCompletionListener {

	final VedioPlayActivity activity;

	VedioPlayCompletionListener(VedioPlayActivity activity) {
		this.activity = activity;
	}

	public void onCompletion(MediaPlayer mp) {
		if (!activity.isSaved) {
			activity.videoView.setVideoPath(activity.videoPath);
			activity.videoView.start();
		}
	}

}
