/*
 * Fetches up to 100 comments starting from the activity's newsId cursor in the "new" direction and
 * puts them at the front of the comment list. On a non-empty result the cursor moves to the first
 * returned comment's time and the adapter is refreshed. An empty result and a failure both show
 * the same toast.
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

class SchoolNewsNewCommentsLoader extends AsyncTask<Void, Void, List<SchoolNewsCommentsBean>> {
  final SchoolNewsDetailsActivity activity;

  List<SchoolNewsCommentsBean> comments = new ArrayList<SchoolNewsCommentsBean>();

  SchoolNewsNewCommentsLoader(SchoolNewsDetailsActivity p_parent) {
    this.activity = p_parent;
  }

  protected List<SchoolNewsCommentsBean> doInBackground(Void... p_arg0) {
    try {
      String response = ThriftService.getInstance().query(ServiceQuery.GetSchoolNewsCommentList,
          activity.currentUser.getStartTime(), activity.newsId, activity.news.getNewsid(), "100", "new");
      Log.i("SchoolNewsDetailsActivity", response);
      if (response.contains("SchoolNewsCommentList")) {
        comments = ParserFactory.createLoginParser().parse(response, activity);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception, including one from the parse, returns null and ends in the failure toast.
      return null;
    }
    return comments;
  }

  protected void onPostExecute(List<SchoolNewsCommentsBean> p_arg0) {
    if (p_arg0 != null && p_arg0.size() > 0) {
      // Moving newsId to the first returned item means the next call starts from these comments
      // rather than the older cursor.
      activity.newsId = p_arg0.get(0).getCommenttime();
      if (activity.commentList == null) {
        activity.commentList = p_arg0;
      } else {
        // Inserting at index 0 puts the new comments before every existing item instead of after
        // them.
        activity.commentList.addAll(0, p_arg0);
      }
      activity.adapter.notifyDataSetChanged();

      Toast.makeText(activity.getApplicationContext(),
          activity.getString(2131100288), Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(activity.getApplicationContext(),
          activity.getString(2131100289), Toast.LENGTH_SHORT).show();
    }
  }
}
