/*
 * Shows city-wide services as a four-icon category grid above a pull-to-refresh list, with a city
 * picker and a course search. WhereCityServiceLoadTask reloads the list on create, on header pull,
 * on the refresh text and after a city change. Footer pulls run WhereCityServiceMoreTask until
 * isLastPage is set. Without a network the list is swapped for an empty layout. showNotice shows a
 * message, disables search and posts message 1 to WhereCityServiceHandler two seconds later.
 * cityId, serviceType, areaId and channelId are the shared query fields the tasks and click
 * listeners work with.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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

public class WhereCityServiceActivity extends BaseActivity implements
		View.OnClickListener, OnHeaderRefreshListener, OnFooterRefreshListener {

	Button searchButton;

	private RelativeLayout backLayout;
	LinearLayout emptyLayout;
	private TextView refreshText;
	private TextView cityNameView;

	private GridView categoryGrid;
	TextView noticeView;
	// 服务中心
	ListView serviceList;
	PullToRefreshView refreshView;
	ContactListAdapter serviceAdapter;
	LinearLayout cityLayout;

	/**
	 * Set to 10 in showSchoolImage.
	 */
	int pageSize;

	String lastQuery;
	List items = new ArrayList();

	@Override
	public void onChatReceived(ChatBean chat) {
		// Same top-activity check as the other screens, so only the visible screen handles the
		// chat update.
		if (getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.WhereCityServiceActivity}")) {
			onChatUpdated(chat, "WhereCityServiceActivity",
					FriendManager.getInstance(this));
		}
	}

	/**
	 * Receives message 1, which showNotice posts 2000 ms after each notice.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(new WhereCityServiceHandler(this));

	private String serviceTitle;

	/**
	 * Also sets serviceType as a side effect: position 0 gives "12", 1 gives "13" and 2 gives
	 * "14". Any other position, such as 3 for the collection icon, changes nothing and returns the
	 * previous title, which is null on a first call.
	 */
	String getServiceTitle(int position) {
		switch (position) {
		case 0:
			serviceTitle = getResources().getString(
					R.string.citywide_educational_training);
			serviceType = "12";
			break;
		case 1:
			serviceTitle = getResources().getString(
					R.string.citywide_competition);
			serviceType = "13";
			break;
		case 2:
			serviceTitle = getResources().getString(R.string.citywide_consult);
			serviceType = "14";
			break;
		}
		return serviceTitle;
	}

	/**
	 * Must run after showSchoolImage, which assigns serviceList; the adapter is built over
	 * serviceItems, which onActivityResult clears before notifying it.
	 */
	private void checkAppForeground() {

		serviceAdapter = new ContactListAdapter(serviceItems, this,
				WooSayApplication.getInstance().getServerAddress());
		serviceList.setAdapter(serviceAdapter);

		serviceList
				.setOnItemClickListener(new WhereCityServiceItemClickListener(
						this));

	}

	private void showSchoolImage() {
		backLayout = (RelativeLayout) findViewById(R.id.back_button_layout);
		categoryGrid = (GridView) findViewById(R.id.category_gridview);
		serviceList = (ListView) findViewById(R.id.recent_school_list);
		refreshText = (TextView) findViewById(R.id.refresh_textview);
		noticeView = (TextView) findViewById(R.id.notice_to_refresh_textview);
		refreshText.setOnClickListener(this);

		searchButton = (Button) findViewById(R.id.course_search_button);
		searchButton.setOnClickListener(this);

		cityNameView = (TextView) findViewById(R.id.city_name);
		cityLayout = (LinearLayout) findViewById(R.id.city_layout);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_list_layout);
		refreshView = (PullToRefreshView) findViewById(R.id.service_list_view);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);

		backLayout.setOnClickListener(this);
		categoryGrid
				.setOnItemClickListener(new WhereCityServiceCategoryClickListener(
						this));

		cityNameView.setOnClickListener(this);
		pageSize = 10;
	}

	private ArrayList serviceTypes;

	/**
	 * Item order sets the grid positions: 0 training, 1 competition and 2 consult match
	 * getServiceTitle, and 3 is the collection icon.
	 */
	private ArrayList resetVelocityTracker() {
		// 图标名
		serviceTypes = new ArrayList();
		IconItem educationalTraining = new IconItem(getResources().getString(
				R.string.citywide_educational_training), getResources()
				.getDrawable(R.drawable.cityserver_training_s));
		IconItem competition = new IconItem(getResources().getString(
				R.string.citywide_competition), getResources().getDrawable(
				R.drawable.cityserver_dance_s));
		IconItem consult = new IconItem(getResources().getString(
				R.string.citywide_consult), getResources().getDrawable(
				R.drawable.cityserver_joy_s));
		IconItem myCollect = new IconItem(getResources().getString(
				R.string.kindergarten_collection), getResources()
				.getDrawable(R.drawable.where_collect_s));

		serviceTypes.add(educationalTraining);
		serviceTypes.add(competition);
		serviceTypes.add(consult);
		serviceTypes.add(myCollect);

		return serviceTypes;

	}

	private void getXVelocity() {

		// Shared no-network state for header refresh, the refresh text, and a city change.
		serviceList.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);

		String errorString = getResources().getString(
				R.string.error_message_no_internet);
		showNotice(errorString);

	}

	List serviceItems = new ArrayList();
	String cityId = "";
	String serviceType = "";
	String areaId = "";
	String channelId = "3";

	/**
	 * Once true, footer pulls stop loading and the footer is disabled.
	 */
	boolean isLastPage = false;

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Three cases: with a network and more pages, the next page loads; on the last page the
		// footer completes and is disabled whatever the network; otherwise a notice shows and the
		// footer stays enabled for another try.
		if (NetworkUtils.isNetworkAvailable(this) && !isLastPage) {
			refreshView.setFootViewEnable(true);
			new WhereCityServiceMoreTask(this).execute();
		} else if (isLastPage) {
			refreshView.onFooterRefreshComplete();
			refreshView.setFootViewEnable(false);
		} else {
			refreshView.setFootViewEnable(true);
			String errorString = getResources().getString(
					R.string.error_message_no_internet);
			showNotice(errorString);
			refreshView.onFooterRefreshComplete();
		}
	}

	@Override
	public void onTextPicked(String id, String filePath) {
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		if (NetworkUtils.isNetworkAvailable(this)) {
			new WhereCityServiceLoadTask(this).execute();
		} else {
			getXVelocity();
			// Completes with null so the pull indicator stops even though nothing was loaded.
			refreshView.onHeaderRefreshComplete(null);
		}

	}

	@Override
	public void onChatSent(ChatBean chat) {
	}

	public void showNotice(String notice) {

		noticeView.setText(notice);
		noticeView.setVisibility(View.VISIBLE);
		searchButton.setEnabled(false);
		// Message 1 arrives 2000 ms later, after the notice and the disabled search button have
		// been set.
		handler.sendEmptyMessageDelayed(1, 2000);

	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		// Accepts result code 20 from the city picker started with request code 1; reqCode itself
		// is not checked. The chosen city is saved to preferences before reloading.
		if (20 == resultCode) {
			String cityName = data.getExtras().getString("cityName");
			cityId = data.getExtras().getString("cityId");
			AppPreferences.getInstance(this).setCityId(cityId);
			AppPreferences.getInstance(this).setCityName(cityName);
			cityNameView.setText(cityName);

			// Items from the previous city are cleared and the adapter notified before the new
			// load starts.
			serviceItems.clear();
			if (serviceAdapter != null) {
				serviceAdapter.notifyDataSetChanged();
			}

			if (NetworkUtils.isNetworkAvailable(this)) {
				new WhereCityServiceLoadTask(this).execute();
			} else {
				getXVelocity();
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_button_layout:
			this.finish();
			break;
		case R.id.refresh_textview:
			if (NetworkUtils.isNetworkAvailable(this)) {
				new WhereCityServiceLoadTask(this).execute();
			} else {
				getXVelocity();
			}
			break;
		case R.id.course_search_button:
			Intent courseSearchIntent = new Intent(WhereCityServiceActivity.this, CourseSearchActivity.class);
			// These extra keys are "Cityid" and "AreaId" with capitals, unlike the "cityid" key
			// used between the other screens.
			courseSearchIntent.putExtra("Cityid", cityId);
			courseSearchIntent.putExtra("AreaId", areaId);
			courseSearchIntent.putExtra("ChannelId", channelId);
			startActivity(courseSearchIntent);
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_right);
			break;
		case R.id.city_name:
			if (NetworkUtils.isNetworkAvailable(this)) {
				Intent intent = new Intent(this, CitySelectActivity.class);
				// The chosen city comes back in onActivityResult under request code 1.
				startActivityForResult(intent, 1);
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_right);
			} else {
				showNotice(getResources().getString(
						R.string.error_message_no_internet));
			}

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_where_city_service);
		showSchoolImage();
		checkAppForeground();

		// The saved city replaces the empty default cityId only when a non-empty name is stored.
		if (AppPreferences.getInstance(this).getCityName() != null
				&& AppPreferences.getInstance(this).getCityName().length() > 0) {
			cityId = AppPreferences.getInstance(this).getCityId();
			cityNameView.setText(AppPreferences.getInstance(this).getCityName());
		}
		// Unlike the other load paths, this first load runs without a network check.
		new WhereCityServiceLoadTask(this).execute();
		categoryGrid.setAdapter(new IconTextAdapter(this,
				resetVelocityTracker()));
	}

}
