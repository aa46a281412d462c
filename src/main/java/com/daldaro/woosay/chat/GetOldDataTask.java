package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.Iterator;
import java.util.List;

class GetOldDataTask extends AsyncTask<String, Void, List<ItemBean>>
{

	final WhereLearnCourseFragment fragment;

	GetOldDataTask(WhereLearnCourseFragment fragment)
	{
		this.fragment = fragment;
	}

	protected List<ItemBean> fetchOldCourses(String... pParams)
	{
		try
		{
			// The request is skipped when newList holds exactly pageSize items; those items are
			// then appended as the result. For example, 10 leftover items with pageSize 10 are
			// appended without a request.
			if (fragment.newList == null
					|| fragment.newList.size() != fragment.pageSize)
			{
				String data = "";
				if (WhereLearnCourseFragment.orderType.equals("2"))
				{
					// For orderType "2" the range follows the items held, e.g. 10 held ask for
					// "11" to "20", and altStartIndex is set to 10 before adding the result size.
					fragment.altStartIndex = 10;
					data = WebServiceFactory
							.createClient()
							.getBusinessList(WhereLearnCourseFragment.cityName,
									WhereLearnCourseFragment.courseType,
									WhereLearnCourseFragment.region,
									WhereLearnCourseFragment.courseCategory,
									(fragment.courseList.size() + 1) + "",
									(fragment.courseList.size() + fragment.pageSize) + "", "", "old",
									WhereLearnCourseFragment.orderType,
									WhereLearnCourseFragment.searchKey,
									WooSayApplication.getInstance()
											.getPadServiceUrl());
				} else
				{
					// The next range follows startIndex, e.g. startIndex 10 and pageSize 10 ask
					// for "11" to "20", "old" relative to firstId, as the business search pages.
					data = WebServiceFactory
							.createClient()
							.getBusinessList(WhereLearnCourseFragment.cityName,
									WhereLearnCourseFragment.courseType,
									WhereLearnCourseFragment.region,
									WhereLearnCourseFragment.courseCategory,
									(fragment.startIndex + 1) + "",
									(fragment.startIndex + fragment.pageSize)
											+ "", fragment.firstId, "old",
									WhereLearnCourseFragment.orderType,
									WhereLearnCourseFragment.searchKey,
									WooSayApplication.getInstance()
											.getPadServiceUrl());
				}
				Log.d("WhereLearnCourseFragment:GetOldDataTask", data);
				// A response without "BusinessInfo" leaves newList as it was, and that list is
				// returned.
				if (data.contains("BusinessInfo"))
					fragment.newList = ParserFactory.createBusinessParser()
							.parse(data);
			}
		} catch (Exception e)
		{
			Log.d("WhereLearnCourseFragment", e.toString());
			return null;
		}
		return fragment.newList;
	}

	protected void showOldCourses(List<ItemBean> result)
	{
		if (result != null && result.size() > 0)
		{
			fragment.lastTime = result.get(result.size() - 1)
					.getStatus();

			Iterator<ItemBean> iterator = result.iterator();
			while (iterator.hasNext())
				fragment.courseList.add(iterator.next());
			// Fewer than pageSize items means the end is reached. Load-more is disabled and
			// loadAllCourse is shown.
			if (result.size() < fragment.pageSize)
			{
				fragment.listView.setPullLoadEnable(false);
				if (fragment.isAdded())
					fragment.showMessage(fragment.getResources().getString(
							R.string.loadAllCourse));
			}
			if (WhereLearnCourseFragment.orderType.equals("2"))
				fragment.altStartIndex += result.size();
			else
				fragment.startIndex += result.size();
			// Cleared after appending so the size check at the top does not skip the next fetch.
			fragment.newList.clear();
			fragment.courseAdapter.notifyDataSetChanged();
		} else if (result != null && result.size() == 0)
		{
			fragment.listView.setPullLoadEnable(false);
			if (fragment.isAdded())
				fragment.showMessage(fragment.getResources().getString(
						R.string.loadAllCourse));
		} else
		{
			if (fragment.isAdded())
				fragment.showMessage(fragment.getResources().getString(
						R.string.loadFailedCourse));
		}
		fragment.stopListLoading();
		super.onPostExecute(result);
	}

	/**
	 * The system calls this to perform work in a worker thread and delivers it
	 * the parameters given to AsyncTask.execute()
	 */
	@Override
	protected List<ItemBean> doInBackground(String... params)
	{
		return fetchOldCourses(params);
	}

	/**
	 * The system calls this to perform work in the UI thread and delivers the
	 * result from doInBackground()
	 */
	@Override
	protected void onPostExecute(List<ItemBean> result)
	{
		showOldCourses(result);
	}
}
