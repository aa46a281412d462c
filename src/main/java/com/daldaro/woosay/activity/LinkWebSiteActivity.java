/*
 * Shows a web page in a WebView whose URL and title come from the intent extras "linkweb" and
 * "title". showSchoolImage inflates the layout and creates the view and chrome client,
 * checkAppForeground then configures the WebView, and only then is the URL loaded. The back key
 * walks the page history before leaving, and pause and resume both pause WebView timers and report
 * the page to Umeng analytics. On destroy the views are removed and the process is killed.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;

public class LinkWebSiteActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Used as the analytics page name and as the tag passed to onChatUpdated.
	 */
	private final String TAG = "LinkWebSiteActivity";
	String title;
	String detail;
	String linkUrl;
	WebView webView;
	LinearLayout touchLayout;
	TextView titleText;
	ProgressBar progressBar;
	LinkWebChromeClient chromeClient;
	private FriendManager chatDao;

	/**
	 * Needs webView and chromeClient, so it runs after showSchoolImage.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void checkAppForeground() {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(false);
		settings.setSupportZoom(true);
		settings.setUseWideViewPort(false);
		settings.setLoadWithOverviewMode(false);
		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(new LinkWebViewClient(this));
		// Downloads started by the page go to LinkDownloadListener.
		webView.setDownloadListener(new LinkDownloadListener(this));
	}

	/**
	 * Sets the content view here, so webView is null until this runs.
	 */
	private void showSchoolImage() {
		setContentView(R.layout.link_web_site);
		webView = (WebView) findViewById(R.id.link_content);
		chromeClient = new LinkWebChromeClient(this);
		// Umeng's JS interface is attached to the WebView and chrome client.
		new com.umeng.analytics.MobclickAgentJSInterface(this, webView, chromeClient);
		touchLayout = (LinearLayout) findViewById(R.id.touch_layout);
		touchLayout.setOnTouchListener(this);
		titleText = (TextView) findViewById(R.id.web_title);
		titleText.setText(title);
		findViewById(R.id.close_image).setOnClickListener(this);
		progressBar = (ProgressBar) findViewById(R.id.link_progress);
		// Matches the 0 to 100 range of WebView load progress.
		progressBar.setMax(100);
	}

	/**
	 * Handles the chat only when the top activity's component string matches this activity.
	 */
	@Override
	public void onChatReceived(ChatBean chatBean) {
		if (getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.LinkWebSiteActivity}")) {
			onChatUpdated(chatBean, TAG, chatDao);
		}
	}

	@Override
	public void onChatSent(ChatBean chatBean) {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.close_image:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		detail = intent.getStringExtra("detail");
		linkUrl = intent.getStringExtra("linkweb");
		chatDao = FriendManager.getInstance(this);
		showSchoolImage();
		checkAppForeground();
		webView.loadUrl(linkUrl);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		webView.setVisibility(View.GONE);
		webView.getSettings().setBuiltInZoomControls(true);
		((ViewGroup) LinkWebSiteActivity.this.getWindow().getDecorView())
				.removeAllViews();
		// The page runs in its own process, which is ended here
		Process.killProcess(Process.myPid());
	}

	/**
	 * Back goes to the previous page while the WebView has history, and leaves the screen only
	 * when it has none.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onTextPicked(String key, String text) {

	}

	@Override
	protected void onPause() {
		super.onPause();
		// pauseTimers is global, so it pauses timers for every WebView in the process.
		webView.pauseTimers();
		com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes what onPause paused and reopens the analytics page for TAG.
		webView.resumeTimers();
		com.umeng.analytics.MobclickAgent.onPageStart(TAG);
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
