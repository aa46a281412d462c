package com.daldaro.woosay.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the news details when the main screen broadcasts its finish action (logout).
 */
class FinishReceiver extends BroadcastReceiver {
	final SchoolNewsDetailsActivity activity;

	FinishReceiver(SchoolNewsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
