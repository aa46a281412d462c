/*
 * Binder whose startDownload first shows the progress notification and then starts the service's
 * download thread.
 */
package com.daldaro.woosay.service;

import android.os.Binder;

public class DownloadBinder extends Binder {

	final DownloadApkService service;

	public DownloadBinder(DownloadApkService service) {
		this.service = service;
	}

	public void startDownload() {
		this.service.showDownloadNotification();
		this.service.startDownloadThread();
	}

}
