package com.daldaro.woosay.customView;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Set on the pager by SlidingTabLayout: keeps the strip's indicator, scroll position and tab
 * colours in step with the pages, then passes every event on to the layout's own listener.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final SlidingTabLayout tabLayout;
	private int scrollState;

	TabPageChangeListener(SlidingTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		int count = tabLayout.tabStrip.getChildCount();
		if (count > 0 && position >= 0 && position < count) {
			tabLayout.tabStrip.onViewPagerPageChanged(position, positionOffset);
			View selected = tabLayout.tabStrip.getChildAt(position);
			int extraOffset = selected != null ? (int) (positionOffset * selected.getWidth()) : 0;
			tabLayout.scrollToTab(position, extraOffset);
		}
		if (tabLayout.pageChangeListener != null) {
			tabLayout.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		scrollState = state;
		if (tabLayout.pageChangeListener != null) {
			tabLayout.pageChangeListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// A selection made without a drag (a tab tap or setCurrentItem) moves the strip here.
		if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
			tabLayout.tabStrip.onViewPagerPageChanged(position, 0f);
			tabLayout.scrollToTab(position, 0);
		}
		tabLayout.updateTabColors(position, tabLayout.tabStrip.getChildCount());
		if (tabLayout.pageChangeListener != null) {
			tabLayout.pageChangeListener.onPageSelected(position);
		}
	}
}
