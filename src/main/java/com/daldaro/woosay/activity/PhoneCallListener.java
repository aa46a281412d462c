package com.daldaro.woosay.activity;

import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.util.Log;

/**
 * Pauses the lesson audio while a call is active and resumes it when the call ends.
 */
class PhoneCallListener extends PhoneStateListener
{
   final StudyLessonChineseActivity activity;

   PhoneCallListener(final StudyLessonChineseActivity studyLessonChineseActivity) {
      this.activity = studyLessonChineseActivity;
   }
   
   /**
    * States 0, 1 and 2 are TelephonyManager's idle, ringing and off-hook values. Any other state
    * is ignored.
    */
   public void onCallStateChanged(int i, String s) {
      switch(i) {
      default:
         return;
      // idle: the call has ended
      case 0:
         // Resumes only when lesson audio was playing past its first play, by restarting the
         // service with playIntent.
         if(this.activity.isVideo && this.activity.isPlaying && !this.activity.firstPlay) {
            this.activity.startService(this.activity.playIntent);
            Log.e("通话结束", "开始播放音频");
            return;
         }
         return;
      // ringing or off hook: a call is in progress
      case 1:
      case 2:
         if(this.activity.isVideo && this.activity.isPlaying && !this.activity.firstPlay) {
            // The same guard as resume applies, so a call during the first play neither pauses nor
            // later resumes.
            Intent intent = new Intent("com.daldaro.woosay.activity.StudyLessonChineseActivity");
            this.activity.sendBroadcast(intent);
            Log.e("通话开始", "暂停播放音频");
            return;
         }
         return;
      }
   }
}
