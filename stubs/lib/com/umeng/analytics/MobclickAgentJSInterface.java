/*
 * Stand-in for Umeng's MobclickAgentJSInterface (a remote analytics service, not served), which
 * would let a WebView's pages report analytics events. It records nothing and leaves the WebView
 * and its chrome client as they are.
 */
package com.umeng.analytics;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MobclickAgentJSInterface {
	public MobclickAgentJSInterface(Context context, WebView webView, WebChromeClient chromeClient) {
	}
}
