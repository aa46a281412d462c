/*
 * Fetches courses newer than the head of the list for pull-to-refresh and puts them at the top of
 * the shared courseList. fetchNewCourses runs in the background and parses the reply into the
 * fragment's newList. On the UI thread, showNewCourses prepends that list, updates firstId, shows
 * a message, and refreshes or creates the adapter. For orderType "2" the list is cleared first, so
 * the new items replace it instead of being prepended.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.DetailListAdapter;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.List;

class GetNewDataTask extends AsyncTask<String, Void, List<ItemBean>>
{
	final WhereLearnCourseFragment fragment;

	GetNewDataTask(WhereLearnCourseFragment fragment)
	{
		this.fragment = fragment;
	}

	protected List<ItemBean> fetchNewCourses(String... pParams)
	{
		try
		{
			String data = "";
			// orderType "2" asks again for items "1" to "10" with no id. Other orders ask for up
			// to 100 items newer than firstId.
			if (WhereLearnCourseFragment.orderType.equals("2"))
				data = WebServiceFactory
						.createClient()
						.getBusinessList(WhereLearnCourseFragment.cityName,
								WhereLearnCourseFragment.courseType,
								WhereLearnCourseFragment.region,
								WhereLearnCourseFragment.courseCategory, "1",
								"10", "", "new",
								WhereLearnCourseFragment.orderType,
								WhereLearnCourseFragment.searchKey,
								WooSayApplication.getInstance()
										.getPadServiceUrl());
			else
				data = WebServiceFactory
						.createClient()
						.getBusinessList(WhereLearnCourseFragment.cityName,
								WhereLearnCourseFragment.courseType,
								WhereLearnCourseFragment.region,
								WhereLearnCourseFragment.courseCategory, "1",
								"100", fragment.firstId, "new",
								WhereLearnCourseFragment.orderType,
								WhereLearnCourseFragment.searchKey,
								WooSayApplication.getInstance()
										.getPadServiceUrl());
			Log.d("WhereLearnCourseFragment:GetNewDataTask", data);
			// A reply containing "anyType" counts as no data and returns null.
			if (data.contains("anyType"))
				return null;
			fragment.newList = ParserFactory.createBusinessParser().parse(data);
		} catch (Exception e)
		{
			Log.d("WhereLearnCourseFragment", e.toString());
			return null;
		}
		return fragment.newList;
	}

	protected void showNewCourses(List<ItemBean> result)
	{
		// newList is checked rather than result; after a successful fetch both refer to the same
		// list.
		if (result == null || fragment.newList.size() <= 0)
		{
			if (fragment.isAdded())
				fragment.showMessage(fragment.getResources().getString(
						R.string.check_network));
		} else
		{
			if (WhereLearnCourseFragment.orderType.equals("2"))
			{
				// Clearing first turns the prepend below into a full replacement. A page shorter
				// than pageSize also turns pull-to-load off.
				fragment.courseList.clear();
				fragment.listView.setPullLoadEnable(true);
				if (result.size() < fragment.pageSize)
				{
					fragment.listView.setPullLoadEnable(false);
					if (fragment.isAdded())
						fragment.showMessage(fragment.getResources().getString(
								R.string.loadAllCourse));
				}
			}
			fragment.courseList.addAll(0, result);
			fragment.firstId = result.get(0).getStatus();
			if (WhereLearnCourseFragment.orderType.equals("2"))
			{
				if (fragment.isAdded())
					fragment.showMessage(fragment.getResources().getString(
							R.string.loadAllCourse1));
			} else
			{
				if (fragment.isAdded())
					fragment.showMessage(String.format(
							fragment.getResources().getString(R.string.loadLatestCourse),
							result.size()));
			}
			// newList is emptied after its items are copied, so GetOldDataTask's size check starts
			// from an empty buffer.
			fragment.newList.clear();
		}
		// The adapter may not exist yet if the first load failed or was empty. In that case it is
		// built here on the first non-empty refresh.
		if (fragment.courseAdapter == null && result != null
				&& result.size() > 0)
		{
			fragment.courseAdapter = new DetailListAdapter(fragment.courseList,
					WhereLearnCourseFragment.context, WooSayApplication
							.getInstance().getServerAddress());
			fragment.listView.setAdapter(fragment.courseAdapter);
			fragment.courseAdapter.notifyDataSetChanged();
		} else if (fragment.courseAdapter != null)
		{
			fragment.courseAdapter.notifyDataSetChanged();
		}
		// Ends the refresh indicator in every case, including failure.
		fragment.stopListLoading();
		super.onPostExecute(result);
	}

	@Override
	protected List<ItemBean> doInBackground(String... pParams)
	{
		return fetchNewCourses(pParams);
	}

	@Override
	protected void onPostExecute(List<ItemBean> result)
	{
		showNewCourses(result);
	}
}
