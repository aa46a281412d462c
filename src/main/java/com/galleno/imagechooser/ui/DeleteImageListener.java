/*
 * Confirm handler for ImageBrowseActivity's delete dialog. It drops the current image from the
 * activity's list and rebuilds the pager adapter, or closes the screen once no images remain.
 */
package com.galleno.imagechooser.ui;

import android.content.DialogInterface;

import com.galleno.imagechooser.ui.adapter.ImageBrowseAdapter;

class DeleteImageListener implements DialogInterface.OnClickListener {
	final ImageBrowseActivity activity;

	DeleteImageListener(ImageBrowseActivity imagebrowseactivity) {
		activity = imagebrowseactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int position) {
		activity.imageUrls.remove(activity.currentIndex);
		if (activity.imageUrls.size() > 0) {
			activity.pagerAdapter = new ImageBrowseAdapter(activity.imageUrls,
					false, activity);
			activity.viewPager.setAdapter(activity.pagerAdapter);
			// Clamps the index after the last page is removed. For example, deleting index 4 of
			// five leaves four images, so the pager moves to index 3 and the counter shows 4/4.
			if (activity.currentIndex + 1 > activity.imageUrls.size())
				activity.currentIndex = -1 + activity.imageUrls.size();
			activity.viewPager.setCurrentItem(activity.currentIndex);
			activity.pageIndex
					.setText((new StringBuilder())
							.append(1 + activity.currentIndex).append("/")
							.append(activity.imageUrls.size()).toString());
		} else {
			activity.finish();
		}
	}
}
