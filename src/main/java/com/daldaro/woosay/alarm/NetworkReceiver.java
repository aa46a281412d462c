/*
 * Relaunches AalService when a network becomes connected.
 */
package com.daldaro.woosay.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

public class NetworkReceiver extends BroadcastReceiver {
	final AalService service;

	public NetworkReceiver(AalService s) {
		service = s;
	}

	public void onReceive(Context context, Intent intent) {
		// The broadcast must carry a networkInfo extra; without it this throws.
		NetworkInfo networkinfo = (NetworkInfo) intent
				.getParcelableExtra("networkInfo");
		if (networkinfo.isConnected()) {
			Intent intent1 = new Intent(context, AalService.class);
			intent1.setAction("force_launch");
			// The force_launch action goes to the same service that owns this receiver.
			service.startService(intent1);
		}
	}
}
