/*
 * Builds an image URL from the current user's fields, downloads the bitmap and saves it under the
 * URL's file name. It then sends the saved path, photoDir plus that name, to the activity's
 * handler.
 */
package com.daldaro.woosay.activity;

import android.graphics.Bitmap;
import android.os.Message;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.io.IOException;

class ImageDownloadTask implements Runnable
{
	ImageDownloadTask(HeadActivity activity)
	{
		this.activity = activity;
		url = null;
		filePath = null;
	}
	
	final HeadActivity activity;
	
	String url;

	String filePath;

	@Override
	public void run()
	{
		// A teacher value that already contains the upload path is appended to subject unchanged.
		if (activity.getWooSayApplication().getCurrentUser().getTeacher().contains("Controls/Editor/UploadImg"))
		{
			url = activity.getWooSayApplication().getCurrentUser().getSubject() + activity
					.getWooSayApplication().getCurrentUser().getTeacher();
		}
		else
		{
			// Otherwise the first 9 characters of teacher are dropped, and the rest follows
			// subject, the upload path and remark. Values of 9 characters or fewer leave url null,
			// and nothing is downloaded.
			if (activity.getWooSayApplication().getCurrentUser().getTeacher().length() > 9)
			{
				url = activity.getWooSayApplication().getCurrentUser().getSubject()
						+ "/Controls/Editor/UploadImg/" + activity
								.getWooSayApplication().getCurrentUser().getRemark()
						+ activity.getWooSayApplication().getCurrentUser().getTeacher().substring(9,
								activity.getWooSayApplication().getCurrentUser().getTeacher().length());
			}
		}

		if (url != null)
		{
			// The file name is the text after the last "/", so ".../UploadImg/x.jpg" gives
			// "x.jpg".
			filePath = url.substring(url.lastIndexOf("/") + 1);
			try
			{
				ImageLoaderHelper imageHelper = new ImageLoaderHelper();
				Bitmap image = imageHelper
						.loadBitmap(url);
				if (image != null)
				{
					FileUtils.saveBitmap(image, filePath);
					String saveFileName = AppConfig.photoDir
							+ "/" + filePath;
					Message msg = new Message();
					msg.obj = saveFileName;
					activity.handler
							.sendMessage(msg); // 通知主线程
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
}
