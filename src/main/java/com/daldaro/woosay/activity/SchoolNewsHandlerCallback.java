package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

import com.daldaro.woosay.R;

/**
 * Progress of a news item's submission: 1 the cover is being prepared, 2 it is being sent, 3 done.
 */
class SchoolNewsHandlerCallback implements Handler.Callback {
	final EditSchoolNewsActivity activity;

	SchoolNewsHandlerCallback(EditSchoolNewsActivity activity) {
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
		}
		return false;
	}
}
