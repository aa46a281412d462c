/*
 * Turns download messages into notification and install steps. What 1 updates notification 0's bar
 * and text. What 2 cancels that notification, installs, posts the upgrade state and stops the
 * service. What 3 runs the network-loss check.
 */
package com.daldaro.woosay.service;

import android.app.Notification;
import android.os.Handler;
import android.os.Message;

import com.daldaro.woosay.R;

class DownloadHandlerCallback implements Handler.Callback {

	final DownloadApkService service;

	DownloadHandlerCallback(DownloadApkService service) {
		this.service = service;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			int newProgress = msg.arg1;
			// Values above 100 skip the bar and text update, but the notification is still
			// reposted.
			if (newProgress <= 100) {
				service.notificationBuilder.setProgress(100, newProgress, false);
				service.notificationBuilder.setContentText(String.format(service
						.getString(R.string.notify_download_processing),
						String.valueOf(newProgress) + "%"));

			
			}
			service.notificationManager.notify(0,
					service.notificationBuilder.build());// 进度更新时再次发送
			break;
		case 2:
			service.notificationBuilder.setContentText(
					service.getString(R.string.notify_download_completed))
					.setProgress(0, 0, false);
			service.notificationBuilder.build().defaults = Notification.DEFAULT_SOUND;
			service.notificationManager.cancel(0);

			service.installApk();

			service.notifyUpgradeState();
			service.stopSelf();
			break;
		case 3:
			service.onNetworkLost();
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
