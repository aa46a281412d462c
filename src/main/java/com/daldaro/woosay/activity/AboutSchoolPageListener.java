/*
 * Keeps a view pager's adapter told which page is selected, and keeps touch gestures with the
 * pager while it scrolls.
 */
package com.daldaro.woosay.activity;

class AboutSchoolPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener
{
	AboutSchoolPageListener(AboutSchoolActivity activity)
	{
		this.activity = activity;
	}
	
	final AboutSchoolActivity activity;

	@Override
	public void onPageScrollStateChanged(int state)
	{
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		// Stops the pager's parent from taking over the touch stream mid-swipe, so an enclosing
		// container cannot steal the drag.
		activity.pager.getParent().requestDisallowInterceptTouchEvent(true);
	}

	@Override
	public void onPageSelected(int position)
	{
		activity.pagerAdapter.setIndex(position);
	}
	
}
