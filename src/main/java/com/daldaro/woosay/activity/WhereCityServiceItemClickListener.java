/*
 * Opens the detail screen for a tapped business, passing the serviceItems entry at the tapped
 * position as a Serializable extra named BusinessBean.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class WhereCityServiceItemClickListener implements AdapterView.OnItemClickListener {

	final WhereCityServiceActivity activity;

	WhereCityServiceItemClickListener(WhereCityServiceActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, WhereCourseDetailActivity.class);
		intent.putExtra("BusinessBean", (Serializable) activity.serviceItems.get(position));
		activity.startActivity(intent);
	}

}
