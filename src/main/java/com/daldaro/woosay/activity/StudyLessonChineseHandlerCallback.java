/*
 * Handles the what=1 message that ChineseLessonLoadTask schedules 60 seconds after it starts. It
 * hides the loading controls and cancels the activity's loadTask with interruption. Other messages
 * are ignored here, and returning false leaves them to the Handler's own handleMessage.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

class StudyLessonChineseHandlerCallback
  implements Handler.Callback
{
  final StudyLessonChineseActivity activity;

  StudyLessonChineseHandlerCallback(StudyLessonChineseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      this.activity.controlsView.setVisibility(View.GONE);
      if (this.activity.loadTask != null)
      {
        try
        {
          this.activity.loadTask.cancel(true);
        }
        catch (Exception e)
        {
          Log.e("线程任务取消异常", e.toString());
        }
      }
      break;
    default:
      break;
    }
    return false;
  }
}
