/*
 * Stores the picked city id and province name on ToRecommendActivity and updates the city tab
 * through restoreTabSelection.
 */
package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnCitySelectListener;

class CityPickListener implements OnCitySelectListener
{
   final ToRecommendActivity activity;

   CityPickListener(final ToRecommendActivity toRecommendActivity) {
      this.activity = toRecommendActivity;
   }
   
   @Override
   public void onItemSelected(String s, String s2) {
      this.activity.cityId = s;
      this.activity.provinceName = s2;
      // An empty id skips areaPicker. Otherwise areaPicker is keyed to this city before the city
      // picker's tab is restored with the province name.
      if(this.activity.cityId.length() > 0) {
         this.activity.areaPicker.setmCityId(this.activity.cityId);
         this.activity.restoreTabSelection(this.activity.cityTab, this.activity.areaPicker, this.activity.cityTabItems, this.activity.getResources().getString(2131099973));
      }
      this.activity.restoreTabSelection(this.activity.cityTab, this.activity.cityPicker, this.activity.cityTabItems, s2);
   }
}
