package com.daldaro.woosay.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a file link of the page (e.g. an install package) to the system to download.
 */
class LinkDownloadListener implements DownloadListener {
	final LinkWebSiteActivity activity;

	LinkDownloadListener(LinkWebSiteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
