/*
 * Closes the recommendation screen on a dialog click; neither the dialog nor the button index is
 * read, so any button it is set on closes it.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;

class ToRecommendExitListener implements android.content.DialogInterface.OnClickListener
{
   final ToRecommendActivity activity;

   ToRecommendExitListener(final ToRecommendActivity toRecommendActivity) {
      this.activity = toRecommendActivity;
   }
   
   public void onClick(DialogInterface dialog, int which) {
      this.activity.finish();
   }
}
