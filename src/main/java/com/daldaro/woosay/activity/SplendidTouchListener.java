package com.daldaro.woosay.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the content field scroll its own text inside the scrolling page.
 */
class SplendidTouchListener implements View.OnTouchListener {
	final EditSplendidActivity activity;

	SplendidTouchListener(EditSplendidActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		v.getParent().requestDisallowInterceptTouchEvent(true);
		if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
			v.getParent().requestDisallowInterceptTouchEvent(false);
		}
		return false;
	}
}
