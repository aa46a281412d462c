/*
 * Answers the Wi-Fi button of the recommendation screen's no-network dialog.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;
import android.content.Intent;

class ToRecommendWifiSettingsListener implements android.content.DialogInterface.OnClickListener
{
   final ToRecommendActivity activity;

   ToRecommendWifiSettingsListener(final ToRecommendActivity toRecommendActivity) {
      this.activity = toRecommendActivity;
   }
   
   /**
    * Opens the system Wi-Fi settings screen. This activity is not finished.
    */
   public void onClick(DialogInterface dialog, int which) {
      // The action string is the platform's Wi-Fi settings action. The dialog is not dismissed
      // here, so it is left to the dialog's own button handling.
      this.activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
   }
}
