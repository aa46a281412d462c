/*
 * Shows a grid of recommended items for the current user, with pull-down refresh, pull-up loading
 * of older items, an error view with retry, and a short message banner. onCreate binds views and
 * listeners through checkAppForeground and showSchoolImage. If the current user's end time is
 * present, it then starts a RefreshBusinessTask, or shows the error view when offline; with no end
 * time, both pull states are set to 4 and nothing loads. Loading runs through RefreshBusinessTask,
 * LoadOlderBusinessTask and LoadNewerBusinessTask, each given this activity. Event 34 from the bus
 * starts a newer-items load when the network is available.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.ImageTextAdapter;
import com.daldaro.woosay.customView.OnFooterRefreshListener;
import com.daldaro.woosay.customView.OnHeaderRefreshListener;
import com.daldaro.woosay.customView.PullToRefreshView;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.util.NetworkUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UserRecommendActivity extends BaseActivity implements
		View.OnClickListener, OnHeaderRefreshListener, OnFooterRefreshListener {
	GridView gridView;
	List<com.daldaro.woosay.bean.ItemBean> recommendList = new ArrayList();
	TextView messageView;

	ImageTextAdapter adapter;
	PullToRefreshView refreshView;
	String schoolName;
	String schoolId;

	int pageSize;
	private RelativeLayout contentLayout;
	RelativeLayout errorLayout;
	LinearLayout loadingLayout;
	TextView retryButton;
	/**
	 * The current user's end time; when it is null or empty, no pull gesture starts a load and
	 * both pull states stay at 4.
	 */
	String recommendSource = null;
	/**
	 * While true, a pull-up only disables the footer and completes the refresh.
	 */
	boolean noMoreData = false;
	boolean forceReload;
	boolean isHeaderRefresh = true;

	/**
	 * Receives message 1, which showMessage queues 2000 ms after each call.
	 */
	@SuppressLint("HandlerLeak")
	private Handler toastHandler = new Handler(new HideHandlerCallback(this));

	/**
	 * Looks up views, so it must run after setContentView. It also reads the end time and sets the
	 * page size to 10.
	 */
	private void checkAppForeground() {
		if (getWooSayApplication().getCurrentUser() != null) {
			recommendSource = getWooSayApplication().getCurrentUser().getEndTime();
		}
		contentLayout = (RelativeLayout) findViewById(R.id.relayout_contacts);
		refreshView = (PullToRefreshView) findViewById(R.id.pull_to_refresh_for_contactgroup);
		gridView = (GridView) findViewById(R.id.gridView_for_recommendclsrooms);
		adapter = new ImageTextAdapter(this, recommendList);
		gridView.setAdapter(adapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		contentLayout.setOnClickListener(this);
		messageView = (TextView) findViewById(R.id.message_text_for_recommendclsrooms);
		errorLayout = (RelativeLayout) findViewById(R.id.error_info_for_recommendclsrooms);
		retryButton = (TextView) findViewById(R.id.error_retry_for_recommendclsrooms);
		retryButton.setOnClickListener(this);
		loadingLayout = (LinearLayout) findViewById(R.id.loading_gridviews_for_recommendclsrooms);
		pageSize = 10;
	}

	private void showSchoolImage() {
		gridView.setOnItemClickListener(new RecommendItemClickListener(this));

	}

	/**
	 * Three cases apply. Online with more data starts LoadOlderBusinessTask, unless the end time
	 * is missing. No more data disables the footer. Offline shows the network error. Every path
	 * that starts no task completes the footer refresh itself.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if (NetworkUtils.isNetworkAvailable(this) && !noMoreData) {
			refreshView.setFootViewEnable(true);
			if(recommendSource == null || recommendSource.length()==0){
				showMessage(getResources().getString(R.string.data_reflash_failed));
				refreshView.onFooterRefreshComplete();
				return;
			}
			LoadOlderBusinessTask loadTask = new LoadOlderBusinessTask(this);
			loadTask.execute();
		} else if (noMoreData) {
			refreshView.setFootViewEnable(false);
			refreshView.onFooterRefreshComplete();
		} else {
			refreshView.setFootViewEnable(true);
			showMessage(getResources().getString(R.string.error_message));
			refreshView.onFooterRefreshComplete();
		}
	}

	@Override
	public void onChatReceived(ChatBean bean) {
		// Forwards the chat only when the top activity's short component string names this
		// activity.
		if (getWooSayApplication().getTopActivity().toShortString().equals("{com.daldaro.woosay/com.daldaro.woosay.activity.UserRecommendActivity}")) {
			onChatUpdated(bean, "UserRecommendActivity",
					FriendManager.getInstance(this));
		}
	}

	@Override
	public void onTextPicked(String text, String time) {
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Cleared on every pull-down, even when no load is started.
		isHeaderRefresh = false;
		if (NetworkUtils.isNetworkAvailable(this)) {
			if(recommendSource == null || recommendSource.length()==0){
				showMessage(getResources().getString(R.string.data_reflash_failed));
				refreshView.onHeaderRefreshComplete(null);;
				return;
			}
			RefreshBusinessTask refreshTask = new RefreshBusinessTask(this);
			refreshTask.execute();

		} else {
			showMessage(getResources().getString(R.string.error_message));
			refreshView.onHeaderRefreshComplete(null);;
		}
	}

	@Override
	public void onChatSent(ChatBean bean) {

	}

	/**
	 * Each call queues another message 1, so several quick calls leave several pending messages.
	 */
	public void showMessage(String message) {
		messageView.setText(message);
		messageView.setVisibility(View.VISIBLE);
		toastHandler.sendEmptyMessageDelayed(1, 2000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the outer layout closes the screen.
		case R.id.relayout_contacts:
			finish();
			break;
		case R.id.error_retry_for_recommendclsrooms:
			// Online, the retry shows the loading view and refreshes. Offline, it hides the grid
			// and pull view and keeps the error view visible.
			if (NetworkUtils.isNetworkAvailable(this.getApplicationContext())) {
				loadingLayout.setVisibility(View.VISIBLE);
				errorLayout.setVisibility(View.GONE);
				RefreshBusinessTask refrishTask = new RefreshBusinessTask(this);
				refrishTask.execute();
			} else {
				errorLayout.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
				refreshView.setVisibility(View.GONE);
				showMessage(getResources().getString(R.string.error_message));
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_recommend);
		checkAppForeground();
		showSchoolImage();
		if(recommendSource == null || recommendSource.length()==0){
			refreshView.setmHeaderState(4);
			refreshView.setmFooterState(4);
		}else{
			refreshView.setmHeaderState(2);
			refreshView.setmFooterState(0);
			if (NetworkUtils.isNetworkAvailable(this.getApplicationContext())) {
				RefreshBusinessTask refreshTask = new RefreshBusinessTask(this);
				refreshTask.execute();
			} else {
				gridView.setVisibility(View.GONE);
				refreshView.setVisibility(View.GONE);
				errorLayout.setVisibility(View.VISIBLE);
				showMessage(getResources().getString(R.string.error_message));
			}
		}
		EventBus.getDefault().register(this);

	}

	@Override
	protected void onStart() {
		// A network type of -1 shows the error message each time the screen starts.
		if (-1 == NetworkUtils.getNetworkType(this)) {
			showMessage(getResources().getString(R.string.error_message));
		}
		super.onStart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public void onEventMainThread(EventBean event) {
		int eventType = event.getType();
		switch (eventType) {
		case 34:
			// 进行网络相关操作
			if (NetworkUtils.isNetworkAvailable(this)) {
				// forceReload is set before the newer-items task is started.
				forceReload = true;
				LoadNewerBusinessTask loadNewTask = new LoadNewerBusinessTask(
						this);
				loadNewTask.execute();
				;
			}

			break;

		}
	}

}
