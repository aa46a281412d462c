package com.daldaro.woosay.customView;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * TextView whose text scrolls by dragging when it is longer than the view. Inside a list, the
 * list given by setParent is kept from taking the drag while a finger is on the text.
 */
public class ScrollTextView extends TextView {

	private ViewGroup parent;

	public ScrollTextView(Context context) {
		this(context, null);
	}

	public ScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMovementMethod(ScrollingMovementMethod.getInstance());
	}

	public void setParent(ViewGroup parent) {
		this.parent = parent;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (parent != null) {
			int action = event.getActionMasked();
			parent.requestDisallowInterceptTouchEvent(
					action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
		}
		return super.onTouchEvent(event);
	}
}
