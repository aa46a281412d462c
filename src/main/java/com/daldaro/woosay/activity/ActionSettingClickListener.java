package com.daldaro.woosay.activity;

import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.NetworkUtils;

/**
 * The action setting click listener class.
 *
 */
class ActionSettingClickListener implements View.OnClickListener {
	
	/**
	 * The action setting activity.
	 */
	final Action_Setting activity;

	/**
	 * Constructs an action setting click listener with the specified {@code activity}.
	 * @param activity The action setting activity.
	 */
	ActionSettingClickListener(Action_Setting activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// With a network, resetVelocityTracker runs. Without one, only a short toast is shown.
		if (NetworkUtils.isNetworkAvailable(activity)) {
			activity.resetVelocityTracker();
		} else {
			Toast.makeText(activity, this.activity.getString(R.string.network_unconnected), Toast.LENGTH_SHORT).show();
		}
	}
}
