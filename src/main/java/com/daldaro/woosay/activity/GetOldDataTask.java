/*
 * Fetches the next page of older business entries for CourseSearchActivity in the background. The
 * range starts right after pageIndex and spans pageSize, so pageIndex 20 and pageSize 10 send "21"
 * and "30". Results are appended and pageIndex grows by their count, and a short page turns
 * pull-loading off.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

class GetOldDataTask extends AsyncTask<Void, Void, ArrayList> {
	private final String keyword;
	/**
	 * Starts empty, so an offline device or a reply without "BusinessInfo" yields an empty list
	 * rather than null.
	 */
	ArrayList results = new ArrayList();
	
	final CourseSearchActivity activity;
	
	GetOldDataTask(CourseSearchActivity activity, String keyword) {
		super();
		this.activity = activity;
		this.keyword = keyword;
	}
	
	@Override
	protected ArrayList doInBackground(Void... params) {
		if (NetworkUtils.isNetworkAvailable(activity)) {
			try {
				// Unlike GetNewDataTask, this sends searchKeyword and "old" where that task sends
				// extraSearchText and "new".
				String xmlResult = WebServiceFactory.createClient().getBusinessList(keyword,
						"",
						activity.cityId,
						activity.areaId,
						(activity.pageIndex + 1) + "",
						(activity.pageIndex + activity.pageSize) + "",
						activity.searchKeyword,
						"old",
						"1",
						activity.channelId,WooSayApplication.getInstance().getPadServiceUrl());
				Log.i("CourseActivity", WooSayApplication.getInstance().getPadServiceUrl());
				Log.i("CourseActivity:GetOldDataTask", xmlResult);
				if (xmlResult.contains("BusinessInfo")) {
					results = ParserFactory.createBusinessParser().parse(xmlResult);
				}
			} catch (WebServiceException wse) {
				wse.printStackTrace();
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
	 * A page smaller than pageSize, such as 4 of 10 or 0, is taken as the last: pull-loading is
	 * switched off and the all-data message shows. A null result, from any exception, also stops
	 * pull-loading, with the start-loading message. The activity's getXVelocity runs in every
	 * case.
	 */
	protected void showResults(ArrayList results2) {
		
		if(results2 != null) {
						if(results2.size() < activity.pageSize)  // last loading, stop refreshing toast alert
						{
							activity.resultList.setPullLoadEnable(false);
							activity.showMessage(activity.getResources().getString(R.string.alreadycheckedalldata));
						}
						if (results2.size()!=0) {
						    Iterator<ItemBean> iter = results2.iterator();
						    while(iter.hasNext())
						    	activity.courseItems.add(iter.next());
	
						    // pageIndex counts the loaded items: after 20 items and a page of 10
						    // it is 30, and the next request starts at "31".
						    activity.pageIndex += results2.size();
						    activity.resultAdapter.notifyDataSetChanged();
						}
				     
		}  else {
			activity.resultList.setPullLoadEnable(false);
			activity.showMessage(activity.getResources().getString(R.string.alreadycheckedalldata_start_loading));
		}   
		activity.getXVelocity();
		
	}
}
