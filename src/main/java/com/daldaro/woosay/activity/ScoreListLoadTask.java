/*
 * Fetches the score list for the activity's current report and shows it in a list inside a scroll
 * view. onPreExecute shows the loading and bottom layouts and hides the reload layout.
 * onPostExecute hides the bottom layout. On a non-empty result it fills items, sizes the list,
 * scrolls to the top, hides the loading layout and marks the report read through schoolRecordDao.
 * Otherwise it shows the reload layout.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.bean.SubjectScoreBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.ListViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class ScoreListLoadTask extends AsyncTask<String, Void, List<SubjectScoreBean>> {
  final SecondTranscriptActivity activity;

  ScoreListLoadTask(SecondTranscriptActivity p_parent) {
    this.activity = p_parent;
  }

  protected List<SubjectScoreBean> doInBackground(String... params) {
    List<SubjectScoreBean> mData = new ArrayList<SubjectScoreBean>();
    try {
      String ret = ThriftService.getInstance().query(ServiceQuery.GetScoreListContant,
          activity.nameId, activity.report.getReportId(), activity.user.getStartTime());
      Log.i("SecondTranscriptActivity", ret);
      // A null reply or one without the marker returns the empty list, which onPostExecute handles
      // like a failure by showing the reload layout.
      if (ret != null && ret.contains("ScoreListContant")) {
        mData.clear();
        mData = ParserFactory.createCountryListParser().parse(ret);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      // Both catch branches return null, so a JSON error and any other exception end the same way.
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return mData;
  }

  protected void onPostExecute(List<SubjectScoreBean> p_arg0) {
    super.onPostExecute(p_arg0);
    activity.bottomLayout.setVisibility(View.GONE);
    if (p_arg0 != null && p_arg0.size() > 0) {
      // If items is null nothing is copied, but the adapter is still notified and the report still
      // marked read.
      if (activity.items != null) {
        activity.items.clear();
        activity.items.addAll(p_arg0);
      }

      activity.rowAdapter.notifyDataSetChanged();

      // The list height is set after notifyDataSetChanged so it reflects the new rows, then the
      // scroll view returns to its top.
      ListViewUtils.setListViewHeight(activity.listView, 0);
      activity.scrollView.smoothScrollTo(0, 0);
      // 隐藏加载页
      activity.retryLayout.setVisibility(View.GONE);
      activity.schoolRecordDao.markRead(activity.report.getReportId());
      // hasResult is only ever set here, on success, never cleared by this task.
      activity.hasResult = true;
    } else {
      activity.reloadLayout.setVisibility(View.VISIBLE);
    }
  }

  protected void onPreExecute() {
    super.onPreExecute();
    activity.retryLayout.setVisibility(View.VISIBLE);
    activity.bottomLayout.setVisibility(View.VISIBLE);
    activity.reloadLayout.setVisibility(View.GONE);
  }
}
