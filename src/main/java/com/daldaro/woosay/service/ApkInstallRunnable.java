/*
 * Calls the service's installApk on whichever thread runs it, so the install check happens in the
 * background.
 */
package com.daldaro.woosay.service;

class ApkInstallRunnable implements Runnable {

	final DownloadApkService service;

	ApkInstallRunnable(DownloadApkService service) {
		this.service = service;
	}

	@Override
	public void run() {
		// 安装
		service.installApk();
	}

}
