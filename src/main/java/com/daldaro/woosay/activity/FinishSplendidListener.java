package com.daldaro.woosay.activity;

import android.content.DialogInterface;

/**
 * OK in the leave dialog: the draft is dropped and the screen closes.
 */
class FinishSplendidListener implements DialogInterface.OnClickListener {
	final EditSplendidActivity activity;

	FinishSplendidListener(EditSplendidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
