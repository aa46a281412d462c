/*
 * Loads the next page of school broadcasts, preferring the local cache and falling back to the
 * server. doInBackground first asks broadcastDao for a page at the current offset and returns it
 * only if it is full. Otherwise, with a network, it queries GetHomeworkListNew in the "old"
 * direction from lastId and saves the reply. Without a network, it sets isRefreshing and returns
 * whatever the cache gave. onPostExecute appends results, moves lastId and offset forward, and
 * shows an end-of-list, network-error or no-more-data message.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.dao.Homework;
import com.daldaro.woosay.parser.HomeworkParser;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

class SchoolBroadcastLoadMoreTask extends AsyncTask<Void, Void, List<Homework>> {
	
	final SchoolBroadcastActivity activity;
	
	List<Homework> homeworkList = new ArrayList<Homework>();

	SchoolBroadcastLoadMoreTask(SchoolBroadcastActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List<Homework> doInBackground(Void... params) {
		homeworkList = this.activity.broadcastDao
				.loadBroadcasts(this.activity.offset);
		// A partial cache page, e.g. 4 items with pageSize 10, is not returned; a server query
		// replaces it.
		if (homeworkList != null
				&& homeworkList.size() == this.activity.pageSize)
			return homeworkList;
		boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(this.activity);
		if (isNetworkAvailable) {
			try {
				String json = ThriftService.getInstance().query(
						ServiceQuery.GetHomeworkListNew,
						this.activity.user.getRemark(), "",
						this.activity.user.getStartTime(), "1",
						"10", this.activity.lastId, "old");
				Log.i("getOldSchoolPublish", json);
				if (json != null && json.contains("Homework")) {
					HomeworkParser parser = new HomeworkParser();
					homeworkList = parser.parseHomeworks(json);
					this.activity.broadcastDao
							.saveAll(homeworkList);
				} else if (json == null) {
					homeworkList = null;
				}
				return homeworkList;
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Without a network, the cached items, which may be partial or null, are returned.
			// isRefreshing makes onPostExecute report empty or null results as a network error
			// instead of the end of the list.
			this.activity.isRefreshing = true;
			return homeworkList;
		}
		// Reached only when the query throws, so the result is null.
		return null;
	}

	@Override
	protected void onPostExecute(List<Homework> result) {
		super.onPostExecute(result);
		if (result != null && result.size() > 0) {
			this.activity.lastId = ((Homework) result.get(result.size() - 1)).getId();
			if (this.activity.broadcasts != null) {
				this.activity.broadcasts.addAll(result);
			} else {
				this.activity.broadcasts = result;
			}

			// A short page ends paging only when isRefreshing is false; otherwise pull-to-load
			// stays on so a later attempt can reach the server.
			if ((!this.activity.isRefreshing) && result.size() < this.activity.pageSize) {
				this.activity.listView.setPullLoadEnable(false);
				this.activity.showMessage(activity.getResources().getString(
						R.string.all_data_loaded));
			}
			this.activity.offset += result.size();
			this.activity.adapter.notifyDataSetChanged();
		} else if (result != null && result.size() == 0) {
			if (this.activity.isRefreshing) {
				this.activity.showNetworkError();
			} else {
				this.activity.listView.setPullLoadEnable(false);
				this.activity.showMessage(activity.getResources().getString(
						R.string.all_data_loaded));
			}
		} else if (this.activity.isRefreshing) {
			this.activity.showNetworkError();
		} else {
			if (this.activity.broadcasts != null
					&& this.activity.broadcasts.size() > 0) {
				this.activity.lastId = ((Homework) this.activity.broadcasts.get(this.activity.broadcasts
						.size() - 1)).getId();
			}
			this.activity.showMessage(activity.getResources().getString(
					R.string.no_more_data));
		}
		this.activity.stopListLoading();
	}
}
