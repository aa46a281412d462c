/*
 * Turns gestures on a HorizontalListView into scrolling and item callbacks. Down and fling events
 * go straight back to the list view. Scrolling adds the horizontal distance to its scrollOffset
 * and asks for a new layout. Taps and long presses are matched to the child under the finger to
 * fire the item click, select or long-click listeners.
 */
package com.daldaro.woosay.customView;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

 class ListGestureListener extends GestureDetector.SimpleOnGestureListener{
	final HorizontalListView listView;
	ListGestureListener(HorizontalListView listView){
		this.listView = listView;
	}
	@Override
	public boolean onDown(MotionEvent e) {

		return listView.onDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		return listView.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		synchronized (this.listView) {
			// Taken under the list view's lock, the same lock ListAdapterObserver uses for
			// dataChanged; a leftward drag gives a positive distanceX and raises the offset.
			this.listView.scrollOffset += (int) distanceX;
		}

		listView.requestLayout();

		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		for (int i = 0; i < listView.getChildCount(); ++i) {
			View v = listView.getChildAt(i);
			if (isViewTouched(e, v)) {

				if (listView.onItemClickListener != null) {
					// 调用item的OnClick监听
					listView.onItemClickListener.onItemClick(listView, v, listView.leftViewIndex + 1 + i, listView.adapter
							.getItemId(listView.leftViewIndex + 1 + i));
				}

				if (listView.onItemSelectedListener != null) {
					// 调用item的OnSelect监听
					listView.onItemSelectedListener.onItemSelected(listView, v, listView.leftViewIndex + 1 + i, listView.adapter
							.getItemId(listView.leftViewIndex + 1 + i));
				}
				// Only the first child whose bounds contain the touch fires.
				break;
			}
		}

		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		for (int i = 0; i < listView.getChildCount(); ++i) {
			View v = listView.getChildAt(i);
			if (isViewTouched(e, v)) {
				if (listView.onItemLongClickListener != null) {
					listView.onItemLongClickListener.onItemLongClick(listView, v, listView.leftViewIndex + 1 + i,
							listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				}

				break;
			}
		}
	}

	private boolean isViewTouched(MotionEvent e, View v) {
		Rect touchRect = new Rect();
		int[] xy = new int[2];

		v.getLocationOnScreen(xy);

		// Compares in screen coordinates, the child's on-screen origin against the event's raw
		// position, so the list's own offset within the window doesn't matter.
		touchRect.set(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight());
		return touchRect.contains((int) e.getRawX(), (int) e.getRawY());
	}
}
