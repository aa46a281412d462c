/*
 * Applies a channel choice to WhereCourseActivity by storing its id as classId, showing its name
 * as the title and marking it in the class filter.
 */
package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnChannelSelectListener;

class WhereCourseTextListener implements OnChannelSelectListener {
	final WhereCourseActivity activity;

	WhereCourseTextListener(WhereCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(String id, String name) {
		 activity.classId = id;
         activity.titleView.setText(name);
         activity. selectFilterItem(activity.classFilter, name);
	}

}
