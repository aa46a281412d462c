/*
 * Pulls broadcasts newer than the current firstId and puts them at the top of the list.
 * doInBackground queries only when a network is available, asking for up to 50 items in the "new"
 * direction. It saves parsed items and pads a quick reply toward one second; without a network it
 * returns null. onPostExecute prepends the results, advances offset and firstId, and reports how
 * many arrived, that none did, or a timeout message for null. It then always notifies the adapter
 * and stops the list loading.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.dao.Homework;
import com.daldaro.woosay.parser.HomeworkParser;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

class SchoolBroadcastRefreshTask extends AsyncTask<Void, Void, List<Homework>> {
	
	final SchoolBroadcastActivity activity;
	long startTime = System.currentTimeMillis();
	List<Homework> newList = new ArrayList<Homework>();
	
	SchoolBroadcastRefreshTask(SchoolBroadcastActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List<Homework> doInBackground(Void... params) {
		boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(this.activity);
		try {
			if (isNetworkAvailable) {
				// startTime is reset just before the query, so the one-second check measures the
				// query alone and not any time spent waiting to run.
				startTime = System.currentTimeMillis();
				String json = ThriftService.getInstance().query(
						ServiceQuery.GetHomeworkListNew, this.activity.user.getRemark(), "",
						this.activity.user.getStartTime(), "1", "50", this.activity.firstId, "new");
				Log.i("getNewSchoolPublish", new StringBuilder(String.valueOf(json)).toString());
				if (json != null && json.contains("Homework")) {
					Log.d("getSchoolPublish", json);
					HomeworkParser parser = new HomeworkParser();
					newList = parser.parseHomeworks(json);
					if (newList != null)
						this.activity.broadcastDao.saveAll(newList);
				} else if (json == null) {
					newList = null;
				}
				// A fast answer still keeps the refresh header shown for a second.
				if (System.currentTimeMillis() - startTime < 1000L) {
					try {
						// The sleep is a full second, not the remainder, so a reply taking 300 ms
						// returns after about 1.3 s.
						Thread.sleep(1000L);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return newList;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return null;
	}

	@Override
	protected void onPostExecute(List<Homework> result) {
		super.onPostExecute(result);
		if (result != null && result.size() > 0) {
			if (this.activity.broadcasts != null)
				this.activity.broadcasts.addAll(0, result);
			else
				this.activity.broadcasts = result;
			this.activity.offset += result.size();
			this.activity.firstId = ((Homework) result.get(0)).getId();
			this.activity.showMessage(String.format(this.activity.getResources().getString(R.string.refresh_vocab), new Object[] { Integer.valueOf(result.size()) }));
		} else if (result != null && result.size() == 0) {
			this.activity.showMessage(this.activity.getResources().getString(R.string.no_new_homework));
		} else {
			this.activity.showMessage(this.activity.getResources().getString(R.string.connection_time_out));
		}
		this.activity.adapter.notifyDataSetChanged();
		this.activity.stopListLoading();
	}

	@Override
	protected void onPreExecute() {
		// Unless a reload is pending, the header offset is a ninth of the second value from
		// getScreenSize minus 10. For example, 1920 gives 1920 / 9 = 213 in integer division, then
		// 203.
		if (!this.activity.pendingReload)
			this.activity.listView
					.setHeaderOffset(AppUtils.getScreenSize(this.activity)[1] / 9 - 10);
	}
}
