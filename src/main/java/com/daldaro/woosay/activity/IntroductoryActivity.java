/*
 * Shows a two-page introduction before the main screen. When the default locale's country is CN it
 * uses Chinese artwork and a yellow indicator; otherwise it uses English artwork and a blue
 * indicator. An enter button appears only on the last page, and tapping it opens MainActivity and
 * finishes this screen. The back key is kept from the superclass, and each resume and pause starts
 * and ends an analytics page and session.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.ViewPagerAdapter;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.analytics.agent.AnalyticsAgent;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageSelectedListener;

import java.util.ArrayList;
import java.util.Locale;

public class IntroductoryActivity extends Activity implements
		View.OnClickListener, PageSelectedListener {

	private ViewPager viewPager;
	private Button englishEnterButton, chineseEnterButton;
	private CirclePageIndicator pageIndicator;
	private Context context;
	private PagerAdapter pagerAdapter;
	ArrayList pageViews;
	ImageView leftImage;
	ImageView rightImage;
	private ImageLoaderHelper imageLoader;
	private boolean isChinese = true;

	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		englishEnterButton = (Button) findViewById(R.id.english_confirm_btn);
		chineseEnterButton = (Button) findViewById(R.id.chinese_confirm_btn);
		englishEnterButton.setOnClickListener(this);
		chineseEnterButton.setOnClickListener(this);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		pageViews = new ArrayList();
		Locale locale = Locale.getDefault();
		// Only the country is checked, so any language paired with country CN counts as Chinese.
		if (locale != null && locale.getCountry().equals("CN")) {
			isChinese = true;
		} else {
			isChinese = false;
		}
		setupPages(isChinese);
		if (isChinese) {
			pageIndicator.setFillColor(Color.parseColor("#ffda3e"));
		} else {
			pageIndicator.setFillColor(Color.parseColor("#01b0ec"));
		}
		pageIndicator.setPageColor(Color.parseColor("#d2cdc5"));
		// setupPages must have filled pageViews before the adapter is built from that list.
		pagerAdapter = new ViewPagerAdapter(pageViews);
		viewPager.setAdapter(pagerAdapter);
		pageIndicator.setViewPager(viewPager);
		pageIndicator.setOnPageChangeListenerView(this);
	}

	/**
	 * Inflates one page, sets its background and both images, and appends it to pageViews; after
	 * the last call, leftImage and rightImage hold the views of the last page.
	 */
	private void addPage(LayoutInflater inflater, int id, int left, int right) {
		View pageView = inflater.inflate(R.layout.fragment_intro, null);

		pageView.setBackgroundResource(id);

		leftImage = (ImageView) pageView.findViewById(R.id.left_image);
		imageLoader.displayDrawable(context, leftImage, left);

		rightImage = (ImageView) pageView.findViewById(R.id.right_image);
		imageLoader.displayDrawable(context, rightImage, right);

		pageViews.add(pageView);
	}

	@SuppressLint("InflateParams")
	private void setupPages(boolean isChinese) {
		LayoutInflater inflater = getLayoutInflater();
		if (isChinese) {
			addPage(inflater, R.drawable.intro_bg2, R.drawable.intro_ch_src1,
					R.drawable.intro_ch_src2);
			addPage(inflater, R.drawable.intro_bg1, R.drawable.intro_ch_src3,
					R.drawable.intro_ch_src4);
		} else {
			// English pages reuse the same left images as the Chinese pages and differ only in the
			// right images.
			addPage(inflater, R.drawable.intro_bg2, R.drawable.intro_ch_src1,
					R.drawable.intro_en_src2);
			addPage(inflater, R.drawable.intro_bg1, R.drawable.intro_ch_src3,
					R.drawable.intro_en_src4);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		default:
			break;

		case R.id.english_confirm_btn:
		case R.id.chinese_confirm_btn:
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is
		// WindowManager.LayoutParams.FLAG_FULLSCREEN; both are set before setContentView, which
		// window features require.
		requestWindowFeature(1);
		getWindow().setFlags(1024, 1024);
		setContentView(R.layout.activity_introductory);
		imageLoader = new ImageLoaderHelper();
		context = this;
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super skips the default back handling, so the back key
		// does not leave the introduction.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.endPage("IntroductoryActivity");
		AnalyticsAgent.endSession(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.startPage("IntroductoryActivity");
		AnalyticsAgent.startSession(this);
	}

	@Override
	public void onPageSelected(int page) {

		if (!isChinese) {
			englishEnterButton.setVisibility(View.GONE);
			if (pageViews != null && page == pageViews.size() - 1) {
				pageIndicator.setVisibility(View.GONE);
				englishEnterButton.setVisibility(View.VISIBLE);
			} else {
				pageIndicator.setVisibility(View.VISIBLE);
				englishEnterButton.setVisibility(View.GONE);
			}
		} else {
			englishEnterButton.setVisibility(View.GONE);
			if (pageViews != null && page == pageViews.size() - 1) {
				chineseEnterButton.setVisibility(View.VISIBLE);
				pageIndicator.setVisibility(View.GONE);

			} else {
				pageIndicator.setVisibility(View.VISIBLE);
				chineseEnterButton.setVisibility(View.GONE);
			}
		}
	}

}
