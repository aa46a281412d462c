package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnItemClickListener;

/**
 * "Take a photo" in the add-media sheet: starts the camera.
 */
class AddImageClickListener implements OnItemClickListener {
	final EditSplendidActivity activity;

	AddImageClickListener(EditSplendidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int which) {
		activity.checkAppForeground();
	}
}
