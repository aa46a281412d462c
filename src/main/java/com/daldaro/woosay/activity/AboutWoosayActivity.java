/*
 * Shows an about screen with the app version and two rows that each open a web page in
 * LinkWebSiteActivity, plus a back row that finishes. onCreate must look up the views before
 * binding them, because showSchoolImage dereferences the fields that checkAppForeground fills.
 * Each link picks its page from the device locale's country code, and opens only when NetworkUtils
 * reports a network; otherwise a long toast asks the user to check the connection.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.NetworkUtils;

public class AboutWoosayActivity extends BaseActivity implements View.OnClickListener {
	TextView versionView;
	LinearLayout privacyLayout, websiteLayout;
	RelativeLayout backLayout;
	
	private void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Only looks up the four views into fields. It must run before showSchoolImage, which uses all
	 * of them.
	 */
	private void checkAppForeground() {
		versionView = (TextView) findViewById(R.id.tv_version);
		privacyLayout = (LinearLayout) findViewById(R.id.ll_mention_privacy);
		websiteLayout = (LinearLayout) findViewById(R.id.ll_link_website);
		backLayout = (RelativeLayout) findViewById(R.id.about_back_layout);		
		
	}
	
	private void showSchoolImage() {
		String versionName = AppUtils.getAppVersionName((Context) this);
		// The label is the version_name string, then a single space, then the installed version
		// name.
		versionView.setText(getString(R.string.version_name) + " " + versionName);
		
		// All three rows share this activity as their listener, and onClick tells them apart by
		// view id.
		privacyLayout.setOnClickListener(this);
		websiteLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
	}
	
	@Override
	public void onChatReceived(ChatBean chat) {
		if(getWooSayApplication().getTopActivity().toShortString().equals("{com.daldaro.woosay/com.daldaro.woosay.activity.AboutWoosayActivity}")){
			onChatUpdated(chat, "AboutWoosayActivity", FriendManager.getInstance(this));
		}
	}
	
	@Override
	public void onTextPicked(String contactId, String text) {
		
	}

	@Override
	public void onChatSent(ChatBean chat) {
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public void onClick(View v) {
		// Stays null for the back row and for unknown ids, which never start an activity.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.about_back_layout:
			finish();
			break;
		case R.id.ll_mention_privacy:
			if (NetworkUtils.isNetworkAvailable(this)) {
				intent = new Intent(this, LinkWebSiteActivity.class);
				intent.putExtra("title", getString(R.string.mention_privacy));
				// The country is upper-cased before comparing. "ZH" and "CN" share one page, and
				// "TW" and "HK" share another. Any other country, including an empty one, falls to
				// the last branch, so a locale whose country is "us" becomes "US" and gets that
				// default page.
				String name =  getResources().getConfiguration().locale.getCountry().toUpperCase();
				if (name.equals("ZH") || name.equals("CN")) {
					intent.putExtra("linkweb", "http://www.company-site.example/privacyPolicy1.html");
				} else if (name.equals("TW")) {
					intent.putExtra("linkweb", "http://www.company-site.example/privacyPolicybig5.html");
				}else if (name.equals("HK")) {
					intent.putExtra("linkweb", "http://www.company-site.example/privacyPolicybig5.html");
				}else {
					intent.putExtra("linkweb", "http://www.company-site.example/privacyPolicyen.html");
				}
				// Only started inside the network check, so offline taps never leave this screen.
				startActivity(intent);
			}else {
				showToast(getString(R.string.check_net));
			}
			break;
		case R.id.ll_link_website:
			if (NetworkUtils.isNetworkAvailable(this)) {
				intent = new Intent(this, LinkWebSiteActivity.class);
				intent.putExtra("title", getString(R.string.title_link_website));
				// Uses the same country mapping as the privacy branch, but with each region's home
				// page.
				String name =  getResources().getConfiguration().locale.getCountry().toUpperCase();
				if (name.equals("ZH") || name.equals("CN")) {
					intent.putExtra("linkweb", "http://www.company-site.example/index.html");
				} else if (name.equals("TW")) {
					intent.putExtra("linkweb", "http://www.company-site.example/indexbig5.html");
				}else if (name.equals("HK")) {
					intent.putExtra("linkweb", "http://www.company-site.example/indexbig5.html");
				}else {
					intent.putExtra("linkweb", "http://www.company-site.example/indexen.html");
				}
				startActivity(intent);
			}else {
				showToast(getString(R.string.check_net));
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.about_woosay);
		
		checkAppForeground();
		showSchoolImage();
	}
}
