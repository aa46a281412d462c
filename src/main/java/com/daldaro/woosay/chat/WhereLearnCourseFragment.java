/*
 * Shows a paged course list with pull-to-refresh and load-more, and opens a course's detail screen
 * when an item is tapped. newInstance stores the query (city, type, region, category, order and
 * search key) in static fields. So the latest call sets them for every instance and for the tasks
 * that read them. Loading runs in GetFirstDataTask, GetNewDataTask and GetOldDataTask, which read
 * and write this class's package-private views, lists and paging fields directly. MessageFlashTask
 * shows their short messages.
 */
package com.daldaro.woosay.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.DetailListAdapter;
import com.daldaro.woosay.activity.WhereCourseDetailActivity;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;
import com.daldaro.woosay.util.NetworkUtils;
import com.analytics.agent.AnalyticsAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class WhereLearnCourseFragment extends BaseLoginFragment implements
		OnClickListener, OnItemClickListener, XListViewListener
{
	private View rootView;
	XListView listView;
	LinearLayout loadingLayout;
	TextView loadingText;
	RelativeLayout emptyLayout;
	DetailListAdapter courseAdapter;

	private TextView retryButton;

	/**
	 * Context from the latest newInstance call, used to build intents and start the detail screen.
	 */
	static Context context;
	static String cityName, region, courseCategory, orderType, courseType;
	static String searchKey;

	/**
	 * Status values of the first and last items, sent as bounds for newer and older requests.
	 */
	String firstId, lastTime;
	/**
	 * startIndex counts loaded items for orders other than "2", and altStartIndex does so for "2".
	 * pageSize is the page length, 10 after resetPaging.
	 */
	int startIndex, altStartIndex, pageSize;

	/**
	 * courseList backs the adapter. newList is a buffer that the refresh and load-more tasks parse
	 * into and clear after copying.
	 */
	List<ItemBean> courseList = new ArrayList<ItemBean>();
	List<ItemBean> newList = new ArrayList<ItemBean>();

	/********************************************************************************************/
	private void showEmptyState()
	{
		stopListLoading();
		listView.setPullLoadEnable(false);
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		// isAdded guards getResources, which needs the fragment attached to an activity.
		if (isAdded())
			showMessage(getResources().getString(R.string.text_check_network));
	}

	/********************************************************************************************/
	private void resetPaging()
	{
		startIndex = 0;
		altStartIndex = 0;
		pageSize = 10;
	}

	/********************************************************************************************/
	final void stopListLoading()
	{
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	/********************************************************************************************/
	public static BaseLoginFragment newInstance(Context pContext,
			CourseDetailBean bean, String city_name, String course_type,
			String region_id, String course_category, String type,
			String searchKeyStr)
	{
		BaseLoginFragment fragment;
		fragment = new WhereLearnCourseFragment();
		fragment.setUserInfo(bean);
		fragment.setHostContext(pContext);
		context = pContext;
		courseType = course_type;
		courseCategory = course_category;
		orderType = type;
		cityName = city_name;
		region = region_id;
		searchKey = searchKeyStr;
		return fragment;
	}

	/********************************************************************************************/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{

		// Views are built and the first load started only once. Later calls just detach the root
		// and return it.
		if (rootView == null)
		{
			rootView = inflater
					.inflate(R.layout.fragment_course_list, null);

			loadingLayout = (LinearLayout) rootView
					.findViewById(R.id.loading_layout);
			emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty);
			loadingText = (TextView) rootView.findViewById(R.id.loading_txt);
			retryButton = (TextView) rootView
					.findViewById(R.id.retry_button);
			retryButton.setOnClickListener(this);
			// Paging must be reset before the first task reads startIndex and pageSize.
			resetPaging();
			listView = (XListView) rootView
					.findViewById(R.id.course_listview);
			listView.setPullLoadEnable(true);
			listView.setXListViewListener(this);
			listView.setOnItemClickListener(this);
			listView.setRefreshTime(null);

			new GetFirstDataTask(this).execute();
		} else
		{
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null)
				parent.removeView(rootView);
		}
		return rootView;
	}

	/********************************************************************************************/
	@Override
	public void onRefresh()
	{
		// Without network, the refresh indicator is stopped at once and a message is shown.
		if (NetworkUtils.isNetworkAvailable(getHostContext()))
			new GetNewDataTask(this).execute(getUserName());
		else
		{
			stopListLoading();
			if (isAdded())
				showMessage(getResources().getString(R.string.text_check_network));
		}
	}

	@Override
	public void onLoadMore()
	{
		// There is no network check here; GetOldDataTask reports a failed load itself.
		new GetOldDataTask(this).execute();
	}

	/********************************************************************************************/
	public void showMessage(String pMessage)
	{
		new MessageFlashTask(this, pMessage).execute();
	}

	/********************************************************************************************/
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.retry_button:
			// Retry reloads the first page, or shows the empty state with a network message when
			// offline.
			if (NetworkUtils.isNetworkAvailable(getHostContext()))
				new GetFirstDataTask(this)
						.execute(getUserName());
			else
				showEmptyState();
			break;
		}
	}

	/********************************************************************************************/
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pPosition,
			long id)
	{
		Intent intent = new Intent(context, WhereCourseDetailActivity.class);
		// List positions are one ahead of courseList, so position 1 opens courseList.get(0). The
		// item is cast to Serializable to pass it as an extra.
		intent.putExtra("BusinessBean",
				(Serializable) courseList.get(pPosition - 1));
		context.startActivity(intent);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		AnalyticsAgent.onPageStart("WhereLearnCourseFragment");
	}

	@Override
	public void onPause()
	{
		super.onPause();
		AnalyticsAgent.onPageEnd("WhereLearnCourseFragment");
	}
}
