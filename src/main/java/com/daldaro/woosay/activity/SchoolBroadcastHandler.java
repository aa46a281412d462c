package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * The school broadcast handler class.
 *
 */
class SchoolBroadcastHandler implements Handler.Callback {

	/**
	 * The activity of school broadcast.
	 */
	final SchoolBroadcastActivity activity;

	/**
	 * Constructs a school broadcast handler with the specified {@code activity}.
	 * @param activity The school broadcast activity. 
	 */
	SchoolBroadcastHandler(SchoolBroadcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Message 1 hides the message text, and other codes are ignored. Returning false lets the
		// Handler's own handleMessage run too.
		switch (msg.what) {
		case 1:
			this.activity.messageText.setVisibility(View.GONE);
			break;
		}
		return false;
	}

}
