/*
 * Touch handler over the video that turns drags into volume or seek calls, and a tap into showing
 * or hiding the controls, or only the lock button while controls are locked. It returns true for
 * every event so the view gets the whole gesture.
 */
package com.daldaro.woosay.media;

import android.view.MotionEvent;
import android.view.View;

 class VideoTouchListener implements View.OnTouchListener {
		private float startX;
		private float startY;
		private int startIntX;
		private int startIntY;
		private boolean clickable;

		final VideoPlayActivity activity;

		VideoTouchListener(VideoPlayActivity activity) {
			super();
			this.activity = activity;
			this.clickable = true;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			float x = event.getX();
			float y = event.getY();
			float deltaX;
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.startX = x;
				this.startY = y;
				this.startIntX=(int)x;
				this.startIntY=(int)y;
				break;
			// Start points move only after a handled step, so small moves add up: with margin 20,
			// a pointer at (8,3) from the down point is skipped, and at (23,7) counts as
			// horizontal.
			case MotionEvent.ACTION_MOVE:
				deltaX = x - this.startX;
				float deltaY = y - this.startY;
				float absDeltaX = Math.abs(deltaX);
				float absDeltaY = Math.abs(deltaY);
				boolean isV;
				// Past margin on both axes the larger one wins; an axis exactly equal to margin
				// matches no branch and the step is skipped.
				if (absDeltaX > activity.margin && absDeltaY > activity.margin) {
					isV = absDeltaX < absDeltaY;
				} else if (absDeltaX < activity.margin && absDeltaY > activity.margin) {
					isV = true;
				} else if (absDeltaX > activity.margin && absDeltaY < activity.margin) {
					isV = false;
				} else {
					break;
				}
				if (isV) {
					// vertical swipes only adjust the volume on the right half of the screen
					if (!(x < activity.screenWidth / 2.0f)) {
						if (deltaY > 0.0f) {
							activity.volumeDown(absDeltaY);
						} else if (deltaY < 0.0f) {
							activity.volumeUp(absDeltaY);
						}
					}
				} else if (deltaX > 0.0f) {
					if (activity.canSeek) {
						activity.seekByDelta(absDeltaX);
					}
				} else if (deltaX < 0.0f && activity.canSeek) {
					activity.fastForwardBy(absDeltaX);
				}
				this.startX = x;
				this.startY = y;
				break;
			case MotionEvent.ACTION_UP:
				// The tap test uses the integer down point, not the moving start point, so it
				// measures the whole gesture.
				if(Math.abs(x-startIntX)>activity.margin||Math.abs(y-startIntY)>activity.margin){
					clickable=false;
				}
				this.startX=0;
				this.startY=0;
				this.startIntX=0;
				// Hiding clears pending 2 and 3; showing does the same and queues a fresh 5-second
				// message, 2 for the controls or 3 for the lock button.
				if(clickable){
					if (!activity.controlsLocked) {
						if (activity.controlsVisible) {
							activity.controlsVisible = false;
							activity.handler.removeMessages(2);
							activity.handler.removeMessages(3);
							activity.hideControls();
							activity.hideLockButton();
						} else {
							activity.controlsVisible = true;
							activity.showControls();
							activity.showLockButton();
							activity.handler.removeMessages(2);
							activity.handler.removeMessages(3);
							activity.handler.sendEmptyMessageDelayed(2, 5000L);
						}
					} else if (activity.lockButtonVisible) {
						activity.lockButtonVisible = false;
						activity.handler.removeMessages(2);
						activity.handler.removeMessages(3);
						activity.hideLockButton();
					} else {
						activity.lockButtonVisible = true;
						activity.showLockButton();
						activity.handler.removeMessages(2);
						activity.handler.removeMessages(3);
						activity.handler.sendEmptyMessageDelayed(3, 5000L);
					}
				}
				clickable=true;
				break;
			}
			return true;
		}
	}
