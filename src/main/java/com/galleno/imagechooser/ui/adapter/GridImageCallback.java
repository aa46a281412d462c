package com.galleno.imagechooser.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.galleno.imagechooser.b.LocalImageCallback;

/**
 * Puts a loaded image into the grid cell whose image view is still tagged with its path; a cell
 * reused for another path meanwhile is left alone.
 */
class GridImageCallback implements LocalImageCallback {
	final View gridView;

	GridImageCallback(View gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String path) {
		View view = gridView.findViewWithTag(path);
		if (bitmap != null && view instanceof ImageView) {
			((ImageView) view).setImageBitmap(bitmap);
		}
	}
}
