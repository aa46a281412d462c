package com.daldaro.woosay.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.daldaro.woosay.R;

/**
 * Horizontal scroller holding a TabStrip with one tab view per ViewPager page, each titled from
 * the adapter's page title. It scrolls to keep the current tab in view.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	private int tabViewLayoutId; // 增加一项自定义布局
	private int tabViewTextId;

	private int titleOffset;

	ViewPager viewPager;

	final TabStrip tabStrip;

	ViewPager.OnPageChangeListener pageChangeListener;

	public SlidingTabLayout(Context context) {
		this(context, null);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setHorizontalScrollBarEnabled(false);
		setFillViewport(true);
		// 24 dp in pixels, e.g. 48 px at density 2. This much of what precedes the selected tab
		// stays in view.
		titleOffset = (int) (24 * getResources().getDisplayMetrics().density);
		tabStrip = new TabStrip(context);
		addView(tabStrip, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Set the custom layout to be inflated for the tab views.
	 *
	 * @param layoutResId
	 *            Layout id to be inflated
	 * @param textViewId
	 *            id of the {@link TextView} in the inflated view
	 */
	public void setTabViewIds(int layoutResId, int textViewId) {
		tabViewLayoutId = layoutResId;
		tabViewTextId = textViewId;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (viewPager != null) {
			scrollToTab(viewPager.getCurrentItem(), 0);
		}
	}

	/**
	 * Sets the colors to be used for indicating the selected tab.
	 */
	public void setSelectedIndicatorColors(int... colors) {
		tabStrip.setSelectedIndicatorColors(colors);
	}

	/**
	 * Sets the colors to be used for tab dividers.
	 */
	public void setDividerColors(int... colors) {
		tabStrip.setDividerColors(colors);
	}

	/**
	 * Set the {@link ViewPager.OnPageChangeListener}. When using
	 * {@link SlidingTabLayout} you are required to set any
	 * {@link ViewPager.OnPageChangeListener} through this method. This is so
	 * that the layout can update it's scroll position correctly.
	 *
	 * @see ViewPager#setOnPageChangeListener(ViewPager.OnPageChangeListener)
	 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		pageChangeListener = listener;
	}

	/**
	 * Sets the associated view pager. Note that the assumption here is that the
	 * pager content (number of tabs and tab titles) does not change after this
	 * call has been made.
	 */
	public void setViewPager(ViewPager viewPager) {
		// Clearing first makes repeated calls rebuild the tabs rather than duplicate them. A null
		// pager leaves the strip empty.
		tabStrip.removeAllViews();

		this.viewPager = viewPager;
		if (viewPager != null) {
			// This replaces any listener already set on the pager itself.
			viewPager.setOnPageChangeListener(new TabPageChangeListener(this));

			populateTabStrip();
		}
	}

	/**
	 * Create a default view to be used for tabs. This is called if a custom
	 * tab view is not set via {@link #setTabViewIds(int, int)}.
	 */
	@SuppressLint("NewApi")
	protected TextView createDefaultTabView(Context context) {
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		textView.setTypeface(Typeface.DEFAULT_BOLD);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// On Honeycomb or newer, use the Theme's
			// selectableItemBackground as the tab background
			TypedValue outValue = new TypedValue();
			getContext()
					.getTheme()
					.resolveAttribute(android.R.attr.selectableItemBackground,
							outValue, true);
			textView.setBackgroundResource(outValue.resourceId);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// On ICS or newer, enable all-caps
			textView.setAllCaps(true);
		}

		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		textView.setPadding(padding, padding, padding, padding);

		return textView;
	}

	private void populateTabStrip() {
		final PagerAdapter adapter = viewPager.getAdapter();
		final View.OnClickListener tabClickListener = new TabClickListener(this);

		// The pager must already have an adapter. Its count and titles are read only here.
		for (int i = 0; i < adapter.getCount(); i++) {
			View tabView = null;
			TextView tabTitleView = null;

			// A layout id of 0 means no custom tab layout was set.
			if (tabViewLayoutId != 0) {
				// If there is a custom tab view layout id set, try and inflate
				// it
				tabView =
						LayoutInflater.from(getContext()).inflate(tabViewLayoutId,
								tabStrip, false);
				tabTitleView = (TextView) tabView.findViewById(tabViewTextId);
			}

			if (tabView == null) {
				tabView = createDefaultTabView(getContext());
			}

			// A custom layout must either contain tabViewTextId or be a TextView itself; otherwise
			// setText below fails on null.
			if (tabTitleView == null && TextView.class.isInstance(tabView)) {
				tabTitleView = (TextView) tabView;
			}

			tabTitleView.setText(adapter.getPageTitle(i));
			tabView.setOnClickListener(tabClickListener);

			tabStrip.addView(tabView);
		}
	}

	final void scrollToTab(int tabIndex, int positionOffset) {
		final int tabStripChildCount = tabStrip.getChildCount();
		if (tabStripChildCount == 0 || tabIndex < 0
				|| tabIndex >= tabStripChildCount) {
			return;
		}

		View selectedChild = tabStrip.getChildAt(tabIndex);
		if (selectedChild != null) {
			int targetScrollX = selectedChild.getLeft() + positionOffset;

			// The first tab at rest scrolls to 0; every other position subtracts titleOffset. E.g.
			// tab left 300 and offset 48 give scrollX 252.
			if (tabIndex > 0 || positionOffset > 0) {
				// If we're not at the first child and are mid-scroll, make sure
				// we obey the offset
				targetScrollX -= titleOffset;
			}

			scrollTo(targetScrollX, 0);
		}
	}

	/**
	 * Every tab child is cast to TextView, so a custom tab whose root is not a TextView fails
	 * here. allTabsNum must not exceed the child count.
	 */
	final void updateTabColors(int selectTab, int allTabsNum) {
		for (int i = 0; i < allTabsNum; i++) {
			if (selectTab == i) {
				((TextView) tabStrip.getChildAt(i)).setTextColor(getResources()
						.getColor(R.color.titlebar_back));
			} else {
				((TextView) tabStrip.getChildAt(i)).setTextColor(getResources()
						.getColor(R.color.money_time));
			}
		}
	}

	public void setCustomTabColorizer(ColorProvider mColorProvider) {
		tabStrip.setCustomTabColorizer(mColorProvider);
		// Recolors at once so the selected tab is marked without waiting for a page change.
		updateTabColors(tabStrip.getSelectedPosition(), tabStrip.getChildCount());
	}
}
