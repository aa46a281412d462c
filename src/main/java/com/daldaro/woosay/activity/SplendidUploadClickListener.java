package com.daldaro.woosay.activity;

import android.content.DialogInterface;

import com.daldaro.woosay.transfer.VideoUploadTask;

/**
 * Confirms the upload: the text gets a new share id when it changed, then the video is sent, or
 * else the pictures are prepared and posted.
 */
class SplendidUploadClickListener implements DialogInterface.OnClickListener {
	final EditSplendidActivity activity;

	SplendidUploadClickListener(EditSplendidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.hasContentChanged()) {
			activity.prepareShareContent();
		}
		if (activity.hasVideo) {
			new VideoUploadTask(activity.videoPath, activity.handler).execute();
		} else {
			activity.uploadImages();
		}
	}
}
