/*
 * Handles the save result on the UI thread. An arg1 of 2 shows a success toast with the saved path
 * and asks the media scanner to index the file; any other value shows a failure toast.
 */
package com.galleno.imagechooser.ui;

import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.daldaro.woosay.R;

class SaveResultHandler implements Handler.Callback {
	final ImageBrowseActivity activity;

	SaveResultHandler(ImageBrowseActivity imagebrowseactivity) {
		activity = imagebrowseactivity;
	}

	@Override
	public boolean handleMessage(Message message) {
		switch (message.what) {
		case 1:
			String savePath = (String) message.obj;
			if (message.arg1 == 2)
				Toast.makeText(activity,
						(new StringBuilder())
								.append(activity.getString(R.string.pic_broswer_save_success))
								.append(savePath).toString(), 1).show();
			else
				Toast.makeText(activity,
						R.string.pic_broswer_save_fail, 1).show();
			if (message.arg1 == 2)
				MediaScannerConnection.scanFile(activity,
						new String[] { savePath }, null, null);
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
