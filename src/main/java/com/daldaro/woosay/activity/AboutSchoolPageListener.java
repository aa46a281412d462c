package com.daldaro.woosay.activity;

class AboutSchoolPageListener implements android.support.v4.view.bk
{
	AboutSchoolPageListener(AboutSchoolActivity activity)
	{
		this.activity = activity;
	}
	
	final AboutSchoolActivity activity;

	@Override
	public void b(int state)
	{
		
	}

	@Override
	public void a(int arg0, float arg1, int arg2)
	{
		// Stops the pager's parent from intercepting touch events while paging, so the parent does
		// not take over the swipe.
		activity.pager.getParent().requestDisallowInterceptTouchEvent(true);
	}

	@Override
	public void a_(int position)
	{
		activity.pagerAdapter.setSelectedPage(position);
	}
	
}
