/*
 * Handles a player error by setting isSaved, which stops the completion and prepared listeners
 * from starting playback, and by showing the cover, hiding the progress bar and stopping the
 * video.
 */
package com.daldaro.woosay.activity;

import android.media.MediaPlayer;
import android.view.View;

class VedioPlayErrorListener implements MediaPlayer.OnErrorListener {

	final VedioPlayActivity activity;

	VedioPlayErrorListener(VedioPlayActivity activity) {
		this.activity = activity;
	}

	public boolean onError(MediaPlayer mp, int what, int extra) {
		activity.isSaved = true;
		activity.coverView.setVisibility(View.VISIBLE);
		activity.progressBar.setVisibility(View.GONE);
		activity.videoView.stopPlayback();
		// Returning true marks the error as handled, so MediaPlayer does not go on to call the
		// completion listener for it.
		return true;
	}

}
