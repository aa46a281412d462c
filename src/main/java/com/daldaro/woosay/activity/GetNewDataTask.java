/*
 * Fetches the newest business entries for CourseSearchActivity in the background. doInBackground
 * sends the "new" direction with the activity's city, area, channel and extraSearchText, and "1"
 * and "10" where GetOldDataTask sends its start and end index; the reply is parsed only when it
 * contains "BusinessInfo". onPostExecute puts the results in front of the activity's list and
 * keeps the first item's status in extraSearchText for the next call.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.ContactAdapter;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

import org.json.JSONException;

class GetNewDataTask extends AsyncTask<Void, Void, ArrayList> {
	
	private final String keyword;
	/**
	 * Starts empty, so an offline device or a reply without "BusinessInfo" yields an empty list
	 * rather than null.
	 */
	ArrayList results = new ArrayList();
	
	final CourseSearchActivity activity;
	
	GetNewDataTask(CourseSearchActivity activity, String keyword) {
		super();
		this.activity = activity;
		this.keyword = keyword;
	}
	
	@Override
	protected ArrayList doInBackground(Void... params) {
		if (NetworkUtils.isNetworkAvailable(activity)) {
			try {
				String xmlResult = WebServiceFactory.createClient().getBusinessList(keyword,
						"",
						activity.cityId,
						activity.areaId,
						"1",
						"10",
						activity.extraSearchText,
						"new",
						"1",
						activity.channelId,WooSayApplication.getInstance().getPadServiceUrl());
				Log.i("CourseActivity", WooSayApplication.getInstance().getPadServiceUrl());
				Log.i("CourseActivity:GetNewDataTask", xmlResult);
				
				
				if (xmlResult.contains("BusinessInfo")) {
					results = ParserFactory.createBusinessParser().parse(xmlResult);
				}
				
				
			} catch (WebServiceException wse) {
				wse.printStackTrace();
				// Any failure returns null, which showResults reports with the start-loading
				// message instead of the nothing-new one.
				return null;
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		
		return results;
	}
	
	@Override
	protected void onPostExecute(ArrayList result) {
		showResults(result);
	}
	
	/**
	 * Three outcomes: null shows the start-loading message, an empty list shows the
	 * already-checked-all-new message, and a non-empty list is prepended, with the adapter created
	 * and attached on first use. The activity's getXVelocity is called in every case.
	 */
	protected void showResults(ArrayList results2) {
		
		if(results2 != null) {
			if(results2.size() >0 ) {
				activity.courseItems.addAll(0, results2);
				
				// The first item's status becomes extraSearchText, which the next GetNewDataTask
				// sends.
				activity.extraSearchText = ( (ItemBean)results2.get(0) ).getStatus();
	
				if (activity.resultAdapter == null && results2.size() >0 && results2!= null) {
					activity.resultAdapter = new ContactAdapter(activity.courseItems, activity);
					activity.resultList.setAdapter(activity.resultAdapter);
					activity.resultAdapter.notifyDataSetChanged();
				} else {
					activity.resultAdapter.notifyDataSetChanged();
			
				}
			}
			else{
				activity.showMessage(activity.getResources().getString(R.string.alreadycheckedallnew));
		}
	} else {
		activity.showMessage(activity.getResources().getString(R.string.alreadycheckedalldata_start_loading));
	}
		activity.getXVelocity();
		super.onPostExecute(results2);
}
}
