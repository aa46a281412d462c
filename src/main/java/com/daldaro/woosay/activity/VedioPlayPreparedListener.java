/*
 * Starts looping playback once the player is prepared, unless an error or a failed download has
 * set isSaved.
 */
package com.daldaro.woosay.activity;

import android.media.MediaPlayer;

class VedioPlayPreparedListener implements MediaPlayer.OnPreparedListener {

	final VedioPlayActivity activity;

	VedioPlayPreparedListener(VedioPlayActivity activity) {
		this.activity = activity;
	}

	public void onPrepared(MediaPlayer mp) {
		if (!activity.isSaved) {
			mp.start();
			mp.setLooping(true);
		}
	}

}
