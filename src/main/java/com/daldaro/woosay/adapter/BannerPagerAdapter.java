/*
 * Shows a fixed list of views as pager pages, one page per list entry.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class BannerPagerAdapter extends android.support.v4.view.PagerAdapter {

	ArrayList views;

	public BannerPagerAdapter(ArrayList views) {
		this.views = views;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The view added to the container is also returned as the page key, which is why
		// isViewFromObject compares by identity.
		container.addView((View) views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) views.get(position));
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
