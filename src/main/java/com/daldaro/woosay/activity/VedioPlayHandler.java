/*
 * Turns messages from the download task into UI state on VedioPlayActivity. Message 1 shows the
 * progress bar. Message -1 restores the cover and interrupts the thread. Message 0 builds the mp4
 * and jpg paths under the user's video directory and starts playback. Messages 2 and 3 carry the
 * total and downloaded sizes for the progress bar. Setting isSaved on failure keeps the player
 * listeners from starting playback.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;

class VedioPlayHandler implements Handler.Callback {

	final VedioPlayActivity activity;

	VedioPlayHandler(VedioPlayActivity activity) {
		this.activity = activity;
	}

	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1: // download started
			activity.downloading = true;
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.coverView.setVisibility(View.GONE);
			break;

		case -1: // download failed
			activity.downloading = false;
			activity.coverView.setVisibility(View.VISIBLE);

			if (activity.downloadThread != null) {
				activity.downloadThread.interrupt();
				activity.downloadThread = null;
			}

			activity.isSaved = true;
			activity.progressBar.setVisibility(View.GONE);
			Toast.makeText(activity, activity.getString(R.string.error_download_vedio), Toast.LENGTH_SHORT).show();
			break;

		case 0: // download finished
			activity.downloading = false;
			activity.isSaved = false;
			activity.coverView.setVisibility(View.GONE);
			activity.progressBar.setVisibility(View.GONE);
			// Both files sit in the directory keyed by the current user's getEndTime() and are
			// named after shareId; for example, shareId abc gives abc.mp4 and abc.jpg.
			activity.videoPath = AppConfig.getVideoDir(activity.getWooSayApplication().getCurrentUser().getEndTime()) + "/" + activity.shareId
					+ ".mp4";
			activity.coverPath = AppConfig.getVideoDir(activity.getWooSayApplication().getCurrentUser().getEndTime()) + "/" + activity.shareId
					+ ".jpg";
			activity.playVideo(activity.videoPath);
			break;

		case 2: // total size
			activity.totalSize = msg.arg1;
			break;

		case 3: // downloaded size
			// totalSize holds the total from message 2. For example, 512 of 2048 gives 25.
			float percent = msg.arg1 * 100f;
			int progress = (int) (percent / activity.totalSize);
			activity.progressBar.setProgress(progress);
			break;
		}

		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
