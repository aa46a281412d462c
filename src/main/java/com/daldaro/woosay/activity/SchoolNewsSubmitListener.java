package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnItemClickListener;

/**
 * "Take a photo" in the cover sheet: starts the camera; the shot is then cropped to 16:9.
 */
class SchoolNewsSubmitListener implements OnItemClickListener {
	final EditSchoolNewsActivity activity;

	SchoolNewsSubmitListener(EditSchoolNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int which) {
		activity.takePhoto();
	}
}
