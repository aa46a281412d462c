package com.daldaro.woosay.activity;

import android.content.DialogInterface;

/**
 * Retry button of the dialog shown when the recommendation could not be sent for want of a
 * network: checks the form and tries to send it again.
 */
class ConfirmDialogListener implements DialogInterface.OnClickListener
{
   final ToRecommendActivity activity;

   ConfirmDialogListener(final ToRecommendActivity toRecommendActivity) {
      this.activity = toRecommendActivity;
   }

   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      this.activity.validateAndSubmit();
   }
}
