/*
 * Loads the category list for a channel in the background and shows it in the activity's grid.
 * onPreExecute hides headerLayout and shows emptyLayout. The background step calls getClassStyle
 * with channelId and parses the reply into activity.categories. The post step builds a
 * ColorIconAdapter when categories exist, and shows headerLayout otherwise.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.ColorIconAdapter;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

class WhereCategoryLoadTask extends AsyncTask<Void, Void, ArrayList> {

	final WhereCategoryActivity activity;

	WhereCategoryLoadTask(WhereCategoryActivity activity) {
		this.activity = activity;
	}

	protected ArrayList loadCategories(Void... args) {
		try {
			String resultStr = WebServiceFactory.createClient().getClassStyle(activity.channelId,WooSayApplication.getInstance().getPadServiceUrl());
			Log.i("WhereLearnCategoryActivity", WooSayApplication.getInstance().getPadServiceUrl() );
			Log.i("WhereLearnCategoryActivity", resultStr);
			// A reply without the ClassStyle marker leaves categories as they were, so the earlier
			// list or null is returned.
			if (resultStr.contains("ClassStyle")) {
				activity.categories = ParserFactory.createClassStyleParser().parse(resultStr);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return activity.categories;
		}
		return activity.categories;
	}

	protected void showCategories(ArrayList result) {
		// Reads activity.categories rather than the result argument; the background step returns
		// that same field.
		if (activity.categories != null && activity.categories.size() > 0) {
			activity.categoryAdapter = new ColorIconAdapter(activity, activity.categories);
			activity.categoryGrid.setAdapter(activity.categoryAdapter);
			
			activity.headerLayout.setVisibility(View.GONE);
			activity.emptyLayout.setVisibility(View.GONE);
		} else {
			activity.headerLayout.setVisibility(View.VISIBLE);
			activity.emptyLayout.setVisibility(View.GONE);
		}
		super.onPostExecute(result);
	}

	protected ArrayList doInBackground(Void... args) {
		return loadCategories(args);
	}

	protected void onPostExecute(ArrayList result) {
		showCategories(result);
	}

	@Override
	protected void onPreExecute() {
		activity.headerLayout.setVisibility(View.GONE);
		activity.emptyLayout.setVisibility(View.VISIBLE);
		super.onPreExecute();
	}

}
