package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * The school news handler class.
 *
 */
class SchoolNewsHandler implements Handler.Callback {
	
	/**
	 * The activity of school news.
	 */
	final SchoolNewsActivity activity;
	
	/**
	 * Constructs a school news handler with the specified {@code activity}.
	 * @param activity The school news activity.
	 */
	SchoolNewsHandler(SchoolNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Message 1 hides the tip text, and other codes are ignored. Returning false lets the
		// Handler's own handling run as well.
		switch (msg.what) {
		case 1:
			this.activity.tipText.setVisibility(View.GONE);
			break;
		}
		return false;
	}

}
