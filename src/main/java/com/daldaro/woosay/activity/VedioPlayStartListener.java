/*
 * On click, starts a thread running VideoThumbnailTask with downloadHandler, shareId, movieUrl and
 * the user's video directory. The thread is kept in downloadThread so that closing or a failure
 * can interrupt it.
 */
package com.daldaro.woosay.activity;

import android.view.View;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.transfer.VideoThumbnailTask;

class VedioPlayStartListener implements View.OnClickListener {

	final VedioPlayActivity activity;

	VedioPlayStartListener(VedioPlayActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		activity.downloadThread = new Thread(new VideoThumbnailTask(activity.downloadHandler, activity.shareId, activity.movieUrl,
				AppConfig.getVideoDir(activity.getWooSayApplication().getCurrentUser().getEndTime())));
		activity.downloadThread.start();
	}

}
