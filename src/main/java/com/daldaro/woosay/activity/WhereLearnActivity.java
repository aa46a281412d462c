/*
 * Lists learning businesses for channel "1" under a grid of category icons, with pull-to-refresh
 * at both ends. onCreate binds the views, attaches the list adapter, restores the saved city,
 * starts WhereLearnLoadTask and fills the grid. A header pull and the retry button reload, and a
 * footer pull runs WhereLearnMoreTask unless isLastPage is set. Picking a city in
 * CitySelectActivity (result code 20) saves it, clears the list and reloads. The search button
 * forwards city, area and channel to CourseSearchActivity. The helper tasks, listeners and
 * WhereLearnHandler all receive this activity and share its package-visible fields.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.ContactListAdapter;
import com.daldaro.woosay.adapter.IconTextAdapter;
import com.daldaro.woosay.bean.IconItem;
import com.daldaro.woosay.citylist.CitySelectActivity;
import com.daldaro.woosay.customView.OnFooterRefreshListener;
import com.daldaro.woosay.customView.OnHeaderRefreshListener;
import com.daldaro.woosay.customView.PullToRefreshView;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class WhereLearnActivity extends BaseActivity implements
		OnClickListener, OnHeaderRefreshListener, OnFooterRefreshListener {

	LinearLayout cityLayout;
	TextView hintText;
	PullToRefreshView refreshView;

	List bufferedCourses = new ArrayList();
	/**
	 * This is the same list object the adapter wraps. It is cleared in place on a city change,
	 * never replaced, so the adapter keeps seeing it.
	 */
	List<com.daldaro.woosay.bean.ItemBean> courses = new ArrayList();
	ListView courseList;
	ContactListAdapter courseAdapter;
	private ArrayList categories;
	private TextView refreshButton;
	private TextView cityText;
	/**
	 * Set to 10 in showSchoolImage and not changed anywhere in the code shown here.
	 */
	int pageSize;

	private RelativeLayout emptyLayout;
	private GridView categoryGrid;
	/**
	 * Stays empty until the saved city or a city picked in CitySelectActivity fills it.
	 */
	String cityId = "";
	String cityName;
	private String categoryName;
	String categoryId = "";
	String areaId = "";
	/**
	 * "1" marks this screen's channel. It is sent to CourseSearchActivity, and WherePlayActivity
	 * uses "2".
	 */
	String channelId = "1";
	LinearLayout loadingLayout;

	Button searchButton;
	/**
	 * Checked in onFooterRefresh. While it is true, footer pulls load nothing and the footer is
	 * disabled.
	 */
	boolean isLastPage = false;

	// maps a grid position to its category name and sets the matching category id
	String selectCategory(int key) {

		// The positions follow the grid order built in resetVelocityTracker, so position 0 gives
		// binggong with id "5" and position 6 gives muyin with id "4". Position 7 ("other") and
		// any other value hit default. That leaves categoryId unchanged and returns the previous
		// categoryName, which is null on first use.
		switch (key) {
		case 0:
			categoryName = this.getResources().getString(R.string.binggong);
			categoryId = "5";
			break;

		case 1:
			categoryName = this.getResources().getString(R.string.zhuangcha);
			categoryId = "7";
			break;
		case 2:
			categoryName = this.getResources().getString(R.string.yuyan);
			categoryId = "1";
			break;
		case 3:
			categoryName = this.getResources().getString(R.string.jixie);
			categoryId = "6";
			break;
		case 4:
			categoryName = this.getResources().getString(R.string.diangong);
			categoryId = "3";
			break;
		case 5:
			categoryName = this.getResources().getString(R.string.bibei);
			categoryId = "2";
			break;
		case 6:
			categoryName = this.getResources().getString(R.string.muyin);
			categoryId = "4";
			break;
		default:
			break;

		}

		return categoryName;

	}

	private void checkAppForeground() {
		// The adapter wraps courses directly, so any change to that list must be followed by
		// notifyDataSetChanged.
		courseAdapter = new ContactListAdapter(courses, this, WooSayApplication
				.getInstance().getServerAddress());
		courseList.setAdapter(courseAdapter);
		courseList.setOnItemClickListener(new WhereLearnItemClickListener(this));
	}

	private void showSchoolImage() {
		// Every view lookup lives here, so this must run before checkAppForeground, which uses
		// courseList.
		emptyLayout = (RelativeLayout) findViewById(R.id.scan_number_container);
		categoryGrid = (GridView) findViewById(R.id.category_gridview);

		courseList = (ListView) findViewById(R.id.list_course);

		refreshButton = (TextView) findViewById(R.id.retry_button);
		hintText = (TextView) findViewById(R.id.hint_text);
		refreshButton.setOnClickListener(this);

		searchButton = (Button) findViewById(R.id.search_button);
		searchButton.setOnClickListener(this);
		cityText = (TextView) findViewById(R.id.city_select);
		cityLayout = (LinearLayout) findViewById(R.id.city_name_container);
		loadingLayout = (LinearLayout) findViewById(R.id.loading);

		refreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);

		emptyLayout.setOnClickListener(this);
		categoryGrid
				.setOnItemClickListener(new WhereLearnCategoryClickListener(
						this));
		cityText.setOnClickListener(this);

		// pageSize is assigned here, during view binding, not at its declaration.
		pageSize = 10;
	}

	@SuppressWarnings("unchecked")
	private ArrayList resetVelocityTracker() {
		// Builds eight icon items in grid order. Only the first seven positions have a case in
		// selectCategory.
		categories = new ArrayList();
		IconItem item;
		item = new IconItem(this.getResources().getString(R.string.binggong),
				this.getResources().getDrawable(R.drawable.icon_building));
		categories.add(item);
		item = new IconItem(this.getResources().getString(R.string.zhuangcha),
				this.getResources().getDrawable(R.drawable.icon_decorate));
		categories.add(item);
		item = new IconItem(this.getResources().getString(R.string.yuyan),
				this.getResources().getDrawable(R.drawable.icon_language));
		categories.add(item);
		item = new IconItem(this.getResources().getString(R.string.jixie),
				this.getResources().getDrawable(R.drawable.icon_machine));
		categories.add(item);
		item = new IconItem(this.getResources().getString(R.string.diangong),
				this.getResources().getDrawable(R.drawable.icon_electric));
		categories.add(item);
		item = new IconItem(this.getResources().getString(R.string.bibei),
				this.getResources().getDrawable(R.drawable.icon_writing));
		categories.add(item);
		item = new IconItem(this.getResources().getString(R.string.muyin),
					this.getResources().getDrawable(R.drawable.icon_douban2));
			categories.add(item);
		item = new IconItem(this.getResources().getString(R.string.other),
				this.getResources().getDrawable(R.drawable.icon_other));
		categories.add(item);

		return categories;
	}

	private void getXVelocity() {
		// When the network is down, the list is hidden and the loading layout is shown along with
		// the message.
		courseList.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		showMessage(this.getResources()
				.getString(R.string.network_unavailable));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wherelearn);

		// Views are bound and the adapter attached before the saved city is read. cityId is set
		// before WhereLearnLoadTask starts.
		showSchoolImage();
		checkAppForeground();

		if (AppPreferences.getInstance(this).getCityName() != null
				&& AppPreferences.getInstance(this).getCityName().length() > 0) {
			cityId = AppPreferences.getInstance(this).getCityId();
			cityText.setText(AppPreferences.getInstance(this).getCityName());
		}
		// The first load starts without the network check used by the retry and refresh paths.
		new WhereLearnLoadTask(this).execute();

		categoryGrid.setAdapter(new IconTextAdapter(this, resetVelocityTracker()));
	}

	public void showMessage(String message) {
		hintText.setText(message);
		hintText.setVisibility(View.VISIBLE);
		// Search stays disabled after the hint appears. Message 1 is posted to the
		// WhereLearnHandler callback 2000 ms later.
		searchButton.setEnabled(false);
		timerHandler.sendEmptyMessageDelayed(1, 2000);
	}

	@SuppressLint("HandlerLeak")
	private Handler timerHandler = new Handler(new WhereLearnHandler(this));

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.retry_button:
			if (NetworkUtils.isNetworkAvailable(this))
				new WhereLearnLoadTask(this).execute();
			else
				getXVelocity();
			break;

		// This container acts as the back control and closes the screen.
		case R.id.scan_number_container:
			finish();
			break;

		case R.id.city_select: {
			if (NetworkUtils.isNetworkAvailable(this)) {
				Intent intent = new Intent(this, CitySelectActivity.class);
				// Request code 1 is sent, but onActivityResult checks only the result code.
				startActivityForResult(intent, 1);
				this.overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_left);
			} else
				showMessage(this.getResources().getString(
						R.string.network_unavailable));
		}
			break;

		case R.id.search_button:
			Intent intent = new Intent(this, CourseSearchActivity.class);
			// The extra keys, including "Cityid", are sent exactly as spelled here.
			intent.putExtra("Cityid", cityId);
			intent.putExtra("AreaId", areaId);
			intent.putExtra("ChannelId", channelId);
			startActivity(intent);
			this.overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_left);
			break;
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {

		// There are three outcomes. With a network and more pages, the next page loads. On the
		// last page, the footer is disabled and completed. Offline, a message shows and the footer
		// is completed but stays enabled, so a later pull can try again.
		if (NetworkUtils.isNetworkAvailable(this) && !isLastPage) {
			refreshView.setFootViewEnable(true);
			new WhereLearnMoreTask(this).execute();
		} else if (isLastPage) {
			refreshView.setFootViewEnable(false);
			refreshView.onFooterRefreshComplete();
		} else {
			showMessage(this.getResources().getString(
					R.string.network_unavailable));
			refreshView.setFootViewEnable(true);
			refreshView.onFooterRefreshComplete();
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Offline, the header is completed with null right away, so the refresh indicator does not
		// keep spinning.
		if (NetworkUtils.isNetworkAvailable(this))
			new WhereLearnLoadTask(this).execute();
		else {
			getXVelocity();
			refreshView.onHeaderRefreshComplete(null);
		}

	}

	@Override
	public void onChatReceived(ChatBean chatItem) {

		if (getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.WhereLearnActivity}"))
			onChatUpdated(chatItem, "WhereLearnActivity",
					FriendManager.getInstance(this));
	}

	@Override
	public void onChatSent(ChatBean chatItem) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 20 is handled. data and its extras are read without a null check.
		if (20 == resultCode) {
			String pickedCity = data.getExtras().getString("cityName");
			cityId = data.getExtras().getString("cityId");
			AppPreferences.getInstance(this).setCityId(cityId);
			AppPreferences.getInstance(this).setCityName(pickedCity);
			cityText.setText(pickedCity);
			// The old city's items are cleared and the adapter is notified before the reload, so
			// stale rows do not stay on screen.
			courses.clear();
			if (courseAdapter != null)
				courseAdapter.notifyDataSetChanged();
			if (NetworkUtils.isNetworkAvailable(this))
				new WhereLearnLoadTask(this).execute();
			else
				getXVelocity();
		}

	}

	@Override
	public void onTextPicked(String key, String value) {

	}

}
