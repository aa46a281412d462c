package com.daldaro.woosay.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by DownloadApkService for CONNECTIVITY_CHANGE; the service stops the download when
 * the network is gone.
 */
class NetworkChangeReceiver extends BroadcastReceiver {

	final DownloadApkService service;

	NetworkChangeReceiver(DownloadApkService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.onNetworkLost();
	}
}
