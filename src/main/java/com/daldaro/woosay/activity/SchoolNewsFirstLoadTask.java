/*
 * Performs the first load of school news for the current user: it fetches up to 10 items, replaces
 * the cached news when any arrive, and resets the activity's list and paging markers. onPreExecute
 * shows the loading layouts only when hasMore is set. doInBackground parses replies that mention
 * SchoolNewsList and turns exceptions into null. onPostExecute handles items, an empty list or
 * null, and always calls stopLoading.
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

class SchoolNewsFirstLoadTask extends AsyncTask<Void, Void, List<SchoolNews>> {
	
	final SchoolNewsActivity activity;
	
	SchoolNewsFirstLoadTask(SchoolNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List<SchoolNews> doInBackground(Void... params) {
		List<SchoolNews> newsList = new ArrayList<SchoolNews>();
		try {
			String json = ThriftService.getInstance().query(ServiceQuery.GetSchoolNewsList,
					activity.getWooSayApplication().getCurrentUser().getStartTime(), "", activity.getWooSayApplication().getCurrentUser().getRemark(), "10", "old");
			Log.i("SchoolNewsActivity", json);
			if (json != null && json.contains("SchoolNewsList")) {
				newsList = ParserFactory.createPhotoParser().parse(json);
				// The cache is cleared only when at least one item parsed, so an empty reply keeps
				// earlier cached news.
				if (newsList != null && newsList.size() > 0) {
					activity.newsDao.clearNews();
					activity.newsDao.saveAll(newsList);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			newsList = null;
		}
		return newsList;
	}

	@Override
	protected void onPostExecute(List<SchoolNews> result) {
		activity.bottomLayout.setVisibility(View.GONE);
		if (result != null) {
			if (result.size() > 0) {
				// hasMore is false after a load with items and true after an empty or failed one;
				// onPreExecute reads it to decide whether to show the loading views next time.
				activity.hasMore = false;
				// Both markers come from getLastModifyTime: lastId from the last item for the next
				// load-more, and lastTime from the first item for the next refresh.
				activity.lastId = ((SchoolNews) result.get(result.size() - 1)).getLastModifyTime();
				activity.lastTime = ((SchoolNews) result.get(0)).getLastModifyTime();
				if (this.activity.newsList == null) {
					this.activity.newsList = result;
				} else {
					this.activity.newsList.clear();
					this.activity.newsList.addAll(result);
				}
				this.activity.adapter.notifyDataSetChanged();
				this.activity.emptyLayout.setVisibility(View.GONE);
				this.activity.errorLayout.setVisibility(View.GONE);
				// Fewer than 10 items, the count sent in the query, means no further page, so
				// pull-to-load is turned off.
				if (result.size() < 10)
					this.activity.listView.setPullLoadEnable(false);
				else {
					this.activity.listView.setPullLoadEnable(true);
				}
			} else {
				this.activity.hasMore = true;
				this.activity.emptyLayout.setVisibility(View.VISIBLE);
				this.activity.errorLayout.setVisibility(View.VISIBLE);
				this.activity.reloadText.setText(activity.getString(R.string.no_more_school_news_today));
				this.activity.loadingText.setVisibility(View.GONE);
			}
		} else {
			this.activity.hasMore = true;
			this.activity.emptyLayout.setVisibility(View.VISIBLE);
			this.activity.errorLayout.setVisibility(View.VISIBLE);
		}
		this.activity.stopLoading();
	}

	@Override
	protected void onPreExecute() {
		if (this.activity.hasMore) {
			this.activity.emptyLayout.setVisibility(View.VISIBLE);
			this.activity.errorLayout.setVisibility(View.GONE);
			this.activity.bottomLayout.setVisibility(View.VISIBLE);
		}
	}
}
