package com.daldaro.woosay.customView.pullToRefeshView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.daldaro.woosay.customView.OnHeaderRefreshListener;
import com.daldaro.woosay.customView.PullToRefreshView;

/**
 * A GridView inside a PullToRefreshView that only refreshes from the top. The grid is made here
 * and taken with getRefreshableView(); its column count is the layout's android:numColumns
 * (3 when absent).
 */
public class PullToRefreshGridView extends PullToRefreshView implements OnHeaderRefreshListener {

	private GridView gridView;
	private OnRefreshListener listener;
	private boolean refreshEnabled = true;

	public PullToRefreshGridView(Context context) {
		this(context, null);
	}

	public PullToRefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gridView = new GridView(context);
		gridView.setNumColumns(attrs == null ? 3 : attrs.getAttributeIntValue(
				"http://schemas.android.com/apk/res/android", "numColumns", 3));
		addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setFootViewEnable(false);
		setOnHeaderRefreshListener(this);
	}

	public GridView getRefreshableView() {
		return gridView;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	/** With false the grid scrolls but a pull no longer refreshes. */
	public void setPullToRefreshEnabled(boolean enabled) {
		refreshEnabled = enabled;
	}

	public void onRefreshComplete() {
		onHeaderRefreshComplete(null);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		if (listener != null) {
			listener.onRefresh();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		return refreshEnabled && super.onInterceptTouchEvent(e);
	}
}
