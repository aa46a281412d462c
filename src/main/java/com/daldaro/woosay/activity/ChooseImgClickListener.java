package com.daldaro.woosay.activity;

import android.content.Intent;

import com.daldaro.woosay.customView.OnItemClickListener;
import com.galleno.imagechooser.ui.ChooseImgActivity;

/**
 * "From the album" in the cover sheet: the chooser picks one picture and answers 10001 with
 * BG_PHOTO, which is then cropped to 16:9.
 */
class ChooseImgClickListener implements OnItemClickListener {
	final EditSchoolNewsActivity activity;

	ChooseImgClickListener(EditSchoolNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int which) {
		Intent intent = new Intent(activity, ChooseImgActivity.class);
		intent.putExtra("BG_CHANGE", true);
		activity.startActivityForResult(intent, 1);
	}
}
