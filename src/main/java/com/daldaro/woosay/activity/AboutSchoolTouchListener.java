package com.daldaro.woosay.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the school photo pager's swipes from the scrolling parent while a finger is down.
 */
class AboutSchoolTouchListener implements View.OnTouchListener {
	final AboutSchoolActivity activity;

	AboutSchoolTouchListener(AboutSchoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		activity.pager.getParent().requestDisallowInterceptTouchEvent(
				action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
		return false;
	}
}
