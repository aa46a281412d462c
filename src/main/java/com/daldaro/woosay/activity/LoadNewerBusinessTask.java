/*
 * Pulls businesses newer than the shown ones for UserRecommendActivity and inserts them at the top
 * of recommendList. The background step asks listBusinesses for up to 10 "new" entries relative to
 * schoolName. The UI step inserts them, reports the count and ends the header refresh.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

class LoadNewerBusinessTask extends AsyncTask<Void, Void, ArrayList<ItemBean>>
{
   LoadNewerBusinessTask(final UserRecommendActivity userRecommendActivity) {
      this.businesses = new ArrayList<ItemBean>();
      this.activity = userRecommendActivity;
   }
   
   protected ArrayList<ItemBean> loadNewerInBackground(Void... params) {
      try {
         String result = WebServiceFactory.createClient().listBusinesses(activity.recommendSource, "1", "10", activity.schoolName, "new", WooSayApplication.getInstance().getPadServiceUrl());
         Log.i("UserRecommendActivity", WooSayApplication.getInstance().getPadServiceUrl());
         Log.i("UserRecommendActivity", result);
         // Only a reply containing "BusinessInfo" is parsed. Any other reply keeps the empty list
         // from the constructor, which the UI step reports as no new items.
         if(result != "No Date" && result.contains("BusinessInfo")) {
            businesses = ParserFactory.createBusinessParser().parse(result);
         }
      } catch(Exception e2) {
         e2.printStackTrace();
         // Any exception yields null, which the UI step reports with the error string.
         return null;
      }
      return businesses;
   }
   
   protected void showNewerBusinesses(ArrayList<ItemBean> gotBusinesses) {
      if(gotBusinesses != null && gotBusinesses.size() > 0) {
         // Each item goes in at index 0, so the batch lands reversed at the top. Receiving A, B, C
         // gives C, B, A ahead of the older entries.
         for(ItemBean item : gotBusinesses) activity.recommendList.add(0, item);                  
         // schoolName takes the first received item's status and anchors the next newer request.
         activity.schoolName = gotBusinesses.get(0).getStatus();
         activity.showMessage(String.format(activity.getResources().getString(2131099892), 
               new Object[] {Integer.valueOf(gotBusinesses.size())}));
         activity.adapter.notifyDataSetChanged();
         // forceReload scrolls the grid back to the top once and is then cleared.
         if(activity.forceReload) {
            activity.gridView.smoothScrollToPosition(0);
            activity.forceReload = false;
         }
         int size = gotBusinesses.size();
      } else if(gotBusinesses != null && gotBusinesses.size() == 0) {
         activity.showMessage(activity.getResources().getString(2131099890));
      } else {
         activity.showMessage(activity.getResources().getString(2131099894));
      }
      // Every outcome re-enables the footer and ends the header refresh.
      activity.refreshView.setFootViewEnable(true);
      activity.refreshView.onHeaderRefreshComplete(null);
      super.onPostExecute(gotBusinesses);
   }

   @Override
   protected ArrayList<ItemBean> doInBackground(Void... params) {
      return loadNewerInBackground(params);
   }

   @Override
   protected void onPostExecute(ArrayList<ItemBean> gotBusinesses) {
      showNewerBusinesses(gotBusinesses);
   }
   
   protected void onPreExecute() {
      super.onPreExecute();
   }
   
   final UserRecommendActivity activity;
   ArrayList<ItemBean> businesses;
}
