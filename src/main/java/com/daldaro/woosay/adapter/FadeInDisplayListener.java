/*
 * Image-loading listener that runs a 500 ms fade on an ImageView the first time each uri finishes
 * loading, and remembers the uris it has shown in a static synchronized list.
 */
package com.daldaro.woosay.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class FadeInDisplayListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	/**
	 * Static, so the record is shared by every listener and lasts until
	 * ChatAdapter.clearLoadedImages empties it.
	 */
	static final List loadedUris = Collections
			.synchronizedList(new LinkedList());

	// Fades the image in only the first time a given uri is shown
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Loads that return no bitmap are neither animated nor recorded.
		if (loadedImage != null) {
			final ImageView imageView = (ImageView) view;
			boolean firstDisplay = !loadedUris.contains(imageUri);
			if (firstDisplay) {
				com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
				loadedUris.add(imageUri);
			}
		}
	}
}
