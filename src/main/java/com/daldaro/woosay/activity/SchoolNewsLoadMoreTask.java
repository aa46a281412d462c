/*
 * Fetches the next 10 school news items from lastId in the "old" direction and appends them to the
 * activity's list. Unlike the first-load and refresh tasks, it writes nothing to newsDao.
 * onPostExecute moves lastId to the last item's modify time. When fewer than 10 items arrive, it
 * turns pull-to-load off and tips that all news is loaded. It tips no-more-data when the query
 * failed.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.dao.SchoolNews;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;

import java.util.ArrayList;
import java.util.List;

class SchoolNewsLoadMoreTask extends AsyncTask<Void, Void, List<SchoolNews>> {
	
	final SchoolNewsActivity activity;
	
	SchoolNewsLoadMoreTask(SchoolNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List<SchoolNews> doInBackground(Void... params) {
		List<SchoolNews> newsList = new ArrayList<SchoolNews>();
		try {
			String json = ThriftService.getInstance().query(
					ServiceQuery.GetSchoolNewsList,
					activity.getWooSayApplication().getCurrentUser().getStartTime(),
					activity.lastId,
					activity.getWooSayApplication().getCurrentUser().getRemark(), "10", "old");
			Log.i("SchoolNewsActivity", json);
			// A reply without SchoolNewsList leaves an empty list, which is reported as all news
			// loaded rather than as an error.
			if (json != null && json.contains("SchoolNewsList")) {
				newsList = ParserFactory.createPhotoParser().parse(json);
			}
		} catch (Exception e) {
			e.printStackTrace();
			newsList = null;
		}

		return newsList;
	}

	@Override
	protected void onPostExecute(List<SchoolNews> result) {
		this.activity.bottomLayout.setVisibility(View.GONE);
		if (result != null) {
			if (result.size() > 0) {
				this.activity.lastId = ((SchoolNews) result.get(result
						.size() - 1)).getLastModifyTime();
				// newsList must already be non-null here; the first-load task assigns it when it
				// loads items.
				this.activity.newsList.addAll(result);
				this.activity.adapter.notifyDataSetChanged();
				if (result.size() < 10) {
					this.activity.listView.setPullLoadEnable(false);
					this.activity.showTip(activity.getResources().getString(
							R.string.all_school_news_loaded));
				} else {
					this.activity.listView.setPullLoadEnable(true);
				}
			} else {
				this.activity.showTip(activity.getResources().getString(
						R.string.all_school_news_loaded));
			}
		} else {
			this.activity.showTip(activity.getResources().getString(
					R.string.no_more_data));
		}
		this.activity.stopLoading();
	}
}
