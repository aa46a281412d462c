/*
 * Routes taps on UserRecommendActivity's items. Without a network it shows a string resource
 * message; otherwise it opens ToRecommendActivity or the detail screen for the tapped business.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.daldaro.woosay.util.NetworkUtils;

import java.io.Serializable;

class RecommendItemClickListener implements AdapterView.OnItemClickListener
{
   final UserRecommendActivity activity;

   RecommendItemClickListener(final UserRecommendActivity userRecommendActivity) {
      this.activity = userRecommendActivity;
   }
   
   public void onItemClick(AdapterView parent, View view, int position, long id) {
      if (NetworkUtils.isNetworkAvailable(this.activity)) {
         // With an empty list, the recommend screen opens only when recommendSource is non-empty.
         // A null or empty source ignores the tap.
         if (this.activity.recommendList.isEmpty()) {
            if (this.activity.recommendSource == null || this.activity.recommendSource.length() == 0) return;
            Intent intent = new Intent(this.activity, ToRecommendActivity.class);
            this.activity.startActivity(intent);
         } else if (position == parent.getCount() - 1) {
            // the last item opens the recommend screen
            Intent intent = new Intent(this.activity, ToRecommendActivity.class);
            this.activity.startActivity(intent);
         } else {
            // Other positions open WhereCourseDetailActivity with recommendList's item at that
            // position, passed as a Serializable extra under "BusinessBean". The position must
            // therefore index recommendList.
            Intent intent = new Intent(this.activity, WhereCourseDetailActivity.class);
            intent.putExtra("BusinessBean", (Serializable)this.activity.recommendList.get(position));
            this.activity.startActivity(intent);
         }
      } else this.activity.showMessage(this.activity.getResources().getString(2131099805));
   }
}
