package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class StudyLessonHandlerCallback
  implements Handler.Callback
{
  final StudyLessonActivity activity;

  StudyLessonHandlerCallback(StudyLessonActivity paramStudyLessonActivity)
  {
    this.activity = paramStudyLessonActivity;
  }

  @Override
  public boolean handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1:
      if (this.activity.pageAdapter != null)
        this.activity.pageAdapter.dismiss();
      if (this.activity.loadTask != null)
      {
        try
        {
          this.activity.loadTask.cancel(true);
        }
        catch (Exception localException)
        {
          Log.e("线程任务取消异常", localException.toString());
        }
      }
      break;
    default:
      break;
    }
    return false;
  }
}
