/*
 * Reloads the first page of businesses for UserRecommendActivity and replaces recommendList's
 * contents. For a header refresh, onPreExecute swaps the grid for a loading layout. The background
 * step resets schoolId to DateUtil.now() and requests up to 10 "old" entries. The UI step restores
 * the views, resets noMoreData, and sets the schoolId and schoolName anchors used by
 * LoadOlderBusinessTask and LoadNewerBusinessTask.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

class RefreshBusinessTask extends AsyncTask<Void, Void, ArrayList<ItemBean>>
{
   RefreshBusinessTask(final UserRecommendActivity userRecommendActivity) {
      this.businesses = new ArrayList<ItemBean>();
      this.activity = userRecommendActivity;
   }
   
   protected ArrayList<ItemBean> refreshInBackground(Void... params) {
      // schoolId is written on the background thread before the request, so the first page starts
      // from the current time.
      activity.schoolId = DateUtil.now();
      try {
         String result = WebServiceFactory.createClient().listBusinesses(activity.recommendSource, "1", "10", activity.schoolId, "old", WooSayApplication.getInstance().getPadServiceUrl());
         Log.i("UserRecommendActivity",
               WooSayApplication.getInstance().getPadServiceUrl());
         Log.i("UserRecommendActivity", result);
         // Only a reply containing "BusinessInfo" is parsed. Anything else returns the empty list
         // made in the constructor.
         if (result != "No Date" && result.contains("BusinessInfo")) {
            businesses = ParserFactory.createBusinessParser().parse(result);
         }
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
      return businesses;
   }
   
   protected void showRefreshedBusinesses(ArrayList<ItemBean> gotBusinesses) {
      activity.errorLayout.setVisibility(View.GONE);
      // isHeaderRefresh picks what to restore: either the views hidden in onPreExecute, or the
      // footer and header state of refreshView.
      if (activity.isHeaderRefresh) {
         activity.loadingLayout.setVisibility(View.GONE);
         activity.gridView.setVisibility(View.VISIBLE);
         activity.refreshView.setVisibility(View.VISIBLE);
      } else {
         activity.refreshView.setFootViewEnable(true);
         activity.refreshView.onHeaderRefreshComplete(null);
      }

      activity.noMoreData = false;
      if (gotBusinesses != null) {
         if (gotBusinesses.size() > 0) {
            ItemBean headItem = gotBusinesses.get(gotBusinesses.size() - 1);
            activity.schoolId = headItem.getStatus();
            activity.schoolName = gotBusinesses.get(0).getStatus();
            // A first page smaller than pageSize, such as 6 of 10, means there are no older pages,
            // so footer loading is turned off. The end message is skipped for a header refresh.
            if (gotBusinesses.size() < activity.pageSize) {
               activity.noMoreData = true;
               if (!activity.isHeaderRefresh) {
                  activity.showMessage(activity.getResources().getString(2131099893));
               }
               activity.refreshView.setFootViewEnable(false);
               activity.refreshView.onFooterRefreshComplete();
            }

            // An existing list is cleared and refilled in place. Only a null list is replaced by
            // the result object itself.
            if (activity.recommendList != null) {
               activity.recommendList.clear();
               activity.recommendList.addAll(gotBusinesses);
            } else {
               activity.recommendList = gotBusinesses;
            }

            activity.adapter.notifyDataSetChanged();
         } else {
            // An empty page clears schoolName and leaves recommendList as it was. schoolId keeps
            // the time set before the request.
            activity.schoolName = "";
         }
      } else {
         // On failure, both anchors fall back to the last and first items already listed. With no
         // items, schoolId keeps the pre-request time.
         if (activity.recommendList != null
               && activity.recommendList.size() > 0) {
            activity.schoolId = activity.recommendList
                  .get(activity.recommendList.size() - 1).getStatus();
            activity.schoolName = activity.recommendList.get(0).getStatus();
         }
         activity.showMessage(activity.getResources().getString(2131099894));
      }
   }

   @Override
   protected ArrayList<ItemBean> doInBackground(Void... params) {
      return refreshInBackground(params);
   }

   @Override
   protected void onPostExecute(ArrayList<ItemBean> gotBusinesses) {
      showRefreshedBusinesses(gotBusinesses);
   }
   
   @Override
   protected void onPreExecute() {
      if (activity.isHeaderRefresh) {
         activity.loadingLayout.setVisibility(View.VISIBLE);
         activity.gridView.setVisibility(View.GONE);
         activity.refreshView.setVisibility(View.GONE);
      }
      super.onPreExecute();
   }
   
   final UserRecommendActivity activity;
   ArrayList<ItemBean> businesses;
}
