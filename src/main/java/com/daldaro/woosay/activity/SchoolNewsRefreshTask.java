/*
 * Fetches up to 100 school news items from lastTime in the "new" direction and places them at the
 * top of the list. Parsed items are saved to newsDao when any arrive, and exceptions turn the
 * result into null. onPostExecute moves lastTime, prepends the items and tips how many arrived. It
 * shows no-more-data for null and nothing for an empty list; every outcome ends with stopLoading.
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

class SchoolNewsRefreshTask extends AsyncTask<Void, Void, List<SchoolNews>> {
	
	final SchoolNewsActivity activity;
	
	SchoolNewsRefreshTask(SchoolNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List<SchoolNews> doInBackground(Void... params) {
		List<SchoolNews> newsList = new ArrayList<SchoolNews>();
		try {
			String json = ThriftService.getInstance().query(
					ServiceQuery.GetSchoolNewsList,
					activity.getWooSayApplication().getCurrentUser().getStartTime(),
					activity.lastTime,
					activity.getWooSayApplication().getCurrentUser().getRemark(), "100", "new");
			Log.i("SchoolNewsActivity", json);
			if (json != null && json.contains("SchoolNewsList")) {
				newsList = ParserFactory.createPhotoParser().parse(json);
				if (newsList != null && newsList.size() > 0)
					activity.newsDao.saveAll(newsList);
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
				// lastTime takes the modify time of the first item in this reply, so the next
				// refresh anchors on the head of the list.
				activity.lastTime = ((SchoolNews) result.get(0)).getLastModifyTime();
				if (activity.newsList == null) {
					activity.newsList = result;
				} else {
					// Inserting at index 0 keeps the new items above those already listed. lastId
					// is left alone, so load-more still continues from the tail.
					activity.newsList.addAll(0, result);
				}
				activity.adapter.notifyDataSetChanged();
				activity.showTip(String.format(activity.getResources().getString(R.string.refresh_vocab),
						new Object[] { Integer.valueOf(result.size()) }));
			}
		} else {
			activity.showTip(activity.getResources().getString(R.string.no_more_data));
		}
		activity.stopLoading();

	}
}
