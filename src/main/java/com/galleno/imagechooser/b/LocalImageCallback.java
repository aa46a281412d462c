package com.galleno.imagechooser.b;

import android.graphics.Bitmap;

/**
 * Called on the UI thread when LocalImageLoader has loaded the image at path; bitmap is null when it could not
 * be read.
 */
public interface LocalImageCallback {
	void onImageLoaded(Bitmap bitmap, String path);
}
