package com.daldaro.woosay.activity;

import android.content.Intent;

import com.daldaro.woosay.customView.OnItemClickListener;
import com.galleno.imagechooser.ui.ChooseImgActivity;

/**
 * "From the album" in the add-media sheet: opens the image chooser with the pictures already
 * picked; it answers 10001.
 */
class ChooseSplendidImageListener implements OnItemClickListener {
	final EditSplendidActivity activity;

	ChooseSplendidImageListener(EditSplendidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int which) {
		Intent intent = new Intent(activity, ChooseImgActivity.class);
		intent.putStringArrayListExtra("IMAGE_LIST", activity.imageList);
		activity.startActivityForResult(intent, 1);
	}
}
