/*
 * Scroll and data changes reach the view only as new values of scrollOffset, the scroller or
 * dataChanged, and they are applied in onLayout, so any change to the children belongs there.
 * initView, reset, onLayout and the scroller call in onFling all hold the view's lock.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A list laid out left to right that scrolls sideways. Only the visible items exist as children:
 * leftViewIndex is the adapter position just left of the first child, and scrollOffset is the
 * wanted horizontal position, which ListGestureListener moves on a drag and the scroller on a
 * fling. Each layout pass moves the children by the change of position, drops the items that
 * left the view (keeping them for reuse) and adds the ones that came in.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	ListAdapter adapter;
	int leftViewIndex = -1;
	/**
	 * Adapter position of the next item to add at the right. Both indexes step back or forward as
	 * items leave, so the children cover positions leftViewIndex+1 up to rightViewIndex-1.
	 */
	private int rightViewIndex = 0;
	int scrollOffset;
	/**
	 * Offset at which the children were last laid out; onLayout moves them by the difference
	 * between this and scrollOffset.
	 */
	private int currentX;
	/**
	 * Stays at Integer.MAX_VALUE until the last adapter item has been added, so until then the
	 * list can scroll right without limit.
	 */
	private int maxX = Integer.MAX_VALUE;
	/**
	 * Left coordinate of the first child; it drops by each width added on the left and grows by
	 * each width removed there.
	 */
	private int displayOffset = 0;
	private Scroller scroller;
	private GestureDetector gestureDetector;
	/**
	 * Views dropped from either edge are handed back to the adapter as convert views; poll gives
	 * null when the queue is empty, so the adapter then makes a new view.
	 */
	private final Queue<View> recycledViews = new LinkedList<View>();
	OnItemSelectedListener onItemSelectedListener;
	OnItemClickListener onItemClickListener;
	OnItemLongClickListener onItemLongClickListener;
	boolean dataChanged = false;
	private final DataSetObserver dataObserver = new ListAdapterObserver(this);

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private synchronized void initView() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		scrollOffset = 0;
		maxX = Integer.MAX_VALUE;
		scroller = new Scroller(getContext());
		gestureDetector = new GestureDetector(getContext(), new ListGestureListener(this));
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			// Unregistering the observer from the old adapter stops that adapter's changes from
			// reaching this view.
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		reset();
	}

	@Override
	public void setSelection(int position) {
	}

	/** Back to the first item with no children; the next layout refills the list. */
	synchronized void reset() {
		initView();
		removeAllViewsInLayout();
		requestLayout();
	}

	private void addAndMeasureChild(View child, int viewPos) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			// Children without params get wrap-content width and full height.
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, viewPos, params, true);
		// Measured with AT_MOST, so a child may be smaller than the list but never wider or
		// taller.
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		// dataChanged is read and cleared only here.
		if (dataChanged) {
			// The position is kept; the children are rebuilt from the changed data.
			int oldX = currentX;
			initView();
			removeAllViewsInLayout();
			scrollOffset = oldX;
			dataChanged = false;
		}
		// While a fling runs, the scroller's current x becomes the wanted offset.
		if (scroller.computeScrollOffset()) {
			scrollOffset = scroller.getCurrX();
		}
		// Offsets below 0 or above maxX are clamped, which also stops the fling at that edge.
		if (scrollOffset <= 0) {
			scrollOffset = 0;
			scroller.forceFinished(true);
		}
		if (scrollOffset >= maxX) {
			scrollOffset = maxX;
			scroller.forceFinished(true);
		}
		// A positive dx moves children right; scrolling from 0 to 30 gives dx -30, so each child
		// moves 30 px left.
		int dx = currentX - scrollOffset;
		// The order matters: items are dropped first, then gaps are filled using edges still in
		// old coordinates plus dx, and only then is everything laid out at the shifted position.
		removeNonVisibleItems(dx);
		fillList(dx);
		positionItems(dx);
		currentX = scrollOffset;
		if (!scroller.isFinished()) {
			// While the scroller has not finished, a ListLayoutRunnable for this view is posted to
			// the message queue.
			post(new ListLayoutRunnable(this));
		}
	}

	private void fillList(int dx) {
		View last = getChildAt(getChildCount() - 1);
		fillListRight(last != null ? last.getRight() : 0, dx);
		View first = getChildAt(0);
		fillListLeft(first != null ? first.getLeft() : 0, dx);
	}

	private void fillListRight(int rightEdge, int dx) {
		// rightEdge is in old coordinates, so dx is added before comparing it with the width.
		while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View child = adapter.getView(rightViewIndex, recycledViews.poll(), this);
			addAndMeasureChild(child, -1);
			rightEdge += child.getMeasuredWidth();
			if (rightViewIndex == adapter.getCount() - 1) {
				// The last item is in: the list may scroll until its right edge meets the view's.
				maxX = currentX + rightEdge - getWidth();
			}
			if (maxX < 0) {
				maxX = 0;
			}
			rightViewIndex++;
		}
	}

	private void fillListLeft(int leftEdge, int dx) {
		// A leftViewIndex of -1 means the first adapter item is already shown.
		while (leftEdge + dx > 0 && leftViewIndex >= 0) {
			View child = adapter.getView(leftViewIndex, recycledViews.poll(), this);
			addAndMeasureChild(child, 0);
			leftEdge -= child.getMeasuredWidth();
			leftViewIndex--;
			// Keeps displayOffset on the new first child's left edge.
			displayOffset -= child.getMeasuredWidth();
		}
	}

	private void removeNonVisibleItems(int dx) {
		View child = getChildAt(0);
		// A child is dropped once its shifted right edge is at or left of 0, or its shifted left
		// edge is at or past the width.
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			recycledViews.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			recycledViews.offer(child);
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		if (getChildCount() > 0) {
			// displayOffset stays in old coordinates until dx is added here; the children are then
			// placed edge to edge from it.
			displayOffset += dx;
			int left = displayOffset;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int childWidth = child.getMeasuredWidth();
				child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
				left += childWidth;
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The children get the event first, and the gesture detector sees every event as well,
		// whatever the children did with it.
		boolean handled = super.dispatchTouchEvent(ev);
		handled |= gestureDetector.onTouchEvent(ev);
		return handled;
	}

	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// velocityX is negated because a left swipe has negative velocity and must raise the
			// offset. The fling is bounded by 0 and maxX, and requestLayout then lets onLayout
			// read its position.
			scroller.fling(scrollOffset, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}

	boolean onDown(MotionEvent e) {
		// A touch stops any fling at its current position.
		scroller.forceFinished(true);
		return true;
	}
}
