/*
 * Lets the empty view of a CityPickerView retry the city load. When offline it shows a network
 * toast, a non-empty cityId starts a new CityLoadTask, and an empty one shows the unknown_error
 * toast.
 */
package com.daldaro.woosay.customView;

import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.NetworkUtils;

class CityViewClickListener implements View.OnClickListener {
	final CityPickerView cityView;

	CityViewClickListener(CityPickerView cityView) {
		this.cityView = cityView;
	}

	@Override
	public void onClick(View v) {
		// 判断网络状况
		if (-1 == NetworkUtils.getNetworkType(cityView.context)) {
			// The empty view is kept visible so it can be tapped again.
			cityView.emptyView.setVisibility(View.VISIBLE);
			Toast.makeText(cityView.context, 
					cityView.context.getResources().getString(R.string.network_not_available), 
					Toast.LENGTH_SHORT).show();
		} else if (cityView.cityId.length() > 0) { // 设有cityId则可以取城市信息
			CityLoadTask task = new CityLoadTask(cityView);
			task.execute();
		} else {
			Toast.makeText(cityView.context, 
					cityView.context.getResources().getString(R.string.unknown_error), 
					Toast.LENGTH_SHORT).show();
		}
	}
}
