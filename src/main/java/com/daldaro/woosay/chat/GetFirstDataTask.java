/*
 * Loads the first page of courses for WhereLearnCourseFragment's list and shows it. onPreExecute
 * shows the loading layout and turns off pull-to-load. fetchFirstPage then runs off the UI thread
 * and writes the parsed page into the fragment's shared courseList. On the UI thread,
 * showFirstPage chooses between the list and the empty layout. It also sets the paging fields
 * firstId, lastTime, startIndex and altStartIndex from the loaded page, and the other course tasks
 * read those fields.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.DetailListAdapter;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.List;

class GetFirstDataTask extends AsyncTask<String, Void, List<ItemBean>>
{
	final WhereLearnCourseFragment fragment;
	/**
	 * The courseList held before the request. If the list is still this same object afterwards (no
	 * fetch was made, or the reply had no "BusinessInfo"), the paging counters are not advanced.
	 */
	private List<ItemBean> heldList;

	GetFirstDataTask(WhereLearnCourseFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	protected void onPreExecute()
	{
		fragment.loadingLayout.setVisibility(View.VISIBLE);
		fragment.stopListLoading();
		fragment.listView.setPullLoadEnable(false);
		fragment.emptyLayout.setVisibility(View.GONE);
		super.onPreExecute();
	}

	protected List<ItemBean> fetchFirstPage(String... pParams)
	{
		// lastTime is stamped before the request so the non-"2" branch can send it as the time
		// bound. showFirstPage later overwrites it from the loaded items.
		fragment.lastTime = DateUtil.now();
		heldList = fragment.courseList;
		try
		{
			// A request is sent only when the list holds less than one page and the network is up.
			// Otherwise the current list is returned unchanged.
			if ((fragment.courseList == null
					|| fragment.courseList.size() < fragment.pageSize)
					&& NetworkUtils.isNetworkAvailable(fragment
							.getHostContext()))
			{
				// For orderType "2" the range is always "1" to "10" with an empty time, whatever
				// startIndex holds.
				if (WhereLearnCourseFragment.orderType.equals("2"))
				{
					String data = WebServiceFactory
							.createClient()
							.getBusinessList(WhereLearnCourseFragment.cityName,
									WhereLearnCourseFragment.courseType,
									WhereLearnCourseFragment.region,
									WhereLearnCourseFragment.courseCategory, "1",
									"10", "", "old",
									WhereLearnCourseFragment.orderType,
									WhereLearnCourseFragment.searchKey,
									WooSayApplication.getInstance()
											.getPadServiceUrl());
					Log.d("WhereLearnCourseFragment:GetFirstDataTask", data);
					if (data.contains("BusinessInfo"))
						fragment.courseList = ParserFactory.createBusinessParser()
								.parse(data);
				} else
				{
					String _data = WebServiceFactory
							.createClient()
							.getBusinessList(WhereLearnCourseFragment.cityName,
									WhereLearnCourseFragment.courseType,
									WhereLearnCourseFragment.region,
									WhereLearnCourseFragment.courseCategory,
									(fragment.startIndex + 1) + "",
									(fragment.startIndex + fragment.pageSize) + "",
									fragment.lastTime, "old",
									WhereLearnCourseFragment.orderType,
									WhereLearnCourseFragment.searchKey,
									WooSayApplication.getInstance()
											.getPadServiceUrl());
					Log.d("WhereLearnCourseFragment:GetFirstDataTask", _data);
					if (_data.contains("BusinessInfo"))
						fragment.courseList = ParserFactory.createBusinessParser()
								.parse(_data);
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			// null makes showFirstPage show the empty layout and set firstId to lastTime.
			return null;
		}
		return fragment.courseList;
	}

	protected void showFirstPage(List<ItemBean> result)
	{
		fragment.loadingLayout.setVisibility(View.GONE);
		if (result == null)
		{
			fragment.stopListLoading();
			fragment.listView.setVisibility(View.GONE);
			fragment.listView.setPullLoadEnable(false);
			fragment.emptyLayout.setVisibility(View.VISIBLE);
			fragment.firstId = fragment.lastTime;
		} else
		{
			if (result.size() > 0)
			{
				// With 10 items, for example, lastTime becomes the status of item 9 and firstId
				// that of item 0. GetOldDataTask and GetNewDataTask send these as their bounds.
				fragment.lastTime = fragment.courseList.get(result.size() - 1)
						.getStatus();
				fragment.firstId = fragment.courseList.get(0).getStatus();
				if (result != heldList && WhereLearnCourseFragment.orderType.equals("2"))
					fragment.altStartIndex += result.size();
				else if (result != heldList)
					fragment.startIndex += result.size();
				fragment.listView.setVisibility(View.VISIBLE);
				fragment.courseAdapter = new DetailListAdapter(
						fragment.courseList, WhereLearnCourseFragment.context,
						WooSayApplication.getInstance().getServerAddress());
				fragment.listView.setAdapter(fragment.courseAdapter);
			} else
			{
				fragment.stopListLoading();
				fragment.listView.setVisibility(View.GONE);
				fragment.listView.setPullLoadEnable(false);
				fragment.emptyLayout.setVisibility(View.VISIBLE);
				fragment.firstId = fragment.lastTime;
			}
			// A short page, such as 7 of 10, means there are no more items, so pull-to-load stays
			// off. A full page turns it back on.
			if (result.size() < fragment.pageSize)
				fragment.listView.setPullLoadEnable(false);
			else
				fragment.listView.setPullLoadEnable(true);
		}
		super.onPostExecute(result);
	}

	@Override
	protected List<ItemBean> doInBackground(String... params)
	{
		return fetchFirstPage(params);
	}

	@Override
	protected void onPostExecute(List<ItemBean> result)
	{
		showFirstPage(result);
	}
}
