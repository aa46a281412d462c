/*
 * Loads the first page of comments for the activity's news item, up to 10 in the "old" direction,
 * and replaces the activity's comment list with it. The last and first comment times go into
 * lastCommentId and newsId, the cursors the older and newer comment loaders start from. It also
 * sets pull-to-load, shows a one-time toast when isPraised is set, and toggles commenting by
 * isCommentAllowed.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.bean.SchoolNewsCommentsBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;
import com.github.snowdream.android.util.Log;

import java.util.ArrayList;
import java.util.List;

class SchoolNewsCommentsLoader extends AsyncTask<Void, Void, List<SchoolNewsCommentsBean>> {
  final SchoolNewsDetailsActivity activity;

  List<SchoolNewsCommentsBean> comments = new ArrayList<SchoolNewsCommentsBean>();

  SchoolNewsCommentsLoader(SchoolNewsDetailsActivity p_parent) {
    this.activity = p_parent;
  }

  protected List<SchoolNewsCommentsBean> doInBackground(Void... p_arg0) {
    try {
      String response = ThriftService.getInstance().query(ServiceQuery.GetSchoolNewsCommentList,
          activity.currentUser.getStartTime(), "", activity.news.getNewsid(), "10", "old");
      Log.i("SchoolNewsDetailsActivity", response);
      // A reply without the marker leaves comments as the empty list made at construction, so
      // onPostExecute gets an empty, non-null result.
      if (response.contains("SchoolNewsCommentList")) {
        comments = ParserFactory.createLoginParser().parse(response, activity);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception returns null, which onPostExecute treats as failure, unlike the empty list
      // of a reply without the marker.
      return null;
    }
    return comments;
  }

  protected void onPostExecute(List<SchoolNewsCommentsBean> p_arg0) {
    if (p_arg0 != null) {
      if (p_arg0.size() > 0) {
        // The last item's time becomes the cursor for older pages and the first item's time the
        // cursor for newer ones.
        activity.lastCommentId = p_arg0.get(p_arg0.size() - 1).getCommenttime();
        activity.newsId = p_arg0.get(0).getCommenttime();
        // An existing list is cleared and refilled in place rather than replaced, so the same list
        // object stays in use.
        if (activity.commentList == null) {
          activity.commentList = p_arg0;
        } else {
          activity.commentList.clear();
          activity.commentList.addAll(p_arg0);
        }
      }

      // A short page turns pull-to-load off: 7 comments disable it and 10 enable it; an empty
      // result also disables it.
      if (p_arg0.size() < 10) {
        activity.listView.setPullLoadEnable(false);
      } else {
        activity.listView.setPullLoadEnable(true);
      }

      // isPraised is cleared in both branches, so its toast appears once per submission.
      if (activity.isPraised) {
        activity.isPraised = false;
        Toast.makeText(activity.getApplicationContext(),
            activity.getString(2131100288), Toast.LENGTH_SHORT).show();
      }
    } else {
      if (activity.isPraised) {
        activity.isPraised = false;
        Toast.makeText(activity.getApplicationContext(),
            activity.getString(2131100289), Toast.LENGTH_SHORT).show();
      }
    }

    // Runs after success and failure alike, before the adapter refresh.
    if (activity.isCommentAllowed()) {
      activity.adapter.setCommentEnabled(true);
      activity.maskLayout.setVisibility(View.VISIBLE);
    } else {
      activity.adapter.setCommentEnabled(false);
      activity.maskLayout.setVisibility(View.GONE);
    }

    activity.adapter.notifyDataSetChanged();
  }
}
