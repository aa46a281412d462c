package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.List;

class ChineseLessonLoadTask extends AsyncTask
{
  final StudyLessonChineseActivity activity;

  ChineseLessonLoadTask(StudyLessonChineseActivity paramStudyLessonChineseActivity)
  {
    this.activity = paramStudyLessonChineseActivity;
  }

  protected List loadChineseLessons(Void[] paramArrayOfVoid)
  {
    List localList1 = null;
    this.activity.handler.removeMessages(1);
    this.activity.handler.sendEmptyMessageDelayed(1, 60000L);
    try
    {
      this.activity.pageList = this.activity.dbHelper.getLessons(this.activity.lessonId);
    }
    catch (Exception localException1)
    {
      this.activity.pageList = null;
    }
    // nothing cached: fetch from the server when online
    if (((this.activity.pageList == null) || (this.activity.pageList.size() == 0)) && NetworkUtils.isNetworkAvailable(this.activity.context))
    {
      try
      {
        String str = WebServiceFactory.createClient().getLessonContent(this.activity.lessonId, this.activity.userName, this.activity.userId, AppConfig.buildSubjectWsUrl(this.activity.getWooSayApplication().user.getSubject()));
        Log.e("获取到的课堂内容数据LessionContentActivity===", str);
        this.activity.pageList = ParserFactory.createNoticeParser().parse(str);
        try
        {
          this.activity.dbHelper.saveLessons(this.activity.pageList);
        }
        catch (Exception localException)
        {
          Log.e("保存亲子课堂数据到本地异常StudyLessonActivity==", localException.toString());
          if (this.activity.pageList == null)
            return localList1;
        }
      }
      catch (Exception localException2)
      {
        return localList1;
      }
    }
    localList1 = this.activity.pageList;
    return localList1;
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    this.activity.controlsView.setVisibility(View.VISIBLE);
  }

  protected void showChineseLessons(List paramList)
  {
    this.activity.handler.removeMessages(1);
    this.activity.controlsView.setVisibility(View.GONE);
    if ((paramList != null) && (paramList.size() != 0))
    {
      this.activity.playButton.setVisibility(View.VISIBLE);
      this.activity.setupPlayer();
      this.activity.showSchoolImage();
      this.activity.pageIndexText.setVisibility(View.GONE);
    }
    else
    {
      this.activity.showToast(2131099770);
      this.activity.pageIndexText.setVisibility(View.VISIBLE);
      this.activity.playButton.setVisibility(View.GONE);
    }
  }

  @Override
  protected Object doInBackground(Object[] paramArrayOfObject)
  {
    return loadChineseLessons(java.util.Arrays.copyOf(paramArrayOfObject, paramArrayOfObject.length, Void[].class));
  }

  @Override
  protected void onPostExecute(Object paramObject)
  {
    showChineseLessons((List)paramObject);
  }
}
