/*
 * Drives ToRecommendActivity's progressDialog from Handler message codes. Code 1 shows it with a
 * string resource, 2 sets a formatted message with "0%", 3 dismisses it, and other codes do
 * nothing.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

class ProgressHandlerCallback implements Handler.Callback
{
   final ToRecommendActivity activity;

   ProgressHandlerCallback(final ToRecommendActivity toRecommendActivity) {
      this.activity = toRecommendActivity;
   }
   
   public boolean handleMessage(Message msg) {
      switch(msg.what) {
      default:
         return false;
      case 1:
         this.activity.progressDialog.setMessage(this.activity.getResources().getString(2131100078));
         this.activity.progressDialog.show();
         return false;
      case 2:
         this.activity.progressDialog.setMessage(String.format(this.activity.getResources().getString(2131100079), new Object[]{"0%"}));
         return false;
      case 3:
         // Only code 3 breaks out of the switch to reach dismiss. Every branch returns false.
         break;
      }
      this.activity.progressDialog.dismiss();
      return false;
   }
}
