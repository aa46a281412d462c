package com.daldaro.woosay.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The school news details web view client class.
 *
 */
class SchoolNewsDetailsWebViewClient extends WebViewClient {
	
	/**
	 * The school news details activity.
	 */
	final SchoolNewsDetailsActivity activity;
	
	/**
	 * Constructs a school news details web view client class with the specified {@code activity}.
	 * @param activity The school news details activity.
	 */
	SchoolNewsDetailsWebViewClient(SchoolNewsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// A load error also calls showContent.
		activity.showContent();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Links load inside this WebView. Returning true keeps the system from handling the URL
		// itself.
		view.loadUrl(url);
		return true;
	}
}
