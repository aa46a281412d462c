/*
 * Click handler that interrupts any running download thread and then finishes the video screen;
 * when there is no thread it just finishes.
 */
package com.daldaro.woosay.activity;

import android.view.View;

class VedioPlayCloseListener implements View.OnClickListener {

	final VedioPlayActivity activity;

	VedioPlayCloseListener(VedioPlayActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		if (activity.downloadThread != null) {
			activity.downloadThread.interrupt();
			activity.finish();
		} else {
			activity.finish();
		}
	}

}
