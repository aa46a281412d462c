/*
 * Routes taps on the service category grid. Positions 0 to 2 open the course list for that
 * service, passing cityId, the service title, serviceType and channelId. Any other position opens
 * the full category screen for the city and channel.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.AppPreferences;

class WhereCityServiceCategoryClickListener implements AdapterView.OnItemClickListener {

	final WhereCityServiceActivity activity;

	WhereCityServiceCategoryClickListener(WhereCityServiceActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		if (position < 3 && position >= 0) {
			// A null or empty stored city name shows a notice instead of opening the course list.
			if (AppPreferences.getInstance(activity).getCityName() == null || AppPreferences.getInstance(activity).getCityName().length() <= 0) {
				activity.showNotice(activity.getString(R.string.error_location_city_not_found));

			} else {
				Intent intent = new Intent(activity, WhereCourseActivity.class);
				intent.putExtra("cityid", activity.cityId);
				intent.putExtra("className", activity.getServiceTitle(position));
				intent.putExtra("classid", activity.serviceType);
				intent.putExtra("ChannelId", activity.channelId);
				activity.startActivity(intent);
			}
		} else {
			Intent ie = new Intent(activity, WhereCategoryActivity.class);
			ie.putExtra("cityid", activity.cityId);
			ie.putExtra("ChannelId", activity.channelId);
			activity.startActivity(ie);
		}

	}

}
