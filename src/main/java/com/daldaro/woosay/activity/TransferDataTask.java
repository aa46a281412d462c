/*
 * Processes the data loader's pending keys for TransferDataActivity in the background, then
 * decides whether the activity finishes. transferInBackground sorts the keys into subject ids and
 * names and saves both through saveChatBeans. It then pauses so the run lasts 1.5 seconds.
 * onTransferDone posts an event, deletes the old database and checks the current user's function
 * limit list.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.daldaro.woosay.event.EventConstants;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.TextHelper;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

class TransferDataTask extends AsyncTask<Void, Void, Boolean>
{
   final TransferDataActivity activity;

   TransferDataTask(final TransferDataActivity transferDataActivity) {
      this.activity = transferDataActivity;
   }
   
   protected Boolean transferInBackground(Void... params)
   {
      long startTime = System.currentTimeMillis();
      List<String> lstChineseName = new ArrayList<String>();
      List<String> lstSubjectId = new ArrayList<String>();
      // the third "_"-separated part longer than 20 characters is a subject id
      for (String key : this.activity.dataLoader.getPendingKeys()) {
         // Each key needs at least three "_"-separated parts. For example, "a_b_c" files "c" as a
         // name because it is short.
         String[] keyValue = key.split("_");
         if (keyValue[2].length() > 20)
            lstSubjectId.add(keyValue[2]);
         else {
            lstChineseName.add(keyValue[2]);
         }
      }
      this.activity.showSchoolImage();
      this.activity.saveChatBeans(lstChineseName, false);
      this.activity.saveChatBeans(lstSubjectId, true);
      this.activity.resetVelocityTracker();
      this.activity.getXVelocity();
      // keeps the task running for at least 1.5 seconds in total
      long over = System.currentTimeMillis();
      long used = over - startTime;
      long left = 1500L - used;
      // If the work took 400 ms, left is 1100 and the pause fills the rest.
      this.activity.pause(left);
      return true;
   }
   
   protected void onTransferDone(Boolean result) {
      // The event is posted and the old database deleted before the limit check, so both happen
      // whether or not the activity finishes.
      EventBus.getDefault().post(new EventConstants());
      this.activity.deleteOldDatabase();
      String json = AppPreferences.getInstance(this.activity).getFunctionLimitListJson(this.activity.getWooSayApplication().getCurrentUser().getTitle());
      // If the stored limit list contains the item 4, the activity finishes. Otherwise checkAppForeground
      // decides what follows.
      if(!TextUtils.isEmpty(json) && TextHelper.containsItem(json, "4")) {
         this.activity.isShowAdImage = false;
         this.activity.finish();
         return;
      }
      this.activity.checkAppForeground();
   }

   @Override
   protected Boolean doInBackground(Void... params) {
      return transferInBackground(params);
   }

   @Override
   protected void onPostExecute(Boolean result) {
      onTransferDone(result);
   }
}
