package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnCitySelectListener;

class RegionPickListener implements OnCitySelectListener
{
   final ToRecommendActivity activity;

   RegionPickListener(final ToRecommendActivity toRecommendActivity) {
      this.activity = toRecommendActivity;
   }
   
   /**
    * Stores the area id and name, then labels the area picker's tab with the name.
    */
   @Override
   public void onItemSelected(String s, String s2) {
      this.activity.areaId = s;
      this.activity.cityName = s2;
      this.activity.restoreTabSelection(this.activity.cityTab, this.activity.areaPicker, this.activity.cityTabItems, s2);
   }
}
