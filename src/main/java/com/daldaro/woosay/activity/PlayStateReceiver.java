/*
 * Copies playback state from a broadcast Intent's extras onto StudyLessonChineseActivity's flags
 * and play button.
 */
package com.daldaro.woosay.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldaro.woosay.R;

class PlayStateReceiver extends BroadcastReceiver
{
   final StudyLessonChineseActivity activity;

   PlayStateReceiver(final StudyLessonChineseActivity studyLessonChineseActivity) {
      this.activity = studyLessonChineseActivity;
   }
   
   public void onReceive(Context context, Intent intent) {
      this.activity.isPlayCompleted = intent.getBooleanExtra("mIsPlayCompleted", false);
      // An error flag wins over the others. It resets playback to not started and not prepared,
      // and the button shows the play image.
      if(intent.getBooleanExtra("mIsPlayErro", false)) {
         this.activity.isPlaying = false;
         this.activity.firstPlay = true;
         this.activity.isPrepared = false;
         this.activity.playButton.setImageResource(R.drawable.media_play);
         return;
      }
      if(this.activity.isPlayCompleted) {
         this.activity.isPlaying = false;
         this.activity.playButton.setImageResource(R.drawable.media_play);
         return;
      }
      // First-play and prepared flags update only when neither error nor completion is reported.
      // Missing extras read as false.
      this.activity.firstPlay = intent.getBooleanExtra("mIsFirstPlay", false);
      this.activity.isPrepared = intent.getBooleanExtra("mIsPrepared", false);
   }
}
