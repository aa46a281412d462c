/*
 * Darkens a touched image by 30 per colour channel on ACTION_DOWN (0) and restores it on
 * ACTION_CANCEL (3). Returning false lets the click listener run, and that listener clears the
 * dim.
 */
package com.daldaro.woosay.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class DimTouchListener implements View.OnTouchListener {
	final FeedAdapter adapter;

	DimTouchListener(FeedAdapter adapter) {
		this.adapter = adapter;
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case 0:
			adapter.applyColorFilter((ImageView) v, -30);
			break;
		case 3:
			adapter.applyColorFilter((ImageView) v, 0);
		}

		return false;
	}
}
