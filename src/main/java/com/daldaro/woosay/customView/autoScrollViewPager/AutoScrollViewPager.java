package com.daldaro.woosay.customView.autoScrollViewPager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that turns a page by itself every interval once startAutoScroll is called, forward
 * (RIGHT, 1) or backward (LEFT, 0), wrapping at the ends. A touch pauses the turning until the
 * finger is lifted.
 */
public class AutoScrollViewPager extends ViewPager implements Handler.Callback {

	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	private static final int MSG_SCROLL = 0;

	private long interval = 1500;
	private int direction = RIGHT;
	private boolean autoScroll;
	private boolean resumeAfterTouch;
	private final Handler handler = new Handler(this);

	public AutoScrollViewPager(Context context) {
		super(context);
	}

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void startAutoScroll() {
		autoScroll = true;
		handler.removeMessages(MSG_SCROLL);
		handler.sendEmptyMessageDelayed(MSG_SCROLL, interval);
	}

	public void stopAutoScroll() {
		autoScroll = false;
		handler.removeMessages(MSG_SCROLL);
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	/** Turns one page in the set direction, wrapping from the last page to the first and back. */
	void scrollOnce() {
		PagerAdapter adapter = getAdapter();
		int count = adapter == null ? 0 : adapter.getCount();
		if (count <= 1) {
			return;
		}
		int next = getCurrentItem() + (direction == LEFT ? -1 : 1);
		if (next < 0) {
			setCurrentItem(count - 1, false);
		} else if (next >= count) {
			setCurrentItem(0, false);
		} else {
			setCurrentItem(next, true);
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == MSG_SCROLL && autoScroll) {
			scrollOnce();
			handler.sendEmptyMessageDelayed(MSG_SCROLL, interval);
		}
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN && autoScroll) {
			resumeAfterTouch = true;
			stopAutoScroll();
		} else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
				&& resumeAfterTouch) {
			resumeAfterTouch = false;
			startAutoScroll();
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeMessages(MSG_SCROLL);
		super.onDetachedFromWindow();
	}
}
