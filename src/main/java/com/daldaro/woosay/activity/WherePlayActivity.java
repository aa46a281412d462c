/*
 * Lists leisure businesses for channel "2" under a grid of category icons, with pull-to-refresh at
 * both ends. onCreate keeps a FriendManager for chat handling, binds the views, attaches the list
 * adapter, restores the saved city, starts WherePlayLoadTask and fills the grid. A header pull and
 * the retry button reload, and a footer pull runs WherePlayMoreTask unless isLastPage is set.
 * Picking a city in CitySelectActivity (result code 20) saves it, clears the list and reloads. The
 * search button sends city, area and channel to CourseSearchActivity. The tasks, listeners and
 * WherePlayHandler get this activity and work through its package-visible fields.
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

public class WherePlayActivity extends BaseActivity implements OnClickListener,
		OnHeaderRefreshListener, OnFooterRefreshListener {

	LinearLayout cityLayout;

	TextView hintText;

	PullToRefreshView refreshView;

	List bufferedCourses = new ArrayList();
	/**
	 * The adapter holds this list itself, so code elsewhere must change it in place and then
	 * notify the adapter.
	 */
	List<com.daldaro.woosay.bean.ItemBean> courses = new ArrayList();
	ListView courseList;
	ContactListAdapter courseAdapter;
	private ArrayList categories;
	private TextView refreshButton;

	private TextView cityText;
	/**
	 * Assigned 10 while views are bound in showSchoolImage.
	 */
	int pageSize;

	private RelativeLayout emptyLayout;
	private GridView categoryGrid;

	/**
	 * Empty until the saved city or a picked city sets it.
	 */
	String cityId = "";
	String cityName;
	private String categoryName;
	String categoryId = "";
	String areaId = "";
	/**
	 * "2" is this screen's channel and goes to CourseSearchActivity with the search.
	 * WhereLearnActivity uses "1".
	 */
	String channelId = "2";
	LinearLayout loadingLayout;

	Button searchButton;
	/**
	 * When true, onFooterRefresh stops loading more and disables the footer.
	 */
	boolean isLastPage = false;

	/**
	 * Fetched once in onCreate and reused by onChatReceived, so it is null before onCreate runs.
	 */
	private FriendManager dbHelper;

	// maps a grid position to its category name and sets the matching category id
	String selectCategory(int key) {
		// Grid positions follow resetVelocityTracker's order: 0 is jiehun with id "18" and 4 is
		// taocan with id "9". Position 7 ("other") falls to default, which keeps the previous
		// categoryId and returns the previous categoryName, or null if none was set yet.
		switch (key) {
		case 0:
			categoryName = this.getResources().getString(R.string.jiehun);
			categoryId = "18";
			break;

		case 1:
			categoryName = this.getResources().getString(R.string.qinzi);
			categoryId = "17";
			break;
		case 2:
			categoryName = this.getResources().getString(R.string.juwei);
			categoryId = "16";
			break;
		case 3:
			categoryName = this.getResources().getString(R.string.lvyou);
			categoryId = "15";
			break;
		case 4:
			categoryName = this.getResources().getString(R.string.taocan);
			categoryId = "9";
			break;
		case 5:
			categoryName = this.getResources().getString(R.string.huodong);
			categoryId = "11";
			break;
		case 6:
			categoryName = this.getResources().getString(R.string.baiyan);
			categoryId = "10";
			break;

		default:
			break;

		}

		return categoryName;

	}

	private void checkAppForeground() {
		// Builds the list adapter over courses with the server address and sets
		// WherePlayItemClickListener for item taps. courseList must already be bound.
		courseAdapter = new ContactListAdapter(courses, this, WooSayApplication
				.getInstance().getServerAddress());
		courseList.setAdapter(courseAdapter);
		courseList.setOnItemClickListener(new WherePlayItemClickListener(this));
	}

	private void showSchoolImage() {
		// Binds views by this screen's own play_* ids, along with shared ids such as retry_button
		// and city_select.
		emptyLayout = (RelativeLayout) findViewById(R.id.play_back_container);
		categoryGrid = (GridView) findViewById(R.id.play_category_gridview);

		courseList = (ListView) findViewById(R.id.play_list);

		refreshButton = (TextView) findViewById(R.id.retry_button);
		hintText = (TextView) findViewById(R.id.play_hint_text);
		refreshButton.setOnClickListener(this);

		searchButton = (Button) findViewById(R.id.play_search_button);
		searchButton.setOnClickListener(this);
		cityText = (TextView) findViewById(R.id.city_select);
		cityLayout = (LinearLayout) findViewById(R.id.city_name_container);
		loadingLayout = (LinearLayout) findViewById(R.id.loading);

		refreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);

		emptyLayout.setOnClickListener(this);
		categoryGrid.setOnItemClickListener(new WherePlayCategoryClickListener(
				this));
		cityText.setOnClickListener(this);

		pageSize = 10;
	}

	@SuppressWarnings("unchecked")
	private ArrayList resetVelocityTracker() {
		// Eight items in grid order. The last, "other", has no case in selectCategory.
		categories = new ArrayList();
		IconItem item;

		item = new IconItem(this.getResources().getString(R.string.jiehun),
				this.getResources().getDrawable(R.drawable.wedding_icon));
		categories.add(item);

		item = new IconItem(this.getResources().getString(R.string.qinzi),
				this.getResources().getDrawable(R.drawable.baby_icon));
		categories.add(item);

		item = new IconItem(this.getResources().getString(R.string.juwei),
				this.getResources().getDrawable(R.drawable.house_icon));
		categories.add(item);

		item = new IconItem(this.getResources().getString(R.string.lvyou),
				this.getResources().getDrawable(R.drawable.travel_icon));
		categories.add(item);

		item = new IconItem(this.getResources().getString(R.string.taocan),
				this.getResources().getDrawable(R.drawable.meal_icon));
		categories.add(item);

		item = new IconItem(this.getResources().getString(R.string.huodong),
				this.getResources().getDrawable(R.drawable.activity_icon));
		categories.add(item);

		item = new IconItem(this.getResources().getString(R.string.baiyan),
				this.getResources().getDrawable(R.drawable.happy_icon));
		categories.add(item);

		item = new IconItem(this.getResources().getString(R.string.other),
				this.getResources().getDrawable(R.drawable.icon_other));
		categories.add(item);

		return categories;
	}

	private void getXVelocity() {
		// Offline state: the list is hidden, the loading layout is shown, and a
		// network-unavailable hint is displayed.
		courseList.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		showMessage(this.getResources()
				.getString(R.string.network_unavailable));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_where_play);

		// dbHelper is set before anything else so chat callbacks can use it.
		dbHelper = FriendManager.getInstance(this);
		showSchoolImage();
		checkAppForeground();

		// The city is restored only when a non-empty name is saved, and this happens before
		// WherePlayLoadTask starts.
		if (AppPreferences.getInstance(this).getCityName() != null
				&& AppPreferences.getInstance(this).getCityName().length() > 0) {
			cityId = AppPreferences.getInstance(this).getCityId();
			cityText.setText(AppPreferences.getInstance(this).getCityName());
		}
		// This first load does not check the network, unlike the retry and refresh paths.
		new WherePlayLoadTask(this).execute();

		categoryGrid.setAdapter(new IconTextAdapter(this, resetVelocityTracker()));
	}


	@Override
	public void finish() {
		super.finish();
	}

	public void showMessage(String message) {
		hintText.setText(message);
		hintText.setVisibility(View.VISIBLE);
		// The search button stays disabled until WherePlayHandler receives message 1, which is
		// sent 2000 ms later.
		searchButton.setEnabled(false);
		timerHandler.sendEmptyMessageDelayed(1, 2000);
	}

	@SuppressLint("HandlerLeak")
	private Handler timerHandler = new Handler(new WherePlayHandler(this));

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.retry_button:
			if (NetworkUtils.isNetworkAvailable(this))
				new WherePlayLoadTask(this).execute();
			else
				getXVelocity();
			break;

		// The container acts as the back control.
		case R.id.play_back_container:
			finish();
			break;

		case R.id.city_select: {
			if (NetworkUtils.isNetworkAvailable(this)) {
				Intent intent = new Intent(this, CitySelectActivity.class);
				// Request code 1 is sent. The result is accepted by result code 20 alone.
				startActivityForResult(intent, 1);
				this.overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_left);
			} else
				showMessage(this.getResources().getString(
						R.string.network_unavailable));
		}
			break;

		case R.id.play_search_button:
			Intent intent = new Intent(this, CourseSearchActivity.class);
			// The extra keys, including "Cityid", are sent exactly as written.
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
	public void onFooterRefresh(PullToRefreshView view) {

		// With a network and more pages, the footer stays enabled and the next page loads. On the
		// last page, the footer is completed and then disabled. Offline, a message shows and the
		// footer is completed but left enabled.
		if (NetworkUtils.isNetworkAvailable(this) && !isLastPage) {
			refreshView.setFootViewEnable(true);
			new WherePlayMoreTask(this).execute();
		} else if (isLastPage) {
			refreshView.onFooterRefreshComplete();
			refreshView.setFootViewEnable(false);
		} else {
			showMessage(this.getResources().getString(
					R.string.network_unavailable));
			refreshView.setFootViewEnable(true);
			refreshView.onFooterRefreshComplete();
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Offline, the header refresh is completed with null at once, after the offline view is
		// shown.
		if (NetworkUtils.isNetworkAvailable(this))
			new WherePlayLoadTask(this).execute();
		else {
			getXVelocity();
			refreshView.onHeaderRefreshComplete(null);
		}

	}

	@Override
	public void onChatReceived(ChatBean chatItem) {

		// Chat is handled only when this exact activity is on top. The cached dbHelper is passed
		// on.
		if (getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.WherePlayActivity}"))
			onChatUpdated(chatItem, "WherePlayActivity", dbHelper);
	}

	@Override
	public void onChatSent(ChatBean chatItem) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 20 is acted on. data and its extras are read without a null check.
		if (20 == resultCode) {
			String pickedCity = data.getExtras().getString("cityName");
			cityId = data.getExtras().getString("cityId");
			AppPreferences.getInstance(this).setCityId(cityId);
			AppPreferences.getInstance(this).setCityName(pickedCity);
			cityText.setText(pickedCity);
			// The list is emptied and the adapter notified before reloading for the new city, so
			// the old city's rows disappear first.
			courses.clear();
			if (courseAdapter != null)
				courseAdapter.notifyDataSetChanged();
			if (NetworkUtils.isNetworkAvailable(this))
				new WherePlayLoadTask(this).execute();
			else
				getXVelocity();
		}

	}

	@Override
	public void onTextPicked(String key, String value) {

	}

}
