/*
 * Stores the picked class id and subcategory name on ToRecommendActivity and shows the name on the
 * category tab via restoreTabSelection with typePicker.
 */
package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnChannelSelectListener;

class TypePickListener implements OnChannelSelectListener
{
   final ToRecommendActivity activity;

   TypePickListener(final ToRecommendActivity toRecommendActivity) {
      this.activity = toRecommendActivity;
   }
   
   @Override
   public void onItemSelected(String s, String s2) {
      this.activity.classId = s;
      this.activity.subCategoryName = s2;
      this.activity.restoreTabSelection(this.activity.categoryTab, this.activity.typePicker, this.activity.categoryTabItems, s2);
   }
}
