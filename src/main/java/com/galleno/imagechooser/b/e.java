package com.galleno.imagechooser.b;

import android.graphics.Bitmap;

/**
 * Called on the UI thread when LocalImageLoader has loaded the image at path; bitmap is null when it could not
 * be read. The short names are the ones the callers use.
 */
public interface e {
	void a(Bitmap bitmap, String path);
}
