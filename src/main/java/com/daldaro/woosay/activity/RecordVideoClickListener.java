package com.daldaro.woosay.activity;

import android.content.Intent;

import com.daldaro.woosay.customView.OnItemClickListener;

/**
 * "Record" in the add-media sheet: opens the list of recent videos, whose first row records a new
 * one; it answers -2 with the video and its cover.
 */
class RecordVideoClickListener implements OnItemClickListener {
	final EditSplendidActivity activity;

	RecordVideoClickListener(EditSplendidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int which) {
		activity.startActivityForResult(new Intent(activity, ChooseSevenVedioActivity.class), 3);
	}
}
