/*
 * Filter callback for WhereCourseActivity: it stores the chosen value as sortOrder and passes the
 * shown text to selectFilterItem for sortFilter.
 */
package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnFilterSelectListener;

class CourseSelectListener implements OnFilterSelectListener {
    final WhereCourseActivity activity;

    CourseSelectListener(WhereCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String text, String value) {
        activity.sortOrder = value;
        activity.selectFilterItem(activity.sortFilter, text);
    }
}
