package com.daldaro.woosay.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the linked page inside this screen's WebView.
 */
class LinkWebViewClient extends WebViewClient {
	final LinkWebSiteActivity activity;

	LinkWebViewClient(LinkWebSiteActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
