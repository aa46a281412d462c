/*
 * Shows school broadcast items that SchoolBroadcastManager has stored locally, and fetches the
 * latest, newer or older items through three background tasks. onCreate loads the first stored
 * page, records the offset and the ids of the first and last items, and fetches newer items when
 * opened from a broadcast notice. With nothing stored it fetches the latest page or, when offline,
 * shows the retry layout in place of the list. The activity is registered with EventBus between
 * initViews and onDestroy, and a type-18 event triggers another fetch. Long-pressing a row opens a
 * two-item menu, and the send button is shown only to member users who have at least one class.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.AppManager;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.SchoolBroadcastAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Homework;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.SchoolBroadcastManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.NoticeFlags;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SchoolBroadcastActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemLongClickListener, XListViewListener {
	TextView messageText;
	CourseDetailBean user;
	RelativeLayout emptyLayout;
	SchoolBroadcastAdapter adapter;
	SchoolBroadcastManager broadcastDao;
	XListView listView;
	int offset;
	int pageSize;
	/**
	 * Ids of the first and last loaded items, set in onCreate whenever stored items exist.
	 */
	String firstId;
	String lastId;
	List broadcasts;
	LinearLayout sendLayout;
	LinearLayout headerLayout;
	RelativeLayout backLayout;
	TextView refreshText;
	/**
	 * Set to true just before the newer-items task starts in response to a type-18 event.
	 */
	boolean pendingReload;
	boolean isRefreshing;
	private FriendManager chatDao;
	@SuppressLint({ "HandlerLeak" })
	private Handler handler;
	private boolean fromBroadcastNotice;

	public SchoolBroadcastActivity() {
		broadcasts = new ArrayList();
		pendingReload = false;
		isRefreshing = false;
		// SchoolBroadcastHandler receives the delayed message 1 posted by showMessage.
		handler = new Handler(new SchoolBroadcastHandler(this));
	}

	/**
	 * Builds a two-option list dialog from string resources; SchoolBroadcastMenuListener gets the
	 * long-pressed row position to act on.
	 */
	private AlertDialog createLongPressDialog(int pos) {
		AlertDialog.Builder builder = DialogHelper.createBuilder(this);
		CharSequence[] operations = { getString(2131100071), getString(2131100072) };
		builder.setItems(operations, new SchoolBroadcastMenuListener(this, pos));
		return builder.create();
	}

	/**
	 * Uses the older android.text.ClipboardManager, which stores plain text, then shows a short
	 * toast (0 is Toast.LENGTH_SHORT).
	 */
	final void copyToClipboard(String text) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService("clipboard");
		clipboard.setText(text);
		Toast.makeText(this, getString(2131100073), 0).show();
	}

	/**
	 * Replaces broadcasts with the stored page that starts at offset and builds a new adapter over
	 * it. It must run after resetPaging, or a stale offset would skip items.
	 */
	private void resetVelocityTracker() {
		broadcasts = broadcastDao.loadBroadcasts(offset);
		adapter = new SchoolBroadcastAdapter(this, broadcasts);
		listView.setAdapter(adapter);
	}

	/**
	 * Zeroes the paging fields before resetVelocityTracker reads offset, and hooks the list's pull
	 * callbacks to this activity.
	 */
	private void getXVelocity() {
		resetPaging();
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
	}

	private void setListeners() {
		refreshText.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		sendLayout.setOnClickListener(this);
		listView.setOnItemLongClickListener(this);
	}

	private void initViews() {
		headerLayout = (LinearLayout) findViewById(R.id.broadcast_header_layout);
		sendLayout = (LinearLayout) findViewById(R.id.broadcast_send_layout);
		emptyLayout = (RelativeLayout) findViewById(R.id.list_retry_layout);
		refreshText = (TextView) findViewById(R.id.broadcast_refresh_text);
		backLayout = (RelativeLayout) findViewById(R.id.broadcast_back_layout);
		listView = (XListView) findViewById(R.id.broadcast_list);
		listView.setHeadColor(Color.parseColor("#eaeaea"));
		listView.setFootViewColor(Color.parseColor("#eaeaea"));
		listView.setRefreshTime(null);
		messageText = (TextView) findViewById(R.id.broadcast_message_text);
		// The send option stays visible only when the user is a member and chatDao lists at least
		// one class.
		if ((!isMemberUser()) || (chatDao.loadClassList().size() <= 0)) {
			sendLayout.setVisibility(View.GONE);
			sendLayout.setOnClickListener(null);
		} else {
			sendLayout.setVisibility(View.VISIBLE);
		}
		// Matched by the unregister in onDestroy.
		EventBus.getDefault().register(this);
	}

	final void resetPaging() {
		offset = 0;
		pageSize = 10;
	}

	/**
	 * Each loader makes a new task object because an AsyncTask instance can execute only once.
	 */
	private void loadLatest() {
		new SchoolBroadcastFirstLoadTask(this).execute(new Void[0]);
	}

	private void loadNewer() {
		new SchoolBroadcastRefreshTask(this).execute(new Void[0]);
	}

	private void loadOlder() {
		new SchoolBroadcastLoadMoreTask(this).execute(new Void[0]);
	}

	final void stopListLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	/**
	 * Stops both list indicators first, so a pull that cannot load does not keep spinning.
	 */
	final void showNetworkError() {
		stopListLoading();
		showMessage(getResources().getString(2131099805));
	}

	@Override
	public void onChatReceived(ChatBean chat) {
		ComponentName now = getWooSayApplication().getTopActivity();
		if (now.toShortString().equals("{com.daldaro.woosay/com.daldaro.woosay.activity.SchoolBroadcastActivity}")) {
			onChatUpdated(chat, "SchoolBroadcastActivity", chatDao);
		}
	}

	@Override
	public void onTextPicked(String receiverName, String receiverId) {
	}

	@Override
	public void onRefresh() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			loadLatest();
		} else {
			showNetworkError();
		}
	}

	@Override
	public void onChatSent(ChatBean chat) {
	}

	public void showMessage(String message) {
		messageText.setText(message);
		messageText.setVisibility(View.VISIBLE);
		handler.sendEmptyMessageDelayed(1, 2000L);
	}

	@Override
	public void onLoadMore() {
		// Starts the older-items task directly, without the network check that onRefresh makes.
		loadOlder();
	}

	@Override
	public void finish() {
		super.finish();
		// After finishing, MainActivity is opened with isShow set to false only when the
		// application lists one activity listener or none.
		if (getWooSayApplication().getActivityListeners().size() > 1) {
			return;
		}
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("isShow", false);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.broadcast_back_layout:
			finish();
			break;
		case R.id.broadcast_refresh_text:
			if (NetworkUtils.isNetworkAvailable(this)) {
				loadLatest();
			} else {
				showMessage(getResources().getString(2131099805));
			}
			break;
		case R.id.broadcast_send_layout:
			// Ends any list loading before opening the send screen with a fade transition.
			stopListLoading();
			Intent intent = new Intent(this, SendSchoolBctActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Asks AppManager to finish activities registered under this class name before the new
		// layout is set.
		AppManager.getInstance().finishActivitiesByName(getLocalClassName());
		setContentView(R.layout.activity_broadcast_list);
		user = WooSayApplication.getInstance().getCurrentUser();
		chatDao = FriendManager.getInstance(this);
		broadcastDao = SchoolBroadcastManager.getInstance(this);
		initViews();
		setListeners();
		// getXVelocity runs before resetVelocityTracker so the stored page is read from offset 0.
		getXVelocity();
		resetVelocityTracker();
		fromBroadcastNotice = getIntent().getBooleanExtra("SchoolBroadcast", false);
		// Clears the SchoolBroadcast notice flag and posts an event of type 5 once the screen has
		// opened.
		NoticeFlags.setFlag("SchoolBroadcast", false);
		EventBus.getDefault().post(new EventBean(5, null));
		if ((broadcasts != null) && (broadcasts.size() > 0)) {
			// offset advances past the items already shown. Example: 10 stored items give offset
			// 10 and leave load-more on, because 10 is not below pageSize; 7 items turn load-more
			// off.
			offset += broadcasts.size();
			lastId = ((Homework) broadcasts.get(broadcasts.size() - 1)).getId();
			firstId = ((Homework) broadcasts.get(0)).getId();
			if (fromBroadcastNotice) {
				if (NetworkUtils.isNetworkAvailable(this)) {
					loadNewer();
				} else {
					showNetworkError();
				}
			}
			if (broadcasts.size() < pageSize) {
				listView.setPullLoadEnable(false);
			} else {
				listView.setPullLoadEnable(true);
			}
		} else if (NetworkUtils.isNetworkAvailable(this)) {
			loadLatest();
		} else {
			showMessage(getResources().getString(2131099805));
			listView.setVisibility(View.GONE);
			listView.setPullLoadEnable(false);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * EventBus calls this on the main thread. Only type-18 events act: with items shown it marks a
	 * pending reload and fetches newer items, otherwise it waits 1500 ms and then fetches the
	 * latest page if online.
	 */
	public void onEventMainThread(EventBean event) {
		if ((event != null) && (event.getType() == 18)) {
			if ((broadcasts != null) && (broadcasts.size() > 0)) {
				pendingReload = true;
				loadNewer();
			} else {
				try {
					Thread.sleep(1500L);
					if (NetworkUtils.isNetworkAvailable(this)) {
						loadLatest();
					} else {
						showNetworkError();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		createLongPressDialog(position).show();
		// Returning false reports the long press as not consumed.
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Cancels notifications through AppUtils each time the screen becomes visible.
		AppUtils.cancelNotifications(this, 1, 11);
	}
}
