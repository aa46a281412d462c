/*
 * Applies a city-area choice to WhereCourseActivity by storing the area id and marking the chosen
 * name in the area filter.
 */
package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnCitySelectListener;

class WhereCourseListener implements OnCitySelectListener {
	final WhereCourseActivity activity;

	@Override
	public void onItemSelected(String area, String name) {
		activity.areaId = area;
		activity.selectFilterItem(activity.areaFilter, name);
	}

	WhereCourseListener(WhereCourseActivity activity) {
		this.activity = activity;
	}
}
