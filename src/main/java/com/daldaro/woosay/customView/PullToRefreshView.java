/*
 * onFinishInflate appends the footer after the inflated content and finds that content.
 * onInterceptTouchEvent takes over a move only when isRefreshViewScroll sees the content at its
 * top or end and sets pullState. onTouchEvent then drags the header's margin through
 * changeHeaderTopMargin and, on release, enters the refreshing state or snaps back to rest. The
 * complete calls put the margin back to -headerHeight and reset the state.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daldaro.woosay.R;

/**
 * Vertical layout around one AdapterView or ScrollView (its child in the layout file), with a
 * header above it and a footer below it. Pulling down at the top of the content and releasing
 * once the header shows in full calls OnHeaderRefreshListener; pulling up at its end and releasing
 * once the footer shows calls OnFooterRefreshListener. The header's top margin moves everything:
 * -headerHeight at rest, 0 while the header refreshes, -(header + footer) while the footer loads.
 * A header or footer state of REFRESHING blocks pulling until the matching complete call.
 */
public class PullToRefreshView extends LinearLayout {

	private static final int PULL_TO_REFRESH = 2;
	private static final int RELEASE_TO_REFRESH = 3;
	private static final int REFRESHING = 4;
	private static final int PULL_UP_STATE = 0;
	private static final int PULL_DOWN_STATE = 1;
	/** The header follows this share of the finger travel. */
	private static final float DRAG_RATE = 0.3f;

	/**
	 * Screen Y of the last handled event; set on down and after each move in onTouchEvent, so
	 * deltas are per event.
	 */
	private int lastMotionY;
	private View headerView;
	private View footerView;
	private AdapterView<?> adapterView;
	private ScrollView scrollView;
	private int headerHeight;
	private int footerHeight;
	private TextView headerText;
	private TextView headerUpdateText;
	private ProgressBar headerProgress;
	private TextView footerText;
	private ProgressBar footerProgress;
	private int headerState = PULL_TO_REFRESH;
	private int footerState = PULL_TO_REFRESH;
	/**
	 * -1 means no pull is under way; onTouchEvent resets it to -1 when the finger lifts.
	 */
	private int pullState = -1;
	private boolean footViewEnable = true;
	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;

	public PullToRefreshView(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		float density = getResources().getDisplayMetrics().density;
		// 60 dp; at density 2 both header and footer are 120 px.
		headerHeight = (int) (60 * density);
		footerHeight = headerHeight;

		LinearLayout header = new LinearLayout(context);
		header.setGravity(Gravity.CENTER);
		headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		headerProgress.setVisibility(View.GONE);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.setGravity(Gravity.CENTER);
		headerText = new TextView(context);
		headerText.setText(R.string.pull_to_refresh_pull_label);
		headerUpdateText = new TextView(context);
		headerUpdateText.setVisibility(View.GONE);
		texts.addView(headerText);
		texts.addView(headerUpdateText);
		header.addView(headerProgress);
		header.addView(texts);
		headerView = header;
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
		// The negative top margin keeps the header above the top edge, and the content and footer
		// below it shift with it.
		params.topMargin = -headerHeight;
		addView(headerView, params);

		LinearLayout footer = new LinearLayout(context);
		footer.setGravity(Gravity.CENTER);
		footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		footerProgress.setVisibility(View.GONE);
		footerText = new TextView(context);
		footerText.setText(R.string.pull_to_refresh_footer_pull_label);
		footer.addView(footerProgress);
		footer.addView(footerText);
		footerView = footer;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The footer goes after the content that the layout file put in.
		addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
		// If the layout holds more than one match, the last AdapterView and the last ScrollView
		// win; isRefreshViewScroll tries the AdapterView first.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof AdapterView<?>) {
				adapterView = (AdapterView<?>) child;
			} else if (child instanceof ScrollView) {
				scrollView = (ScrollView) child;
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		int y = (int) e.getRawY();
		switch (e.getAction()) {
		// Down is never intercepted, so the content still gets taps and its own scrolling.
		case MotionEvent.ACTION_DOWN:
			lastMotionY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			// lastMotionY is not updated here, so after the take-over the first delta in
			// onTouchEvent counts from the down point.
			if (isRefreshViewScroll(y - lastMotionY)) {
				return true;
			}
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int y = (int) event.getRawY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int deltaY = y - lastMotionY;
			// Only the direction chosen by isRefreshViewScroll is dragged; when pullState is -1 a
			// move does nothing.
			if (pullState == PULL_DOWN_STATE) {
				headerPrepareToRefresh(deltaY);
			} else if (pullState == PULL_UP_STATE) {
				footerPrepareToRefresh(deltaY);
			}
			lastMotionY = y;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			int topMargin = getHeaderTopMargin();
			if (pullState == PULL_DOWN_STATE) {
				// A margin of 0 or more means the whole header has been pulled into view.
				if (topMargin >= 0) {
					headerRefreshing();
				} else {
					setHeaderTopMargin(-headerHeight);
				}
			} else if (pullState == PULL_UP_STATE) {
				// Pulling up drives the margin below -headerHeight; at -(120 + 120) = -240 px the
				// footer is fully shown.
				if (Math.abs(topMargin) >= headerHeight + footerHeight) {
					footerRefreshing();
				} else {
					setHeaderTopMargin(-headerHeight);
				}
			}
			// Cleared so the next gesture picks its direction again.
			pullState = -1;
			break;
		}
		// Returns true so the rest of the gesture keeps coming here.
		return true;
	}

	/** Whether a vertical move of deltaY should pull the header or the footer. */
	private boolean isRefreshViewScroll(int deltaY) {
		// While either side is refreshing no new pull starts, and a zero delta gives no direction.
		if (headerState == REFRESHING || footerState == REFRESHING || deltaY == 0) {
			return false;
		}
		if (adapterView != null) {
			if (deltaY > 0) {
				View child = adapterView.getChildAt(0);
				// At the top: an empty list, or row 0 showing with its top not above the top
				// padding.
				if (child == null || (adapterView.getFirstVisiblePosition() == 0
						&& child.getTop() >= adapterView.getPaddingTop())) {
					pullState = PULL_DOWN_STATE;
					return true;
				}
			} else if (footViewEnable) {
				// At the end: the last row is fully shown above the bottom padding and it is the
				// adapter's last item; an empty list never pulls up.
				View last = adapterView.getChildAt(adapterView.getChildCount() - 1);
				if (last != null && last.getBottom() <= adapterView.getHeight() - adapterView.getPaddingBottom()
						&& adapterView.getLastVisiblePosition() == adapterView.getCount() - 1) {
					pullState = PULL_UP_STATE;
					return true;
				}
			}
		} else if (scrollView != null) {
			View child = scrollView.getChildAt(0);
			if (deltaY > 0 && scrollView.getScrollY() == 0) {
				pullState = PULL_DOWN_STATE;
				return true;
			} else if (deltaY < 0 && footViewEnable && child != null
					&& child.getMeasuredHeight() <= getHeight() + scrollView.getScrollY()) {
				pullState = PULL_UP_STATE;
				return true;
			}
		}
		return false;
	}

	private void headerPrepareToRefresh(int deltaY) {
		int newTopMargin = changeHeaderTopMargin(deltaY);
		// The label and state change only when the margin crosses 0, not on every move.
		if (newTopMargin >= 0 && headerState != RELEASE_TO_REFRESH) {
			headerText.setText(R.string.pull_to_refresh_release_label);
			headerState = RELEASE_TO_REFRESH;
		} else if (newTopMargin < 0 && headerState != PULL_TO_REFRESH) {
			headerText.setText(R.string.pull_to_refresh_pull_label);
			headerState = PULL_TO_REFRESH;
		}
	}

	private void footerPrepareToRefresh(int deltaY) {
		int newTopMargin = changeHeaderTopMargin(deltaY);
		// With 120 px parts the margin must go from -120 to -240, about 400 px of finger travel at
		// DRAG_RATE 0.3.
		if (Math.abs(newTopMargin) >= headerHeight + footerHeight && footerState != RELEASE_TO_REFRESH) {
			footerText.setText(R.string.pull_to_refresh_release_label);
			footerState = RELEASE_TO_REFRESH;
		} else if (Math.abs(newTopMargin) < headerHeight + footerHeight && footerState != PULL_TO_REFRESH) {
			footerText.setText(R.string.pull_to_refresh_footer_pull_label);
			footerState = PULL_TO_REFRESH;
		}
	}

	/** Moves the header by a share of deltaY, never past its resting place the wrong way. */
	private int changeHeaderTopMargin(int deltaY) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		// The product is truncated on each event, so a 3 px move gives (int) 0.9 = 0 and very slow
		// drags barely move.
		int top = params.topMargin + (int) (deltaY * DRAG_RATE);
		if (pullState == PULL_DOWN_STATE) {
			// A pull down cannot push the header above its resting place, and a pull up cannot
			// move it below rest.
			top = Math.max(top, -headerHeight);
		} else {
			top = Math.min(top, -headerHeight);
		}
		params.topMargin = top;
		headerView.setLayoutParams(params);
		return top;
	}

	private void setHeaderTopMargin(int topMargin) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		params.topMargin = topMargin;
		headerView.setLayoutParams(params);
	}

	private int getHeaderTopMargin() {
		return ((LayoutParams) headerView.getLayoutParams()).topMargin;
	}

	private void headerRefreshing() {
		headerState = REFRESHING;
		// Margin 0 holds the header in view until onHeaderRefreshComplete.
		setHeaderTopMargin(0);
		headerProgress.setVisibility(View.VISIBLE);
		headerText.setText(R.string.pull_to_refresh_refreshing_label);
		// The state is REFRESHING even without a listener, so pulls stay blocked until a complete
		// call.
		if (headerListener != null) {
			headerListener.onHeaderRefresh(this);
		}
	}

	private void footerRefreshing() {
		footerState = REFRESHING;
		// This margin keeps the footer in view until onFooterRefreshComplete.
		setHeaderTopMargin(-(headerHeight + footerHeight));
		footerProgress.setVisibility(View.VISIBLE);
		footerText.setText(R.string.pull_to_refresh_refreshing_label);
		if (footerListener != null) {
			footerListener.onFooterRefresh(this);
		}
	}

	/** Ends a header refresh; a non-null lastUpdated is shown under the header's hint. */
	public void onHeaderRefreshComplete(CharSequence lastUpdated) {
		setHeaderTopMargin(-headerHeight);
		headerProgress.setVisibility(View.GONE);
		headerText.setText(R.string.pull_to_refresh_pull_label);
		headerState = PULL_TO_REFRESH;
		// With null, the text and visibility from an earlier call are kept.
		if (lastUpdated != null) {
			headerUpdateText.setText(lastUpdated);
			headerUpdateText.setVisibility(View.VISIBLE);
		}
	}

	public void onFooterRefreshComplete() {
		setHeaderTopMargin(-headerHeight);
		footerProgress.setVisibility(View.GONE);
		footerText.setText(R.string.pull_to_refresh_footer_pull_label);
		footerState = PULL_TO_REFRESH;
	}

	/** With false the footer is hidden and pulling up does nothing. */
	public void setFootViewEnable(boolean enable) {
		footViewEnable = enable;
		footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	/**
	 * The value is stored unchecked; 4 (REFRESHING) blocks pulls as a running refresh does.
	 */
	public void setmHeaderState(int state) {
		headerState = state;
	}

	public void setmFooterState(int state) {
		footerState = state;
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		headerListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		footerListener = listener;
	}
}
