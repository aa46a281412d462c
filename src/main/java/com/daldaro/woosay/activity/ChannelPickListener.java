/*
 * Takes a business-style selection and stores both strings on ToRecommendActivity as categoryName
 * and businessStyle. It then updates the category tab through restoreTabSelection.
 */
package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnBusinessStyleSelectListener;

class ChannelPickListener implements OnBusinessStyleSelectListener
{
   final ToRecommendActivity activity;

   ChannelPickListener(final ToRecommendActivity toRecommendActivity) {
      this.activity = toRecommendActivity;
   }
   
   @Override
   public void onItemSelected(String s, String s2) {
      this.activity.businessStyle = s2;
      this.activity.categoryName = s;
      // A null s2 throws here. A non-empty s2 keys typePicker to that value and restores its tab
      // under a string resource label. Then the category picker's tab is restored with s.
      if(this.activity.businessStyle.length() > 0) {
         this.activity.typePicker.setmChannelId(this.activity.businessStyle);
         this.activity.restoreTabSelection(this.activity.categoryTab, this.activity.typePicker, this.activity.categoryTabItems, this.activity.getResources().getString(2131099974));
      }
      this.activity.restoreTabSelection(this.activity.categoryTab, this.activity.categoryPicker, this.activity.categoryTabItems, s);
   }
}
