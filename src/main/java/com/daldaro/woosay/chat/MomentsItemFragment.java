/*
 * Shows a pull-to-refresh feed of shares for one class, backed by local comment stores and
 * refreshed from the remote service. onCreate obtains the stores and reads the first local page.
 * onCreateView builds the views once and may start RefreshListTask. Pull gestures start
 * RefreshListTask or ListLoadTask, and class switches start LoadNewDataTask. Those tasks read and
 * write this fragment's package-private fields directly: items, loadedCount, pageSize and the
 * oldest and newest markers. A delete runs SplendidUploadRunnable on a worker thread, which
 * reports back through uiHandler to MomentsMessageHandler.
 */
package com.daldaro.woosay.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.FeedAdapter;
import com.daldaro.woosay.adapter.FeedCallback;
import com.daldaro.woosay.bean.ClassBean;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;
import com.daldaro.woosay.dao.SplendidBase;
import com.daldaro.woosay.dao.manager.CommentCache;
import com.daldaro.woosay.dao.manager.CommentManager;
import com.daldaro.woosay.dao.manager.ShareDataCache;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.NameLocalizer;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "ValidFragment", "HandlerLeak" })
public class MomentsItemFragment extends BaseLoginFragment implements View.OnClickListener, FeedCallback, XListViewListener {
	private View rootView;
	XListView listView;
	LinearLayout loadingLayout;
	RelativeLayout emptyLayout;
	TextView refreshButton;
	TextView messageView;

	FeedAdapter adapter;
	CommentManager splendidDao;
	CommentCache shareDao;
	ShareDataCache cacheDao;
	// Count of items loaded so far; passed to loadComments with each local read and reset by
	// resetPaging.
	int loadedCount = 0;
	// Stays 0 until resetPaging sets it to 10; a page shorter than this turns off
	// pull-to-load-more.
	int pageSize = 0;
	// Both markers come from getTeacherName() of the last and first items; oldestShareId is passed
	// to the older-page queries and newestShareId to the new-data query.
	String oldestShareId;
	String newestShareId;
	// Share picked by onDelete; the upload runnable reads it on the worker thread.
	SplendidBase pendingShare;
	// Tasks change this list in place (clear, addAll, remove) and then call
	// adapter.notifyDataSetChanged().
	List items = new ArrayList();

	Handler workHandler;
	Runnable uploadTask = new SplendidUploadRunnable(this);
	// True while a delete request is pending; the worker's loop keeps running while it stays true.
	boolean uploading;

	// onClassChanged sets this to false before starting LoadNewDataTask, which then skips the
	// header offset.
	boolean shouldRefresh = true;
	ClassBean schoolChangeBean;

	String classTitle = "";
	boolean headerShown = false;//第一次显示头布局

	public static BaseLoginFragment newInstance(String class_num,
			Context context, CourseDetailBean user, boolean refresh,
			ClassBean changeBean) {
		BaseLoginFragment f = new MomentsItemFragment();
		Bundle args = new Bundle();
		args.putString("classId", class_num);
		f.setArguments(args);
		f.setUserName(class_num);
		f.setUserInfo(user);
		f.setHostContext(context);
		// setArguments replaces the earlier bundle, so only needFresh and SchoolChangeBean remain
		// as arguments; the class number reaches the fragment through setUserName.
		Bundle b = new Bundle();
		b.putBoolean("needFresh", refresh);
		b.putSerializable("SchoolChangeBean", changeBean);
		f.setArguments(b);

		return f;
	}

	// Must run after onCreate has set splendidDao and pageSize. It reads the first local page
	// under "new" when there is no change bean, or under the bean's schedule otherwise, then
	// builds the title and the adapter that bindListeners attaches.
	private void initData() {
		schoolChangeBean = (ClassBean) getArguments().getSerializable(
				"SchoolChangeBean");
		if (schoolChangeBean == null)
			items = splendidDao.loadComments(this.getUserName(), loadedCount,
					"new");
		else
			items = splendidDao.loadComments(this.getUserName(), loadedCount,
					schoolChangeBean.getSchedule());

		classTitle = getUserInfo().getLocation();

		// For grade "97" the title becomes the child's stored name, a space, and the localized
		// relationship wrapped in parentheses.
		if (getUserInfo().getGrade().equals("97")) {

			String relationship = AppPreferences.getInstance(
					WooSayApplication.getAppContext()).getChildRelationship(
					getUserInfo().getTitle());
			String trueName = AppPreferences.getInstance(
					WooSayApplication.getAppContext()).getChildName(
					getUserInfo().getTitle());

			relationship = NameLocalizer.localizeName("(" + relationship + ")");

			classTitle = trueName + " " + relationship;

		}

		adapter = new FeedAdapter(getHostContext(), getUserInfo().getSubject(),
				items, classTitle);
		adapter.setCallback(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Views are built only once and kept in rootView; on later calls the kept view is detached
		// from its old parent so it can be returned and attached again.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.moments_item, container,
					false);
			loadingLayout = (LinearLayout) rootView
					.findViewById(R.id.loadingLayout);
			emptyLayout = (RelativeLayout) rootView
					.findViewById(R.id.emptyLayout);
			refreshButton = (TextView) rootView.findViewById(R.id.refreshButton);
			messageView = (TextView) rootView
					.findViewById(R.id.promptTextView);
			listView = (XListView) rootView
					.findViewById(R.id.listView);
			
			
			bindListeners();
			listView.setRefreshTime(null);
			// With local items, the markers and count come from them and a network refresh runs
			// only if needFresh is set. With none, the empty layout shows and a first refresh
			// starts at once.
			if (items != null && items.size() > 0) {
				oldestShareId = ((SplendidBase) items.get(items.size() - 1))
						.getTeacherName();
				newestShareId = ((SplendidBase) items.get(0)).getTeacherName();
				loadedCount += items.size();

				if (getArguments().getBoolean("needFresh")) {

					if (NetworkUtils
							.isNetworkAvailable(getHostContext())) {
						// The second argument "false" makes the refresh delete this class's stored
						// rows before saving the new page; "true" skips that delete.
						new RefreshListTask(this).execute(getUserName(), "false");
					} else {
						stopLoading();
						showMessage(getResources()
								.getString(R.string.net_error));
					}
				}

				// With pageSize 10, for example, 7 local items turn load-more off and 10 turn it
				// on.
				if (items.size() < pageSize)
					listView.setPullLoadEnable(false);
				else
					listView.setPullLoadEnable(true);
			} else {
				listView.setVisibility(View.GONE);
				listView.setPullLoadEnable(false);
				emptyLayout.setVisibility(View.VISIBLE);

				if (NetworkUtils
						.isNetworkAvailable(getHostContext())) {
					new RefreshListTask(this).execute(getUserName(), "true");
				} else {
					showMessage(getResources().getString(R.string.net_error));
				}
			}

		} else {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null)
				parent.removeView(rootView);
		}

		return rootView;
	}

	// Changes both the in-memory item (through setStudentId) and the stored comment with the same
	// id, then redraws; index must be within items.
	public void setShareText(int index, String str) {
		((SplendidBase) items.get(index)).setStudentId(str);
		splendidDao.updateComment(((SplendidBase) items.get(index)).getId(),
				str);
		adapter.notifyDataSetChanged();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		splendidDao = CommentManager.getInstance(getHostContext());
		shareDao = CommentCache.getInstance(getHostContext());
		cacheDao = ShareDataCache.getInstance(getHostContext());

		// resetPaging must come before initData, so that the first local read sees loadedCount 0
		// and pageSize 10.
		resetPaging();
		initData();
		
		
	}

	// Built with no explicit looper, so it uses the looper of the thread that creates the
	// fragment. Messages the worker sends are handled there by MomentsMessageHandler.
	Handler uiHandler = new Handler(new MomentsMessageHandler(this));

	// Each call starts its own HandlerThread. The runnable clears uploading once it has the answer
	// (273 or 275); the message handler clears it as well.
	@Override
	public void onDelete(SplendidBase share) {
		// Replaces any earlier pending share; the worker reads this field when its loop runs.
		pendingShare = share;

		HandlerThread t = new HandlerThread("MyHandlerThread");
		t.start();
		workHandler = new Handler(t.getLooper());
		uploading = true; // set before the post, so the worker's loop sees it
		workHandler.post(uploadTask);

	}

	@Override
	public void onViewCountChanged(String shareId, int index) {

		try {

			addLookCount(shareId, index);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPraise(String shareId, int index, boolean bGoodEnable,
			String strContent) {
		// The reply is written to the local cache before the server request starts, and that write
		// does not wait for the request's result.
		try {
			shareDao.appendReply(shareId, index, strContent, getUserInfo()
					.getEndTime(), bGoodEnable, true);
			sayGood(shareId, index, bGoodEnable, strContent);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void bindListeners() {

		refreshButton.setOnClickListener(this);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setAdapter(adapter);

	}

	@Override
	public void onRefresh() {
		if (NetworkUtils.isNetworkAvailable(getHostContext())) {
			new RefreshListTask(this).execute(getUserName(), "false");
		} else {
			stopLoading();
			if (isAdded())
				showMessage(getResources().getString(R.string.net_error));
		}
	}

	@Override
	public void onLoadMore() {
		// Shares ListLoadTask's results with this fragment through its fields, as the other tasks
		// do.
		new ListLoadTask(this).execute(this.getUserName());

	}

	// Acts only when class_num matches this fragment's user name. With items shown it fetches only
	// newer shares; with an empty list it does a full refresh that clears stored rows first; a
	// null list does nothing.
	public void onClassChanged(String class_num) {
		if (!NetworkUtils.isNetworkAvailable(getActivity()))
		{
			stopLoading();
			if (isAdded())
				showMessage(getResources().getString(R.string.net_error));
			return;
		}

		Log.i("MomentsItemFragment", class_num);

		if (class_num != null && class_num.length() > 0 && class_num.equals(this.getUserName())) {
			if (items != null) {
				if (items.size() > 0) {
					shouldRefresh = false;

					new LoadNewDataTask(this).execute(class_num);
				} else
					new RefreshListTask(this)
							.execute(class_num, "false");
			}

		}
	}

	@SuppressLint("HandlerLeak")
	public void showMessage(String msg) {
		messageView.setText(msg);
		messageView.setVisibility(View.VISIBLE);
		// Message 1 is handled two seconds later by hiding the prompt; each call posts its own
		// delayed hide.
		uiHandler.sendEmptyMessageDelayed(1, 2000l);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.refreshButton:
			// The retry uses "true", so stored rows are not deleted before the new page is saved.
			if (NetworkUtils.isNetworkAvailable(getHostContext()))
				new RefreshListTask(this).execute(getUserName(),
						"true");
			else

				
				showLoadFailed();

			break;
		default:
			break;
		}

	}

	// Called from onCreate and after each non-empty full refresh in RefreshListTask.
	final void resetPaging() {
		loadedCount = 0;
		pageSize = 10;
	}

	private void showLoadFailed() {

		stopLoading();
		listView.setPullLoadEnable(false);
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		if (isAdded())
			showMessage(getResources().getString(R.string.net_error));
	}

	final boolean isTeacherRole() {
		// Grade "3" of the application's current user counts as the teacher role; RefreshListTask
		// uses this to choose fetchTeacherShares.
		return WooSayApplication.getInstance().getCurrentUser().getGrade().equals("3");
	}

	// Called when a load ends or cannot start, to end both the refresh and the load-more states.
	final void stopLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	// Runs on a background thread. A non-refresh call first reads the next local page at
	// loadedCount; a refresh starts from an empty list and always queries. It returns the local
	// page when offline, null on a reply without "Shareid" or an exception, and an empty list when
	// there is no change bean.
	List fetchStudentShares(String userName, String login_type,
			String oldestShareId, boolean refresh) {
		List list = null;
		list = new ArrayList();
		if (schoolChangeBean != null) {
			if (!refresh)
				list = splendidDao.loadComments(this.getUserName(), loadedCount,
						schoolChangeBean.getSchedule());
			try {

				// Example: with pageSize 10, a local page of 4 triggers a network query for 10
				// older items, while a full local page of 10 is returned as is. The parsed network
				// page replaces the local page; it is not added to it.
				if (list == null || list.size() < pageSize) {
					if (!NetworkUtils.isNetworkAvailable(getHostContext()))
						return list;
					String result = ThriftService.getInstance().query(
							ServiceQuery.GetSchoolShareForNewVersion,
							oldestShareId, getUserInfo().getStartTime(), "1",
							"10", "old", userName,
							schoolChangeBean.getTeacher(),
							schoolChangeBean.getRoom());
					if (refresh)
						Log.i("MomentsItemFragment",
								"get student first splendid from net:" + result);
					else
						Log.i("MomentsItemFragment",
								"get student old splendid from net:" + result);
					if (result != null && result.contains("Shareid")) {

						list = ParserFactory.createParentParser().parseShares(
								result, getUserName(),
								getUserInfo().getEndTime(), classTitle,
								schoolChangeBean.getSchedule());

						if (refresh) {
							// On a refresh, a login_type other than "true" first removes the
							// stored rows for this user and schedule, so the new page replaces
							// them.
							if (!login_type.equals("true"))
								splendidDao.removeCommentsByPair(userName,
										schoolChangeBean.getSchedule());
							splendidDao.insertComments(list);
							for (SplendidBase s : (List<SplendidBase>) list) {
								shareDao.update(s.getComment());
							}
						} else {
							if (list != null) {
								splendidDao.insertComments(list);
								for (SplendidBase s : (List<SplendidBase>) list) {
									shareDao.update(s.getComment());
								}
							}
						}

						decodeShareTexts(list);

					} else
						return null;

				}

				return list;

			} catch (Exception e) {
				Log.i("MomentsItemFragment", e.toString());
				return null;
			}
		}
		return list;
	}

	// Same flow as fetchStudentShares, but the schedule key is "new" and the query differs. A
	// refresh starts from null, and a non-null reply without "Shareid" returns the list unchanged
	// (the local page, or null on a refresh) instead of null.
	List fetchTeacherShares(String userName, String login_type,
			String oldestShareId, boolean refresh) {
		List list = null;

		if (!refresh)
			list = splendidDao.loadComments(this.getUserName(), loadedCount,
					"new");
		try {
			if (list == null || list.size() < pageSize) {
				// When offline, a refresh returns null because nothing was read locally.
				if (!NetworkUtils.isNetworkAvailable(getHostContext()))
					return list;
				String result = ThriftService.getInstance().query(
						ServiceQuery.GetSchoolShareNew, oldestShareId,
						getUserInfo().getStartTime(),
						getUserInfo().getEndTime(), "1", "10", "old",
						userName);
				if (refresh)
					Log.i("MomentsItemFragment", "get teacher splendid from net:"
							+ result);
				else
					Log.i("MomentsItemFragment",
							"get teacher old splendid from net:" + result);
				if (result != null && result.contains("Shareid")) {
					list = ParserFactory.createParentParser().parseShares(
							result, getUserName(), getUserInfo().getEndTime(),
							classTitle, "new");

					if (refresh) {
						if (!login_type.equals("true"))
							splendidDao.removeCommentsByPair(userName, "new");
						splendidDao.insertComments(list);
						for (SplendidBase s : (List<SplendidBase>) list) {
							shareDao.update(s.getComment());
						}
					} else {
						if (list != null) {
							splendidDao.insertComments(list);
							for (SplendidBase s : (List<SplendidBase>) list) {
								shareDao.update(s.getComment());
							}
						}
					}

					decodeShareTexts(list);

				} else if (result == null)
					return null;
			}

			return list;
		} catch (Exception e) {
			Log.i("MomentsItemFragment", e.toString());
			return null;
		}
	}

	// Localizes each share's agree user names in place and returns the same list; the list must
	// not be null.
	private List decodeShareTexts(List list) {
		for (SplendidBase s : (List<SplendidBase>) list) {

			String name = NameLocalizer.localizeName(s.getComment().getAgreeUserNames());
			s.getComment().setAgreeUserNames(name);
		}

		return list;
	}

	private void addLookCount(String id, int index) {

		// Creates a new task on each call, since an AsyncTask instance can be executed only once.
		new AddLookCountTask(this, id).execute();
	}

	private void sayGood(String id, int index, boolean bSaygood, String text) {
		new SayGoodTask(this, id, text).execute();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Pairs with onPageEnd in onPause so analytics records this page's visible time.
		com.umeng.analytics.MobclickAgent.onPageStart("MomentsItemFragment");

	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd("MomentsItemFragment");

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// workHandler exists only after a delete. Removing uploadTask drops a run that has not yet
		// started; the adapter's deleting state is then cleared.
		if (workHandler != null)
			workHandler.removeCallbacks(uploadTask);
		adapter.setDeleting(false);
	}
}
