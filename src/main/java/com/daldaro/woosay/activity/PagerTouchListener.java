package com.daldaro.woosay.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the image pager's swipes from the scrolling parent while a finger is down.
 */
class PagerTouchListener implements View.OnTouchListener {
	final WhereCourseDetailActivity activity;

	PagerTouchListener(WhereCourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		activity.imagePager.getParent().requestDisallowInterceptTouchEvent(
				action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
		return false;
	}
}
