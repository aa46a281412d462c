/*
 * Receives the ImageScanTask outcome on the UI thread and hides the loading state. It then passes
 * the folder list to ChooseImgActivity.showImages, or shows a retry error when the scan failed or
 * returned something other than a list.
 */
package com.galleno.imagechooser.ui;

import com.daldaro.woosay.R;
import com.galleno.imagechooser.callback.ScanCallback;
import com.galleno.imagechooser.model.ImageFolder;

import java.util.ArrayList;

class ChooseImgCallback implements ScanCallback {
	final ChooseImgActivity activity;

	ChooseImgCallback(ChooseImgActivity chooseimgactivity) {
		activity = chooseimgactivity;
	}

	@Override
	public void onScanFinished(boolean success, String tag, Object result) {
		activity.loadingLayout.showLoading(false);
		if (success && result != null && (result instanceof ArrayList)) {
			// 解析图片完毕，显示图片
			@SuppressWarnings("unchecked")
			ArrayList<ImageFolder> folders = (ArrayList<ImageFolder>) result;
			activity.showImages(folders);
		} else {
			activity.loadingLayout.showError(activity
					.getString(R.string.imagechooser_load_failed_plz_retry));
		}
	}
}
