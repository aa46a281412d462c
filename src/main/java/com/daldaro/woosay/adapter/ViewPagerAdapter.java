/*
 * Pages through a fixed list of prebuilt views, adding each one to the ViewPager when its page is
 * created and removing it when the page is destroyed.
 */
package com.daldaro.woosay.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter{
	private List views = new ArrayList();

	public ViewPagerAdapter(List views) {
		this.views = views;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) views.get(position));
		// Runs AutoUtils.autoSize on the view each time its page is added.
		com.autolayout.utils.AutoUtils.autoSize((View) views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) views.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return views.size();
	}

}
