/*
 * Delivers a loaded bitmap to the grid cell whose image view is tagged with the loaded path.
 */
package com.daldaro.woosay.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.galleno.imagechooser.b.LocalImageCallback;

class ImageLoadCallback implements LocalImageCallback {
	final ImageGridAdapter owner;

	ImageLoadCallback(ImageGridAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String path) {
		// This is null when no cell carries that path any more, for example after the cell was
		// reused; then nothing is set.
		ImageView imageView = (ImageView) owner.gridView.findViewWithTag(path);
		if (bitmap != null && imageView != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
