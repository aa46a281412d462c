/*
 * Hides UserRecommendActivity's messageView on message code 1. Every code returns false, so the
 * Handler's own handleMessage still runs afterwards.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HideHandlerCallback implements Handler.Callback
{
   final UserRecommendActivity activity;

   HideHandlerCallback(final UserRecommendActivity userRecommendActivity) {
      this.activity = userRecommendActivity;
   }
   
   public boolean handleMessage(Message msg) {
      switch(msg.what) {
      default:
         return false;
      case 1:
         this.activity.messageView.setVisibility(View.GONE);
         return false;
      }
   }
}
