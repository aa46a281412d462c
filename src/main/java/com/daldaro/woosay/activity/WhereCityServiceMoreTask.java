/*
 * Loads the next page of businesses and appends it to the activity's list. The background step
 * calls getBusinessList with lastQuery, which the first-page task left at the last item's status,
 * and stores the parsed page in activity.items. The post step appends that page to serviceItems,
 * advances lastQuery, clears items and ends the footer refresh.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.ListViewUtils;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.Iterator;
import java.util.List;

class WhereCityServiceMoreTask extends AsyncTask<String, Void, List> {

	final WhereCityServiceActivity activity;

	WhereCityServiceMoreTask(WhereCityServiceActivity activity) {
		this.activity = activity;
	}

	protected List loadMoreBusinesses(String... args) {
		try {
			// The post step clears items after each append, so it normally holds zero entries here
			// and the request goes ahead; a full page left in items skips the request and is
			// returned as is.
			if (activity.items == null || activity.items.size() != activity.pageSize) {
				
					String resultStr = WebServiceFactory.createClient().getBusinessList("", "", activity.cityId, activity.areaId, "1", "10",
							activity.lastQuery, "old", "1", activity.channelId,WooSayApplication.getInstance().getPadServiceUrl());	
					Log.i("WherePlayActivity", WooSayApplication.getInstance().getPadServiceUrl() );
					Log.i("WherePlayActivity", resultStr);
					// Without the BusinessInfo marker, items keeps its earlier contents and is
					// returned.
					if (resultStr.contains("BusinessInfo")) {
						activity.items = ParserFactory.createBusinessParser().parse(resultStr);
					}
					
				
			}
		} catch (Exception e) {
			Log.d("WherePlayActivity", e.toString());
			return null;
		}
		return activity.items;
	}

	protected void showMoreBusinesses(List items) {
		if (items != null && items.size() > 0) {
			activity.lastQuery = ((ItemBean) items.get(items.size() - 1)).getStatus();
			Iterator it = items.iterator();
			while (it.hasNext()) {
				activity.serviceItems.add((ItemBean) it.next());
			}
			// A short page, for example 4 entries against a pageSize of 10, marks the last page
			// and shows a notice.
			if (items.size() < activity.pageSize) {
				ListViewUtils.setListViewHeight(activity.serviceList, 0);
				activity.isLastPage = true;
				activity.showNotice(activity.getResources().getString(R.string.label_notice_last_page));
			} else {
				ListViewUtils.setListViewHeight(activity.serviceList, 0);
			}
			// Clearing the shared list lets the next size check pass; otherwise a full page could
			// be returned and appended a second time.
			activity.items.clear();
			activity.serviceAdapter.notifyDataSetChanged();
		} else if (items != null && items.size() == 0) {
			activity.isLastPage = true;
			activity.showNotice(activity.getResources().getString(R.string.label_notice_last_page));
		} else {
			// lastQuery is taken from the last item on screen, so the next load asks for the same
			// page again.
			if (activity.serviceItems != null && activity.serviceItems.size() > 0) {
				activity.lastQuery = ((ItemBean) activity.serviceItems.get(activity.serviceItems.size() - 1)).getStatus();
			}
			activity.showNotice(activity.getResources().getString(R.string.label_notice_network_not_reachable));
		}
		activity.refreshView.onFooterRefreshComplete();
		super.onPostExecute(items);
	}

	protected List doInBackground(String... args) {
		return loadMoreBusinesses(args);
	}

	protected void onPostExecute(List items) {
		showMoreBusinesses(items);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
