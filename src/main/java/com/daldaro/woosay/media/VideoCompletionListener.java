/*
 * Completion callback that resets the player screen to its start state: play icon, visible resume
 * button, 00:00 time and zero progress.
 */
package com.daldaro.woosay.media;

import android.media.MediaPlayer;
import android.view.View;

import com.daldaro.woosay.R;

 class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
		final VideoPlayActivity activity;

		VideoCompletionListener(VideoPlayActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onCompletion(MediaPlayer mp) {
			// With controls unlocked it also brings back the controls and lock button, clearing
			// pending messages 2 and 3 so that only one 5-second message 2 stays queued.
			if (activity.controlsLocked) {
				activity.playIcon.setImageResource(R.drawable.video_play);
				activity.resumeIcon.setVisibility(View.VISIBLE);
				activity.resumeButton.setVisibility(View.VISIBLE);
				activity.currentTimeText.setText("00:00");
				activity.progressBar.setProgress(0);
			} else {
				activity.playIcon.setImageResource(R.drawable.video_play);
				activity.resumeIcon.setVisibility(View.VISIBLE);
				activity.resumeButton.setVisibility(View.VISIBLE);
				activity.currentTimeText.setText("00:00");
				activity.progressBar.setProgress(0);
				activity.showControls();
				activity.showLockButton();
				activity.handler.removeMessages(2);
				activity.handler.removeMessages(3);
				activity.handler.sendEmptyMessageDelayed(2, 5000L);
			}
		}
	}
