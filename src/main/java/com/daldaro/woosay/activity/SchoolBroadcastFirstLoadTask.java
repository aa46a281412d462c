/*
 * Performs the first load of the school broadcast (homework) list: it fetches a page from the
 * server, replaces the local cache, and resets the activity's list and paging markers.
 * onPreExecute shows the header and hides the empty view only when nothing is on screen yet.
 * doInBackground clears lastId, queries, and swaps the cached broadcasts for any parsed reply that
 * mentions Homework. onPostExecute picks one of three outcomes and always ends with
 * stopListLoading. The lastId and firstId set here are the anchors the load-more ("old") and
 * refresh ("new") tasks query from.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.dao.Homework;
import com.daldaro.woosay.parser.HomeworkParser;
import com.daldaro.woosay.rpc.ThriftService;

import java.util.ArrayList;
import java.util.List;

class SchoolBroadcastFirstLoadTask extends AsyncTask<Void, Void, List<Homework>> {
	
	final SchoolBroadcastActivity activity;
	List<Homework> homeworkList = new ArrayList<Homework>();
	
	SchoolBroadcastFirstLoadTask(SchoolBroadcastActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List<Homework> doInBackground(Void... params) {
		Log.i("SchoolBroadcastActivity", new StringBuilder(String.valueOf(this.activity.offset))
				.append(":sdsdf").toString());
		// Clearing lastId before the query makes it start from the top rather than after a
		// previously shown item.
		this.activity.lastId = "";
		try {
			// Start 1 and size 10 are fixed here, while onPostExecute compares the result against
			// activity.pageSize to decide whether more pages exist.
			String json = ThriftService.getInstance().query(
					ServiceQuery.GetHomeworkListNew,
					this.activity.user.getRemark(), "",
					this.activity.user.getStartTime(), "1", "10",
					this.activity.lastId, "old");
			Log.i("getFirstSchoolPublish", new StringBuilder(String.valueOf(json)).toString());
			if (json != null && json.contains("Homework")) {
				HomeworkParser parser = new HomeworkParser();
				homeworkList = parser.parseHomeworks(json);
				// When parseHomeworks returns null, the cache is not cleared, so earlier cached
				// broadcasts stay.
				if (homeworkList != null) {
					this.activity.broadcastDao.clearBroadcasts();
					this.activity.broadcastDao.saveAll(homeworkList);
				}
			} else if (json == null) {
				homeworkList = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return homeworkList;
	}

	@Override
	protected void onPostExecute(List<Homework> result) {
		super.onPostExecute(result);
		this.activity.headerLayout.setVisibility(View.GONE);
		if (result != null && result.size() > 0) {
			this.activity.resetPaging();
			this.activity.offset += result.size();
			// lastId takes the id of the last item and firstId the id of the first; these are the
			// anchors for the next "old" and "new" queries.
			this.activity.lastId = ((Homework) result.get(result.size() - 1)).getId();
			this.activity.firstId = ((Homework) result.get(0)).getId();
			if (this.activity.broadcasts != null) {
				this.activity.broadcasts.clear();
				this.activity.broadcasts.addAll(result);
			}
			this.activity.listView.setVisibility(View.VISIBLE);
			this.activity.adapter.notifyDataSetChanged();
			// A page shorter than pageSize means nothing further remains. For example, 7 results
			// with pageSize 10 disable pull-to-load.
			if (result.size() < this.activity.pageSize)
				this.activity.listView.setPullLoadEnable(false);
			else
				this.activity.listView.setPullLoadEnable(true);
		} else if (this.activity.broadcasts != null
				&& this.activity.broadcasts.size() > 0) {
			// On an empty or failed load with items already shown, the list is kept and both
			// anchors are re-derived from its ends.
			this.activity.lastId = ((Homework) this.activity.broadcasts.get(this.activity.broadcasts.size() - 1)).getId();
			this.activity.firstId = ((Homework) this.activity.broadcasts.get(0)).getId();
			this.activity.showMessage(activity.getResources().getString(R.string.no_more_data));
		} else {
			this.activity.listView.setVisibility(View.GONE);
			this.activity.listView.setPullLoadEnable(false);
			this.activity.emptyLayout.setVisibility(View.VISIBLE);
			Log.i("SchoolBroadcastActivity", "数据异常");
			// With nothing to show, firstId copies lastId, which doInBackground cleared before
			// querying.
			this.activity.firstId = this.activity.lastId;
		}
		this.activity.stopListLoading();
	}

	@Override
	protected void onPreExecute() {
		if (this.activity.broadcasts == null || this.activity.broadcasts.size() == 0) {
			this.activity.headerLayout.setVisibility(View.VISIBLE);
			this.activity.listView.setPullLoadEnable(false);
			this.activity.emptyLayout.setVisibility(View.GONE);
		}
	}
}
