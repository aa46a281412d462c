/*
 * Turns a click in the city adapter into an onItemSelected call carrying the first and second
 * values of the StringPair at that index in cities.
 */
package com.daldaro.woosay.customView;

import android.view.View;

import com.daldaro.woosay.adapter.CenteredItemCallback;
import com.daldaro.woosay.bean.StringPair;

class CityItemClickListener implements CenteredItemCallback {
	final CityLoadTask task;

	CityItemClickListener(CityLoadTask task) {
		this.task = task;
	}

	@Override
	public void onCenteredItemClick(View centeredItemView, int index) {
		// 点击时调用此监听器
		if (task.cityView.listener != null) {
			// Clicks are ignored while no listener is set.
			task.cityView.listener.onItemSelected(
					((StringPair) task.cityView.cities.get(index)).getFirst(),
					((StringPair) task.cityView.cities.get(index)).getSecond());
		}
	}
}
