/*
 * Fetches the pages of the lesson at lessonPosition in StudyLessonActivity's lessonIds and shows
 * them through the activity's lessonList. A non-cancelable progress dialog and a 60-second what=1
 * message surround each load. Outside play mode the database is read first. With network, the web
 * service is asked whenever isPlaying is set or nothing was cached, and parsed pages are saved
 * back. Offline, only the database is read. currentLessonKey is set to "1" when the device is
 * offline and nothing is cached, and is reset to "0" after each result is shown.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.customView.MessageDialog;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

class LessonLoadTask extends AsyncTask
{
  final StudyLessonActivity activity;

  LessonLoadTask(StudyLessonActivity activity)
  {
    this.activity = activity;
  }

  protected List loadLessons(String[] params)
  {
    List list = new ArrayList();
    // In play mode the database is skipped and list stays an empty ArrayList, so the online branch
    // below always goes to the server.
    if (!this.activity.isPlaying)
    {
      list = null;
      try
      {
        list = this.activity.dbHelper.getLessons((String)this.activity.lessonIds.get(this.activity.lessonPosition));
      }
      catch (Exception e)
      {
        // nothing cached; the server is asked below
      }
    }
    if (NetworkUtils.isNetworkAvailable(this.activity.context))
    {
      if ((this.activity.isPlaying && NetworkUtils.isNetworkAvailable(this.activity.context)) || (list == null) || (list.size() == 0))
      {
        try
        {
          String str;
          // position 0 marks the first load: the id comes from execute's first argument, and
          // position becomes 1 so later loads read lessonIds. The play button sets position to 1
          // before passing an empty array, so params[0] is read only while position is still 0.
          if (this.activity.position == 0)
          {
            str = params[0];
            this.activity.position = 1;
          }
          else
          {
            str = (String)this.activity.lessonIds.get(this.activity.lessonPosition);
          }
          String content = WebServiceFactory.createClient().getLessonContent(str, this.activity.lessonTitle, this.activity.lessonId, AppConfig.buildSubjectWsUrl(this.activity.getWooSayApplication().user.getSubject()));
          list = ParserFactory.createNoticeParser().parse(content);
          // If saving throws, the catch below keeps the parsed list, so pages are still shown.
          this.activity.dbHelper.saveLessons(list);
        }
        catch (Exception e)
        {
          // keep whatever was loaded so far
        }
      }
    }
    else
    {
      // Offline, the database is read here even in play mode, where the read above was skipped.
      list = this.activity.dbHelper.getLessons((String)this.activity.lessonIds.get(this.activity.lessonPosition));
      if ((list == null) || (list.size() <= 0))
      {
        // offline and nothing cached
        this.activity.currentLessonKey = "1";
        list = null;
      }
    }
    return list;
  }

  @Override
  protected void onPreExecute()
  {
    // The MessageDialog is created on first use and reused by later loads.
    if (this.activity.pageAdapter == null)
      this.activity.pageAdapter = new MessageDialog(this.activity);
    this.activity.pageAdapter.show();
    this.activity.pageAdapter.setCancelable(false);
    this.activity.pageAdapter.setMessage(2131099787);
    this.activity.handler.removeMessages(1);
    this.activity.handler.sendEmptyMessageDelayed(1, 60000L);
  }

  protected void showLessons(List lessons)
  {
    this.activity.isPlaying = false;
    this.activity.handler.removeMessages(1);
    this.activity.pageAdapter.dismiss();
    // The "1" key wins over the list: an offline load with nothing cached shows only this toast.
    if (this.activity.currentLessonKey.equals("1"))
    {
      this.activity.showToast(2131099771);
    }
    else if ((lessons != null) && (lessons.size() > 0))
    {
      this.activity.currentIndex = 0;
      if (lessons.size() > 0)
      {
        // The existing list object is cleared and refilled instead of being replaced, and the
        // pager restarts at page 0.
        if (this.activity.lessonList != null)
          this.activity.lessonList.clear();
        else
          this.activity.lessonList = new ArrayList();
        this.activity.lessonList.addAll(lessons);
        this.activity.resetVelocityTracker();
        this.activity.titleText.setVisibility(View.GONE);
      }
      else
      {
        this.activity.showToast(2131099770);
        this.activity.titleText.setVisibility(View.VISIBLE);
      }
    }
    else
    {
      this.activity.showToast(2131099771);
      this.activity.titleText.setVisibility(View.VISIBLE);
    }
    // Cleared here so the next load starts without the offline flag.
    this.activity.currentLessonKey = "0";
    if (this.activity.loadTask != null)
    {
      try
      {
        // Cancels whatever task the activity holds in loadTask; cancelling an AsyncTask that has
        // already finished has no effect.
        this.activity.loadTask.cancel(true);
      }
      catch (Exception e)
      {
        Log.e("线程任务取消异常", e.toString());
      }
    }
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    // Copies the raw arguments into a String[] for the typed loader.
    return loadLessons(java.util.Arrays.copyOf(params, params.length, String[].class));
  }

  @Override
  protected void onPostExecute(Object result)
  {
    showLessons((List)result);
  }
}
