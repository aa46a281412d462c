/*
 * Routes clicks on the lesson screen by view id: the header bar finishes with a result of true,
 * either exit-dialog button cancels the dialog, and the play image toggles playback; any other id
 * is ignored.
 */
package com.daldaro.woosay.activity;

import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.NetworkUtils;

class StudyLessonChineseClickListener implements android.view.View.OnClickListener
{
   final StudyLessonChineseActivity activity;

   StudyLessonChineseClickListener(final StudyLessonChineseActivity studyLessonChineseActivity) {
      this.activity = studyLessonChineseActivity;
   }
   
   public void onClick(View view) {
      switch(view.getId()) {
      default:
         return;
      case R.id.header_bar:
         this.activity.finishWithResult(true);
         return;
      case R.id.exit_dialog_ok:
      case R.id.exit_dialog_cancel:
         this.activity.exitDialog.cancel();
         return;
      case R.id.play_image:
         // Play needs a non-empty URL; once prepared it toggles without checking the network,
         // otherwise it toggles only when a network is available and else shows a short toast.
         if(this.activity.playUrl == null || this.activity.playUrl.length() <= 0) {
            return;
         }
         if(this.activity.isPrepared) {
            this.activity.togglePlay();
            return;
         }
         if(NetworkUtils.isNetworkAvailable(this.activity.context)) {
            this.activity.togglePlay();
            return;
         }
         Toast.makeText(this.activity.context, 2131099790, Toast.LENGTH_SHORT).show();
         return;
      }
   }
}
