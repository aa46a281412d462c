/*
 * Runs one business search for CourseSearchActivity on a worker thread and writes the outcome
 * straight into that activity's fields and views. onPreExecute runs first on the UI thread: it
 * locks searching and shows the loading layout. doInBackground then sends the keyword and the
 * activity's city, area, channel and page size to the web service and parses the reply.
 * onPostExecute hands the list to showResults, which fills the result list or shows the
 * empty-result text. The task and the activity share searchEnabled, searchKeyword,
 * extraSearchText, courseItems and pageIndex, so the activity's state changes as each step runs.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.ContactAdapter;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

import org.json.JSONException;

class CourseSearchTask extends AsyncTask
{
  final CourseSearchActivity activity;
  private final String keyword;

   CourseSearchTask(CourseSearchActivity courseWebModel,String searchKey)
  {
	    this.activity = courseWebModel;
	    this.keyword = searchKey;
  }

  protected ArrayList searchCourses(Void[] params)
  {
	  // This runs on the worker thread. searchKeyword is set to the current time from
	  // DateUtil.now() and goes out as a request parameter. On a non-empty result, showResults
	  // replaces it with the first item's status.
	  this.activity.searchKeyword = DateUtil.now();
	  
    // Starts as an empty list, so with no network the method returns an empty list, not null.
    // showResults then takes its empty-list branch.
    ArrayList courses = new ArrayList();
    if (NetworkUtils.isNetworkAvailable(this.activity))
      try
      {
    	  String strResult = WebServiceFactory.createClient().getBusinessList(
    			  this.keyword,
    			  "", 
    			  this.activity.cityId,
    			  this.activity.areaId,
    			  "1", 
    			  this.activity.pageSize+"", 
    			  this.activity.searchKeyword, 
    			  "old", 
    			  "1", 
    			  this.activity.channelId,
    			  WooSayApplication.getInstance().getPadServiceUrl());
    	  Log.i("CourseActivity", WooSayApplication.getInstance().getPadServiceUrl());
    	  Log.i("CourseActivity:getSearchResult", strResult);
    	  // The reply is parsed only when it contains "BusinessInfo". Any other reply leaves the
    	  // list empty, and the screen shows no results.
    	  if(strResult.contains("BusinessInfo"))
    		  courses = ParserFactory.createBusinessParser().parse(strResult);
      }
      catch (WebServiceException wse)
      {
    	  wse.printStackTrace();
    	  courses = null;
      }
      catch (JSONException e)
      {
        e.printStackTrace();
        courses = null;
      }
      catch(Exception e)
      {
    	  e.printStackTrace();
    	  courses = null;
      }

    return courses;
  }


  protected void showResults(ArrayList courses)
  {
	  // Search is enabled again whatever the outcome, which undoes the lock set in onPreExecute.
	  this.activity.searchEnabled = true;
	  this.activity.loadingLayout.setVisibility(View.GONE);
		  if (courses != null)
		    {
		      if (courses.size() > 0)
		      {
		    	  // An existing list is cleared and refilled in place. Otherwise the parsed list
		    	  // itself becomes courseItems. Either way a new adapter is built below.
		    	  if (this.activity.courseItems != null)
		    	  {
		    		  this.activity.courseItems.clear();
		    		  this.activity.courseItems.addAll(courses);
		    	  }
		    	  else
		    		  this.activity.courseItems = courses;
		    	  
		    	  // The first item's status becomes the next searchKeyword and is copied into
		    	  // extraSearchText.
		    	  this.activity.searchKeyword=((ItemBean)courses.get(0)).getStatus();
		    	  this.activity.extraSearchText=this.activity.searchKeyword;
		    	  // pageIndex moves forward by the item count. For example, 10 items returned at
		    	  // pageIndex 0 leave it at 10.
		    	  this.activity.pageIndex=this.activity.pageIndex+courses.size();
		    	  this.activity.resultList.setVisibility(View.VISIBLE);
		    	  this.activity.resultAdapter = new ContactAdapter(this.activity.courseItems, this.activity);
		    	  this.activity.resultList.setAdapter(this.activity.resultAdapter);
		      }
		      else
		      {
		    	  this.activity.getXVelocity();
		    	  this.activity.resultList.setVisibility(View.GONE);
		    	  this.activity.resultList.setPullLoadEnable(false);
		    	  this.activity.emptyText.setText(R.string.empty_search_result);
		    	  this.activity.emptyText.setVisibility(View.VISIBLE);
		      }
		      // A short page means the results are used up. With pageSize 10, 7 items turn
		      // pull-to-load off and 10 items turn it on. An empty list also turns it off when
		      // pageSize is above zero.
		      if (courses.size() < this.activity.pageSize)
		    	  this.activity.resultList.setPullLoadEnable(false);
		      else
		    	  this.activity.resultList.setPullLoadEnable(true);
		    } else {
		    	this.activity.getXVelocity();
		    	this.activity.resultList.setVisibility(View.GONE);
		    	this.activity.resultList.setPullLoadEnable(false);
		    	this.activity.emptyText.setText(R.string.empty_search_result);
		    	this.activity.emptyText.setVisibility(View.VISIBLE);
		    }
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    // The raw AsyncTask passes Object[], so the array is copied into a Void[] for searchCourses. A
    // plain execute() gives a zero-length array.
    return searchCourses(java.util.Arrays.copyOf(params, params.length, Void[].class));
  }

  @Override
  protected void onPostExecute(Object result)
  {
    // A null result passes through the cast unchanged and lands in showResults' null branch.
    showResults((ArrayList)result);
  }


  @Override
  protected void onPreExecute()
  {
	  // Searching is disabled until showResults runs. The loading layout is shown and any earlier
	  // empty-result text is hidden.
	  this.activity.searchEnabled = false;
	  this.activity.loadingLayout.setVisibility(View.VISIBLE);
	  this.activity.getXVelocity();
	  this.activity.resultList.setPullLoadEnable(false);
	  this.activity.emptyText.setVisibility(View.GONE);
    super.onPreExecute();
  }
}
