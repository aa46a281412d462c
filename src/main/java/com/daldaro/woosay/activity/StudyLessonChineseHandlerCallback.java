package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

class StudyLessonChineseHandlerCallback
  implements Handler.Callback
{
  final StudyLessonChineseActivity activity;

  StudyLessonChineseHandlerCallback(StudyLessonChineseActivity paramStudyLessonChineseActivity)
  {
    this.activity = paramStudyLessonChineseActivity;
  }

  @Override
  public boolean handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1:
      this.activity.controlsView.setVisibility(View.GONE);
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
