/*
 * Loads the first page of businesses for the city, area and channel. onPreExecute puts the refresh
 * view into state 4, shows cityLayout and clears isLastPage. The background step stamps lastQuery
 * with the current time and passes it to getBusinessList. The post step replaces serviceItems,
 * moves lastQuery to the last item's status for WhereCityServiceMoreTask, and ends the header
 * refresh. A null result marks a failure, and an empty list means no businesses.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.ListViewUtils;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class WhereCityServiceLoadTask extends AsyncTask<String, Void, List> {

	final WhereCityServiceActivity activity;

	/**
	 * Starts empty, so with no network, or a reply without BusinessInfo, the task returns an empty
	 * list rather than null.
	 */
	List results = new ArrayList();

	WhereCityServiceLoadTask(WhereCityServiceActivity activity) {
		this.activity = activity;
	}

	protected List loadBusinesses(String... args) {
		// Set before the request because the query sends it; for the first page it holds the
		// current time.
		activity.lastQuery = DateUtil.now();
		try {
			if (NetworkUtils.isNetworkAvailable(activity)) {
				
					String resultStr = WebServiceFactory.createClient().getBusinessList("", "", activity.cityId, activity.areaId, "1", "10",
							activity.lastQuery, "old", "1", activity.channelId,WooSayApplication.getInstance().getPadServiceUrl());
					Log.i("WherePlayActivity", WooSayApplication.getInstance().getPadServiceUrl() );
					Log.i("WherePlayActivity", resultStr);
					if (resultStr.contains("BusinessInfo")) {
						results = ParserFactory.createBusinessParser().parse(resultStr);
					}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		} catch (WebServiceException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return results;
	}

	protected void showBusinesses(List businesses) {
		super.onPostExecute(businesses);
		activity.cityLayout.setVisibility(View.GONE);

		if (businesses != null) {
			if (businesses.size() > 0) {
				// The last item's status becomes lastQuery, which the next
				// WhereCityServiceMoreTask sends to ask for the following page.
				activity.lastQuery = ((ItemBean) businesses.get(businesses.size() - 1)).getStatus();
				activity.serviceList.setVisibility(View.VISIBLE);
				// An existing list is refilled in place, so the same list object stays in use, and
				// notifyDataSetChanged then redraws it.
				if (activity.serviceItems != null) {
					activity.serviceItems.clear();
					activity.serviceItems.addAll(businesses);
				} else {
					activity.serviceItems = businesses;
				}
				activity.serviceAdapter.notifyDataSetChanged();

				activity.refreshView.setmHeaderState(2);
				activity.refreshView.setmFooterState(0);
			} else {
				activity.serviceList.setVisibility(View.GONE);
				activity.emptyLayout.setVisibility(View.VISIBLE);
			}
			
			// A page shorter than pageSize ends paging; for example, 7 results with a pageSize of
			// 10 set isLastPage, and so does an empty page.
			if (businesses.size() < activity.pageSize) {
				ListViewUtils.setListViewHeight(activity.serviceList, 0);
				activity.isLastPage = true;
			} else {
				ListViewUtils.setListViewHeight(activity.serviceList, 0);
			}
		} else {
			// On failure the earlier items stay on screen, and lastQuery is restored from the last
			// of them because the background step overwrote it with the current time.
			if (activity.serviceItems != null && activity.serviceItems.size() > 0) {
				activity.lastQuery = ((ItemBean) activity.serviceItems.get(activity.serviceItems.size() - 1)).getStatus();
				activity.showNotice(activity.getResources().getString(R.string.label_notice_network_not_reachable));
				activity.refreshView.setmHeaderState(2);
				activity.refreshView.setmFooterState(0);
			} else {
				activity.serviceList.setVisibility(View.GONE);
				activity.emptyLayout.setVisibility(View.VISIBLE);
			}
		}

		// Re-enables the footer and ends the header refresh in every outcome.
		activity.refreshView.setFootViewEnable(true);
		activity.refreshView.onHeaderRefreshComplete(null);
	}

	protected List doInBackground(String... args) {
		return loadBusinesses(args);
	}

	protected void onPostExecute(List businesses) {
		showBusinesses(businesses);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.refreshView.setmHeaderState(4);
		activity.refreshView.setmFooterState(4);
		activity.cityLayout.setVisibility(View.VISIBLE);
		activity.emptyLayout.setVisibility(View.GONE);
		activity.isLastPage = false;
	}

}
