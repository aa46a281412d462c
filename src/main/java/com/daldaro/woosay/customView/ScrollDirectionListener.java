/*
 * Reports a scroll as handled only when it moves more vertically than horizontally: distanceY 10
 * against distanceX 3 gives true, and equal distances give false.
 */
package com.daldaro.woosay.customView;

import android.view.GestureDetector;
import android.view.MotionEvent;

 class ScrollDirectionListener extends GestureDetector.SimpleOnGestureListener{
	final CustomScrollView scrollView;
	
	ScrollDirectionListener(CustomScrollView scrollview){
		this.scrollView = scrollview;
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		return Math.abs(distanceY) > Math.abs(distanceX);
	}
}
