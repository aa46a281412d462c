package com.daldaro.woosay.activity;

import android.content.DialogInterface;

/**
 * OK in the submit dialog: the cover is prepared, then uploaded, then the news is sent.
 */
class SchoolNewsDialogClickListener implements DialogInterface.OnClickListener {
	final EditSchoolNewsActivity activity;

	SchoolNewsDialogClickListener(EditSchoolNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.uploadPendingImages();
	}
}
