/*
 * Runs off the UI thread to load the browser's current image with ImageLoaderHelper and save it
 * through FileUtils. It then sends handler a message with what 1: arg1 2 with the saved path on
 * success, or arg1 3 on any exception.
 */
package com.galleno.imagechooser.ui;

import android.graphics.Bitmap;
import android.os.Message;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.ImageLoaderHelper;

class SaveImageRunnable implements Runnable {
	final ImageBrowseActivity activity;

	SaveImageRunnable(ImageBrowseActivity imagebrowseactivity) {
		activity = imagebrowseactivity;
	}

	@Override
	public void run() {
		Message message = new Message();
		try {
			String imageUrl = activity.imageUrls.get(activity.currentIndex);
			ImageLoaderHelper imagehelper = new ImageLoaderHelper();
			Bitmap bitmap = imagehelper.loadBitmap(imageUrl);
			// The file name is the text after the last slash; a URL ending in /a/b.jpg, for
			// example, saves as b.jpg.
			String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
			FileUtils.saveBitmap(bitmap, fileName);
			message.obj = AppConfig.photoDir + "/" + fileName;
			message.arg1 = 2;
		} catch (Exception e) {
			e.printStackTrace();
			message.arg1 = 3;
		}
		message.what = 1;
		activity.handler.sendMessage(message);
	}
}
