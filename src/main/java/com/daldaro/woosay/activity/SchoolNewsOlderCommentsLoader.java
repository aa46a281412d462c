/*
 * Fetches the next page of up to 10 comments from the lastCommentId cursor in the "old" direction
 * and appends them to the activity's comment list. The cursor moves to the last appended comment.
 * Pull-to-load is turned off when fewer than 10 come back. stopLoading is called after every
 * outcome, so the list's loading state always ends.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.bean.SchoolNewsCommentsBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;
import com.github.snowdream.android.util.Log;

import java.util.ArrayList;
import java.util.List;

class SchoolNewsOlderCommentsLoader extends
    AsyncTask<Void, Void, List<SchoolNewsCommentsBean>> {
  final SchoolNewsDetailsActivity activity;

  List<SchoolNewsCommentsBean> comments = new ArrayList<SchoolNewsCommentsBean>();

  SchoolNewsOlderCommentsLoader(SchoolNewsDetailsActivity p_parent) {
    this.activity = p_parent;
  }

  protected List<SchoolNewsCommentsBean> doInBackground(Void... p_arg0) {
    try {
      String response = ThriftService.getInstance().query(
          ServiceQuery.GetSchoolNewsCommentList, activity.currentUser.getStartTime(),
          activity.lastCommentId, activity.news.getNewsid(), "10", "old");
      Log.i("SchoolNewsDetailsActivity", response);
      if (response.contains("SchoolNewsCommentList")) {
        comments = ParserFactory.createLoginParser()
            .parse(response, activity);
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return comments;
  }

  protected void onPostExecute(List<SchoolNewsCommentsBean> p_arg0) {
    if (p_arg0 != null && p_arg0.size() > 0) {
      // Advancing lastCommentId before appending makes the next page start after this one's last
      // comment.
      activity.lastCommentId = p_arg0.get(p_arg0.size() - 1).getCommenttime();
      // commentList must already exist, which the first-page loader ensures when it gets rows; a
      // null list would throw here.
      activity.commentList.addAll(p_arg0);
      activity.adapter.notifyDataSetChanged();

      // 4 comments disable further loading and 10 keep it enabled.
      if (p_arg0.size() < 10) {
        activity.listView.setPullLoadEnable(false);
      } else {
        activity.listView.setPullLoadEnable(true);
      }
    } else {
      // An empty page marks the end, so loading stops quietly. A null result, from an exception,
      // keeps pull-to-load on and shows a toast.
      if (p_arg0 != null && p_arg0.size() == 0) {
        activity.listView.setPullLoadEnable(false);
      } else {
        activity.listView.setPullLoadEnable(true);
        Toast.makeText(activity, activity.getString(2131099894),
            Toast.LENGTH_SHORT).show();
      }
    }
    activity.stopLoading();
  }
}
