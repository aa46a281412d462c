/*
 * Fetches the praise and view counts for the open news item and shows them. doInBackground sends
 * IsExitSchoolNewsSayGood with the user's start and end times and the news id. onPostExecute
 * expects three '|'-separated fields: the praise count, the look count, and whether the user has
 * praised. It copies them into the news object before updating the views. It ends by calling
 * hideContent and refreshComments whatever the reply.
 */
package com.daldaro.woosay.activity;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.rpc.ThriftService;
import com.github.snowdream.android.util.Log;

class SchoolNewsPraiseStateTask extends AsyncTask<Void, Void, String> {
	final SchoolNewsDetailsActivity activity;
	
	SchoolNewsPraiseStateTask(SchoolNewsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		String result = null;
		try {
			result = ThriftService.getInstance().query(
					ServiceQuery.IsExitSchoolNewsSayGood,
					activity.currentUser.getStartTime(), activity.news.getNewsid(),
					activity.currentUser.getEndTime());
			Log.i("SchoolNewsDetailsActivity", result);
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		if (!TextUtils.isEmpty(result)) {
			// For example, "a|b|true" splits into three parts and marks the item as praised. Any
			// other part count leaves the news object unchanged, and its earlier values are shown.
			String[] results = result.split("\\|");
			if (results != null && results.length == 3) {
				activity.news.setSayGoodCount(results[0]);
				activity.news.setLookcount(results[1]);
				activity.news.setIsOwnSayGood(results[2]);
			}
		}
		activity.titleText.setVisibility(View.VISIBLE);
		activity.praiseText.setVisibility(View.VISIBLE);
		activity.titleText.setText(activity.news.getLookcount());
		activity.praiseText.setText(activity.news.getSayGoodCount());
		// The praised state selects the praise text and switches its colour. The comparison is
		// against the exact string true, so any other value shows it unselected.
		if (activity.news.getIsOwnSayGood().equals("true")) {
			activity.praiseText.setSelected(true);
			activity.praiseText.setTextColor(Color.parseColor("#ff7f02"));
		} else {
			activity.praiseText.setSelected(false);
			activity.praiseText.setTextColor(Color.parseColor("#50000000"));
		}
		activity.hideContent();
		activity.refreshComments();
	}
}
