/*
 * Handles the saved-image message: the path in msg.obj goes to the media scanner so the gallery
 * can list the file, and a toast shows that path.
 */
package com.daldaro.woosay.activity;

import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.daldaro.woosay.R;

class SaveImageCallback implements Handler.Callback
{
	SaveImageCallback(HeadActivity activity)
	{
		this.activity = activity;
	}
	
	final HeadActivity activity;
	
	@Override
	public boolean handleMessage(Message msg)
	{
		MediaScannerConnection.scanFile(activity,
				new String[]
				{ (String) msg.obj
				}, null,
				null);
		Toast.makeText(activity, activity.
				getString(R.string.file_save_photo)
				+ (String) msg.obj,
				Toast.LENGTH_LONG)
				.show();
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
