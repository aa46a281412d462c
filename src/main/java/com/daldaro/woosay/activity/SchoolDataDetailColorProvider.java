/*
 * Supplies fixed colours for the school data detail screen: every page gets the class_color
 * resource as its theme colour and white as its paper colour, whatever the page index.
 */
package com.daldaro.woosay.activity;

import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.ColorProvider;

class SchoolDataDetailColorProvider implements ColorProvider {

	final SchoolDataDetailActivity activity;

	SchoolDataDetailColorProvider(SchoolDataDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getThemeColor(int page) {
		return activity.getResources().getColor(R.color.class_color);
	}

	@Override
	public int getPaperColor(int page) {
		return activity.getResources().getColor(android.R.color.white);
	}
}
