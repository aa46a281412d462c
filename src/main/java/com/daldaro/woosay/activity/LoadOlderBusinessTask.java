/*
 * Loads the next page of older businesses for UserRecommendActivity and appends them to
 * recommendList. The background step asks listBusinesses for up to 10 "old" entries before
 * schoolId. The UI step appends them, moves schoolId to the last item's status for the following
 * request, and ends the footer refresh.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

class LoadOlderBusinessTask extends AsyncTask<String, Void, List<ItemBean>>
{
   final UserRecommendActivity activity;

   LoadOlderBusinessTask(final UserRecommendActivity userRecommendActivity) {
      this.activity = userRecommendActivity;
   }
   
   protected List<ItemBean> loadOlderInBackground(String... params) {
      ArrayList<ItemBean> businesses = new ArrayList<ItemBean>();
      // Stays null if anything throws, and the catch returns that null as the failure signal.
      List<ItemBean> gotBusinesses=null;
      try {
         String result = WebServiceFactory.createClient().listBusinesses(activity.recommendSource, "1", "10", activity.schoolId, "old", WooSayApplication.getInstance().getPadServiceUrl());
         Log.i("UserRecommendActivity", WooSayApplication.getInstance().getPadServiceUrl());
         Log.i("UserRecommendActivity", result);
         if(result.contains("BusinessInfo")) {
            gotBusinesses = ParserFactory.createBusinessParser().parse(result);
         } else {
            // A reply without "BusinessInfo" becomes an empty list, which the UI step treats as no
            // more data.
            gotBusinesses = businesses;
         }
      } catch(Exception e2) {
         return gotBusinesses;
      }
      return gotBusinesses;
   }
   
   protected void showOlderBusinesses(List<ItemBean> gotBusinesses) {
      if(gotBusinesses != null && gotBusinesses.size() > 0) {
         ItemBean lastItem = gotBusinesses.get(gotBusinesses.size() - 1);
         // The last item's status becomes the anchor for the next older request.
         this.activity.schoolId = lastItem.getStatus();
         for(ItemBean item : gotBusinesses) {
            this.activity.recommendList.add(item);
         }
         // A page shorter than pageSize marks the end. For example, 4 items with pageSize 10 set
         // noMoreData and turn footer loading off.
         if(gotBusinesses.size() < this.activity.pageSize) {
            this.activity.noMoreData = true;
            this.activity.showMessage(this.activity.getResources().getString(2131099893));
            this.activity.refreshView.setFootViewEnable(false);
            this.activity.refreshView.onFooterRefreshComplete();
         }
         gotBusinesses.clear();
         this.activity.adapter.notifyDataSetChanged();
      } else if(gotBusinesses != null && gotBusinesses.size() == 0) {
         this.activity.noMoreData = true;
         this.activity.showMessage(this.activity.getResources().getString(2131099893));
      } else {
         // On failure, schoolId is taken from the last item already shown, so a retry continues
         // from the visible end of the list.
         if(this.activity.recommendList != null && this.activity.recommendList.size() > 0) {
            this.activity.schoolId = (this.activity.recommendList.get(this.activity.recommendList.size() - 1)).getStatus();
         }
         this.activity.showMessage(this.activity.getResources().getString(2131099894));
      }
      // Footer refresh ends on every outcome, including after a short page has already ended it.
      this.activity.refreshView.onFooterRefreshComplete();
      super.onPostExecute(gotBusinesses);
   }

   @Override
   protected List<ItemBean> doInBackground(String... params) {
      return loadOlderInBackground(params);
   }

   @Override
   protected void onPostExecute(List<ItemBean> gotBusinesses) {
      showOlderBusinesses(gotBusinesses);
   }
}
