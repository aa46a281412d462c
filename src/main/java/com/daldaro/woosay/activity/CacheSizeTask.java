/*
 * Shows a placeholder string in the activity's cache-size label, then measures the image cache
 * directory off the main thread through the activity's getCacheSize. It writes the size back as a
 * short text in MB.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;

import com.daldaro.woosay.AppConfig;
import com.nostra13.universalimageloader.utils.StorageUtils;

class CacheSizeTask extends AsyncTask<Void, Void, String> {
	final ClearCacheActivity activity;

	CacheSizeTask(ClearCacheActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.cacheSizeText.setText(activity.getString(2131099852));
		try {
			Thread.sleep(250L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected String doInBackground(Void... params) {
		return String.valueOf(activity.getCacheSize(
				StorageUtils.getOwnCacheDirectory(activity.getApplicationContext(), AppConfig.getImageCacheDir())));
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// A null or "0.0" result shows "0 MB". Longer values are cut to four characters, so
		// "12.3456" shows "12.3 MB", while "3.14" stays "3.14 MB".
		if (result != null && !result.equals("0.0")) {
			// 最多显示四个字符
			if (result.length() >= 5) {
				activity.cacheSizeText.setText(result.substring(0, 4) + " MB");
			} else {
				activity.cacheSizeText.setText(result + " MB");
			}
		} else {
			activity.cacheSizeText.setText("0 MB");
		}
	}

}
