/*
 * Handles message 1 on the main thread by hiding the notice view and re-enabling the search
 * button; other messages pass through untouched.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class WhereCityServiceHandler implements Handler.Callback {

	final WhereCityServiceActivity activity;

	WhereCityServiceHandler(WhereCityServiceActivity activity) {
		this.activity = activity;
	}

	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1: // hide the notice
			activity.noticeView.setVisibility(View.GONE);
			activity.searchButton.setEnabled(true);
			break;

		}

		return false;
	}

}
