/*
 * Shows the current user's school report records in a pull-to-refresh list and opens a tapped
 * record in SecondTranscriptActivity. onCreate binds the views and sets up the list, adapter and
 * paging fields, then starts a LoadScoreListTask if the network is up. Pull-to-refresh and the
 * retry button start another LoadScoreListTask, and load-more starts a PrimaryTranscriptLoadTask;
 * the pull actions skip the task once isDataLoaded is set. The transcripts list is what the
 * adapter draws and what row clicks and returned results index into. convertRecords and
 * deleteRemovedRecords build decoded copies of records and prune stored reports whose ids have
 * disappeared.
 */
package com.daldaro.woosay.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.RecordListAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.SchoolReportBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.SchoolReportManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.NetworkUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrimaryTranscriptAcitity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, XListViewListener {
	private RelativeLayout backLayout;
	private TextView titleView;
	XListView listView;
	TextView messageText;
	RelativeLayout retryLayout;
	LinearLayout emptyLayout;
	RelativeLayout tipLayout;
	/**
	 * When true, onRefresh and onLoadMore only stop the list's indicators instead of starting a
	 * load task.
	 */
	boolean isDataLoaded;
	CourseDetailBean student;
	String unusedTitle;
	/**
	 * Handed to RecordListAdapter during setup and indexed by onItemClick and onActivityResult, so
	 * row positions and list indexes must stay in step.
	 */
	List transcripts;
	RecordListAdapter adapter;
	int offset;
	int pageSize;
	/**
	 * Used by deleteRemovedRecords to delete stored reports.
	 */
	SchoolReportManager transcriptDao;
	boolean isLoadingMore;
	String schoolId;
	/**
	 * showMessage posts message 1 here two seconds after showing text; PrimaryTranscriptHandler
	 * handles it.
	 */
	private Handler handler = new Handler(new PrimaryTranscriptHandler(this));

	/**
	 * Returns new SchoolReportBean copies in input order, with title and date passed through
	 * Base64Helper.decode and status, content and report id copied as they are. An empty input
	 * gives an empty list, and any element that is not a SchoolReportBean makes the cast throw.
	 */
	List convertRecords(List list) {
		List converted = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SchoolReportBean record = new SchoolReportBean();
			record.setTitle(Base64Helper.decode(((SchoolReportBean) list.get(i)).getTitle()));
			record.setStatus(((SchoolReportBean) list.get(i)).getStatus());
			record.setContent(((SchoolReportBean) list.get(i)).getContent());
			record.setReportId(((SchoolReportBean) list.get(i)).getReportId());
			record.setDate(Base64Helper.decode(((SchoolReportBean) list.get(i)).getDate()));
			converted.add(record);
		}
		return converted;
	}

	/**
	 * Deletes through transcriptDao every report id found in old but not in updated. Example: old
	 * ids [a, b, c] and updated ids [b, d] leave [a, c], so reports a and c are removed and d is
	 * left alone.
	 */
	void deleteRemovedRecords(List old, List updated) {
		List oldIds = new ArrayList();
		List newIds = new ArrayList();
		for (SchoolReportBean record : (List<SchoolReportBean>) old) {
			oldIds.add(record.getReportId());
		}
		for (SchoolReportBean record : (List<SchoolReportBean>) updated) {
			newIds.add(record.getReportId());
		}
		// removeAll drops every id that also appears in newIds, so only ids that vanished reach
		// removeReport.
		oldIds.removeAll(newIds);
		for (String id : (List<String>) oldIds) {
			transcriptDao.removeReport(id);
		}
	}

	/**
	 * Hides the tip layout so the message text is not shown on top of it, then queues message 1
	 * for the handler after 2000 ms.
	 */
	void showMessage(String message) {
		tipLayout.setVisibility(View.GONE);
		messageText.setText(message);
		messageText.setVisibility(View.VISIBLE);
		handler.sendEmptyMessageDelayed(1, 2000L);
	}

	/**
	 * Binds views, styles the list and creates the user, list, adapter and paging state. It must
	 * run before getXVelocity and setListeners, which use listView and adapter.
	 */
	private void resetVelocityTracker() {
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		titleView = (TextView) findViewById(R.id.title_text);
		listView = (XListView) findViewById(R.id.transcript_list);
		tipLayout = (RelativeLayout) findViewById(R.id.tip_layout);
		messageText = (TextView) findViewById(R.id.transcript_message_text);
		// Alpha 150 of 255 makes the message background partly see-through; the layout must give
		// this view a background, or getBackground returns null and this line throws.
		messageText.getBackground().setAlpha(150);
		retryLayout = (RelativeLayout) findViewById(R.id.list_retry_layout);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		listView.setHeadBgImage(getResources().getDrawable(R.drawable.xlistview_header_bg));
		listView.setFooterBgImage(getResources().getDrawable(R.drawable.xlistview_footer_bg));
		listView.setRefreshTime(null);
		titleView.setText(getString(2131100097));
		student = getWooSayApplication().user;
		transcripts = new ArrayList();
		adapter = new RecordListAdapter(this, transcripts);
		offset = 0;
		pageSize = 10;
		// The stored student id is looked up with the current user's title as the key.
		schoolId = AppPreferences.getInstance(this).getStudentId(getWooSayApplication().user.getTitle());
	}

	/**
	 * Attaches the adapter before any load starts, so results have a list to appear in. When
	 * offline it shows the network message, hides the hint view (8 is View.GONE) and turns off
	 * load-more.
	 */
	private void getXVelocity() {
		listView.setAdapter(adapter);
		if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			new LoadScoreListTask(this).execute(new String[0]);
		} else {
			showMessage(getResources().getString(2131099805));
			listView.setmHintViewVisibility(8);
			listView.setPullLoadEnable(false);
		}
	}

	private void setListeners() {
		backLayout.setOnClickListener(this);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(this);
		retryLayout.setOnClickListener(this);
	}

	/**
	 * Ends both the refresh and load-more indicators; called wherever no task will run, so the
	 * list does not keep spinning.
	 */
	final void stopListLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	@Override
	public void onChatReceived(ChatBean chat) {
		ComponentName now = getWooSayApplication().getTopActivity();
		// The top activity's short component string is compared with this screen's, so incoming
		// chats are handled only while this screen is in front.
		if (now.toShortString().equals("{com.daldaro.woosay/com.daldaro.woosay.activity.PrimaryTranscriptAcitity}")) {
			onChatUpdated(chat, "PrimaryTranscriptAcitity", FriendManager.getInstance(this));
		}
	}

	@Override
	public void onTextPicked(String receiverName, String receiverId) {
	}

	@Override
	public void onRefresh() {
		// A new task object is made for each load because an AsyncTask instance can run only once.
		if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			if (!isDataLoaded) {
				new LoadScoreListTask(this).execute(new String[0]);
			} else {
				stopListLoading();
			}
		} else {
			stopListLoading();
			showMessage(getResources().getString(2131099805));
		}
	}

	@Override
	public void onChatSent(ChatBean chat) {
	}

	/**
	 * Same network and isDataLoaded gating as onRefresh, but it starts a
	 * PrimaryTranscriptLoadTask.
	 */
	@Override
	public void onLoadMore() {
		if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			if (!isDataLoaded) {
				new PrimaryTranscriptLoadTask(this).execute(new String[0]);
			} else {
				stopListLoading();
			}
		} else {
			stopListLoading();
			showMessage(getResources().getString(2131099805));
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 2000 is handled; it sets status 1 on every record whose report id
		// equals the returned "nameid", and then redraws. Such a result must carry an intent,
		// because data is read without a null check.
		switch (resultCode) {
		case 2000:
			String nameId = data.getStringExtra("nameid");
			for (int i = 0; i < transcripts.size(); i++) {
				if (((SchoolReportBean) transcripts.get(i)).getReportId().equals(nameId)) {
					((SchoolReportBean) transcripts.get(i)).setStatus(1);
				}
			}
			adapter.notifyDataSetChanged();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			finish();
			break;
		case R.id.list_retry_layout:
			// The retry button repeats the first load, or shows the network message when offline.
			if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
				new LoadScoreListTask(this).execute(new String[0]);
			} else {
				showMessage(getResources().getString(2131099805));
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_primary_transcript);
		transcriptDao = SchoolReportManager.getInstance(this);
		resetVelocityTracker();
		getXVelocity();
		setListeners();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The check keeps position - 1 within transcripts, because row positions are one ahead of
		// list indexes and position 0 is the list's header.
		if (position > 0 && position < transcripts.size() + 1) {
			Intent intent = new Intent(this, SecondTranscriptActivity.class);
			SchoolReportBean record = (SchoolReportBean) transcripts.get(position - 1);
			intent.putExtra("SchoolReportBean", (Serializable) record);
			// Request code 0 is not checked on return; onActivityResult branches on the result
			// code only.
			startActivityForResult(intent, 0);
		}
	}
}
