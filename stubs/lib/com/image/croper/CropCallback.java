/*
 * Stand-in for the image cropper's result callback (a Scissors-like cropper the app calls as
 * com.image.croper, not served): told the file once the crop is written.
 */
package com.image.croper;

import java.io.File;

public interface CropCallback {
	void onCropSuccess(File file);
}
