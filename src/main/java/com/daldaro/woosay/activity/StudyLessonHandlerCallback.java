/*
 * Handles messages for a study-lesson activity: on code 1 it dismisses the activity's page adapter
 * and cancels its load task, reading both fields from the activity each time.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class StudyLessonHandlerCallback
  implements Handler.Callback
{
  final StudyLessonActivity activity;

  StudyLessonHandlerCallback(StudyLessonActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      // The null checks let this message arrive before either field is set.
      if (this.activity.pageAdapter != null)
        this.activity.pageAdapter.dismiss();
      if (this.activity.loadTask != null)
      {
        // Any exception from cancelling is logged, so the callback itself does not throw.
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
    // Returning false lets the Handler's own handleMessage run as well.
    return false;
  }
}
