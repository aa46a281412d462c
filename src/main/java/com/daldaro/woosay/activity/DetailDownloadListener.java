package com.daldaro.woosay.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a file link of the news page to the system to download.
 */
class DetailDownloadListener implements DownloadListener {
	final SchoolNewsDetailsActivity activity;

	DetailDownloadListener(SchoolNewsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
