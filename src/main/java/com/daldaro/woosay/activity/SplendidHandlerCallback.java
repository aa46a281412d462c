package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.daldaro.woosay.R;

/**
 * Progress of a moment's upload: 1 the pictures are being prepared, 2 they are being sent, 3 done.
 * A video reports 4 with its uploaded URL, which is then registered as the share, or 5 on failure.
 */
class SplendidHandlerCallback implements Handler.Callback {
	final EditSplendidActivity activity;

	SplendidHandlerCallback(EditSplendidActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.progressDialog.setMessage(activity.getString(R.string.creating_bitmap));
			activity.progressDialog.show(false);
			break;
		case 2:
			activity.progressDialog.setMessage(String.format(activity.getString(R.string.uploading), "0%"));
			break;
		case 3:
			activity.progressDialog.close();
			break;
		case 4:
			activity.progressDialog.setMessage(String.format(activity.getString(R.string.uploading), "100%"));
			activity.executeLoader((String) msg.obj);
			break;
		case 5:
			activity.progressDialog.close();
			Toast.makeText(activity, activity.getString(R.string.splendid_upload_fail), Toast.LENGTH_SHORT).show();
			break;
		}
		return false;
	}
}
