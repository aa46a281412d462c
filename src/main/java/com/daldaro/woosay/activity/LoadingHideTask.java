/*
 * Shows a message in StudySearchActivity's tipText, waits 1.5 seconds off the UI thread, then
 * hides the tip again.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.view.View;

class LoadingHideTask extends AsyncTask<Void, Void, Void>
{
   final StudySearchActivity activity;
   private final String message;

   LoadingHideTask(final StudySearchActivity studySearchActivity, final String message) {
      this.activity = studySearchActivity;
      this.message = message;
   }

   private void pause(long sleepTime)
   {
      // Zero or negative times skip sleeping. An interrupt ends the wait early and only prints the
      // trace.
      if (sleepTime > 0) {
         try {
            Thread.sleep(sleepTime);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }
   }

   protected Void waitInBackground(Void... params)
   {
      pause(1500);
      return null;
   }

   protected void hideLoading(Void result)
   {
      super.onPostExecute(result);
      activity.tipText.setVisibility(View.GONE);
   }

   @Override
   protected Void doInBackground(Void... params)
   {
      return waitInBackground(params);
   }

   @Override
   protected void onPostExecute(Void result)
   {
      hideLoading(result);
   }

   protected void onPreExecute()
   {
      super.onPreExecute();
      // Text and visibility are set on the UI thread before the wait starts, so the tip is visible
      // for the whole 1500 ms.
      activity.tipText.setText(message);
      activity.tipText.setVisibility(View.VISIBLE);
   }
}
