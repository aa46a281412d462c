/*
 * Opens the news cover in the full-screen image browser.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;

import com.daldaro.woosay.customView.OnItemClickListener;
import com.galleno.imagechooser.ui.ImageBrowseActivity;

/**
 * "View picture" in the cover sheet: shows the cover full screen.
 */
class ImageBrowseClickListener implements OnItemClickListener {
	final EditSchoolNewsActivity activity;

	ImageBrowseClickListener(EditSchoolNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int which) {
		Intent intent = new Intent(activity, ImageBrowseActivity.class);
		// The whole imageList is passed and viewing starts at index 0, the first entry. The
		// no-button flag is set, and startActivity expects no result back.
		intent.putStringArrayListExtra(ImageBrowseActivity.EXTRA_IMAGES, activity.imageList);
		intent.putExtra(ImageBrowseActivity.EXTRA_INDEX, 0);
		intent.putExtra(ImageBrowseActivity.EXTRA_NO_BUTTON, true);
		activity.startActivity(intent);
	}
}
