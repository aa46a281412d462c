/*
 * Adapter selection listener that forwards a picked image URL to
 * ImageListActivity.finishWithBgPhoto, which closes the list and returns that URL.
 */
package com.galleno.imagechooser.ui;

import com.galleno.imagechooser.ui.adapter.ImageSelectListener;

class BgPickListener implements ImageSelectListener {
	final ImageListActivity activity;

	BgPickListener(ImageListActivity imagelistactivity) {
		activity = imagelistactivity;
	}

	@Override
	public void onSelected(String url) {
		activity.finishWithBgPhoto(url);
	}
}
