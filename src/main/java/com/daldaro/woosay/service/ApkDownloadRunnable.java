/*
 * Streams the upgrade APK from the URL in the service's version info to the APK path. It writes
 * progress into the service's shared fields and posts it to the service's progress handler. That
 * handler updates the notification and installs the APK when it receives what 2.
 */
package com.daldaro.woosay.service;

import android.os.Message;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class ApkDownloadRunnable implements Runnable {

	final DownloadApkService service;

	ApkDownloadRunnable(DownloadApkService service) {
		this.service = service;
	}

	@Override
	public void run() {
		Message msg;
		HttpURLConnection conn = null;
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			URL url = new URL(service.versionInfo.getAvatarUrl());
			conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			int length = (int) conn.getContentLength();
			is = conn.getInputStream();

			String filepath = AppConfig.getApkPath();
			File file = new File(filepath);
			fos = new FileOutputStream(file);
			int count = 0;
			byte buf[] = new byte[1024];

			do {
				int numread = is.read(buf);
				count += numread;
				// Progress is bytes read over content length as a percent; for example, 512000 of
				// 1024000 bytes gives 50.
				service.progress = (int) (((float) count / length) * 100);
				msg = service.progressHandler.obtainMessage();
				msg.what = 1;
				msg.arg1 = service.progress;
				// 每个进度递增更新一遍进度值
				if (service.progress >= service.lastNotifiedProgress + 1) {
					service.progressHandler.sendMessage(msg);
					service.lastNotifiedProgress = service.progress;
				}
				// A read returning zero or less posts what 2, sets downloadFinished and leaves the
				// loop.
				if (numread <= 0) {
					service.progressHandler.sendEmptyMessage(2);
					service.downloadFinished = true;
					break;
				}
				fos.write(buf, 0, numread);
			} while (!service.downloadFinished);

			fos.close();
			is.close();

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Streams and the connection are closed even when an IOException stops the loop;
			// errors are only printed, so a failed download posts no what 2.
			FileUtils.closeQuietly(fos);
			FileUtils.closeQuietly(is);
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

}
