/*
 * Shows two tabs of school data for the class and date given in the "class_id" and "search_date"
 * intent extras. Without both extras it shows a toast and binds no views. Otherwise it binds the
 * views, builds a MainPagerAdapter from the two tab titles, class id and date, links it to the
 * SlidingTabLayout, and shows the date in the header.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.MainPagerAdapter;
import com.daldaro.woosay.customView.SlidingTabLayout;
import com.daldaro.woosay.dao.ChatBean;

public class SchoolDataDetailActivity extends BaseActivity implements View.OnClickListener {
	private TextView dateText;
	private RelativeLayout backLayout;
	private ViewPager viewPager;
	private SlidingTabLayout tabLayout;
	private FragmentManager fragmentManager;
	private String[] tabTitles;
	private String classId;
	private String searchDate;
	private MainPagerAdapter pagerAdapter;

	/**
	 * Returns false when either extra is missing; classId is still stored when only the date is
	 * absent.
	 */
	private boolean checkAppForeground() {
		boolean useData = true;
		Intent intent = getIntent();
		if (intent.hasExtra("class_id")) {
			classId = intent.getStringExtra("class_id");
			if (intent.hasExtra("search_date")) {
				searchDate = intent.getStringExtra("search_date");
			} else {
				useData = false;
			}
		} else {
			useData = false;
		}
		return useData;
	}

	private void showSchoolImage() {
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		tabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		dateText = (TextView) findViewById(R.id.date_text);
	}

	/**
	 * Must run after showSchoolImage, because it uses viewPager and tabLayout; the pager adapter
	 * gets the class id and date read from the intent.
	 */
	private void resetVelocityTracker() {
		fragmentManager = getSupportFragmentManager();
		tabTitles = new String[] { getString(2131100305),
				getString(2131100306) };
		pagerAdapter = new MainPagerAdapter(fragmentManager,
				tabTitles, classId, searchDate);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setTabViewIds(R.layout.school_data_detail_tab, 0);
		tabLayout.setViewPager(viewPager);
		tabLayout.setCustomTabColorizer(new SchoolDataDetailColorProvider(this));
	}

	@Override
	public void onChatReceived(ChatBean chat) {
	}

	@Override
	public void onTextPicked(String receiverName, String receiverId) {
	}

	@Override
	public void onChatSent(ChatBean chat) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_data_detail);
		if (!checkAppForeground()) {
			// Toast with a resource id and duration 0 (Toast.LENGTH_SHORT); the back button gets
			// no listener on this path.
			Toast.makeText(this, 2131100235, 0).show();
		} else {
			showSchoolImage();
			resetVelocityTracker();
			backLayout.setOnClickListener(this);
			dateText.setText(searchDate);
		}
	}
}
