/*
 * Click handler that sets result code -3 and then finishes the video screen, so the caller sees -3
 * in onActivityResult.
 */
package com.daldaro.woosay.activity;

import android.view.View;

class VedioPlayCancelListener implements View.OnClickListener {

	final VedioPlayActivity activity;

	VedioPlayCancelListener(VedioPlayActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.setResult(-3);
		activity.finish();
	}

}
