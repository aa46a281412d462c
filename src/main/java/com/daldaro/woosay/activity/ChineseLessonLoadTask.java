/*
 * Loads the pages of one lesson for StudyLessonChineseActivity on a background thread. It uses the
 * database copy first and goes to the web service only when nothing is cached and the network is
 * up. The result is stored in the activity's pageList as well as returned. onPostExecute hides the
 * loading controls, then either sets up playback or shows a toast and the page-index text. A
 * what=1 message is scheduled 60 seconds out when loading starts and removed when the result
 * arrives.
 */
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

  ChineseLessonLoadTask(StudyLessonChineseActivity activity)
  {
    this.activity = activity;
  }

  protected List loadChineseLessons(Void[] params)
  {
    List pages = null;
    // Removing before sending keeps a single pending what=1 message even when loads overlap.
    this.activity.handler.removeMessages(1);
    this.activity.handler.sendEmptyMessageDelayed(1, 60000L);
    try
    {
      this.activity.pageList = this.activity.dbHelper.getLessons(this.activity.lessonId);
    }
    catch (Exception e)
    {
      // A database failure is treated like an empty cache, so the server path below is still
      // tried.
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
          // Saving lets the next load of this lesson come from the database without a request.
          this.activity.dbHelper.saveLessons(this.activity.pageList);
        }
        catch (Exception e)
        {
          Log.e("保存亲子课堂数据到本地异常StudyLessonActivity==", e.toString());
          // A failed save still returns the parsed pages; only a null parse result ends here with
          // null.
          if (this.activity.pageList == null)
            return pages;
        }
      }
      catch (Exception e)
      {
        // Any request or parse failure returns null, which showChineseLessons treats the same as
        // an empty lesson.
        return pages;
      }
    }
    pages = this.activity.pageList;
    return pages;
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    this.activity.controlsView.setVisibility(View.VISIBLE);
  }

  protected void showChineseLessons(List pages)
  {
    this.activity.handler.removeMessages(1);
    this.activity.controlsView.setVisibility(View.GONE);
    // A null or empty page list shows a toast and the page-index text and hides the play button.
    if ((pages != null) && (pages.size() != 0))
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
  protected Object doInBackground(Object[] params)
  {
    // Copies AsyncTask's raw arguments into a Void[]; only null elements can be stored in that
    // type.
    return loadChineseLessons(java.util.Arrays.copyOf(params, params.length, Void[].class));
  }

  @Override
  protected void onPostExecute(Object result)
  {
    showChineseLessons((List)result);
  }
}
