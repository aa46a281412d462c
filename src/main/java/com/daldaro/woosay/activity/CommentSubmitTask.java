/*
 * Sends one comment text for the activity's current news item to the server, then reloads comments
 * on success. onPreExecute disables sendButton so one submission runs at a time. doInBackground
 * performs the upload. onPostExecute re-enables the button after either outcome.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.Base64Helper;
import com.github.snowdream.android.util.Log;

import java.util.UUID;

class CommentSubmitTask extends AsyncTask<Void, Void, String> {
  final SchoolNewsDetailsActivity activity;

  private final String content;

  CommentSubmitTask(SchoolNewsDetailsActivity p_parent, String p_arg1) {
    this.activity = p_parent;
    this.content = p_arg1;
  }

  protected String doInBackground(Void... p_arg0) {
    String response = null;
    try {
      // The content is Base64-encoded before sending, and each call passes a new random UUID with
      // its dashes removed, 32 hex characters.
      response = ThriftService.getInstance().upload(ServiceUpdate.InsertSchoolNewsComment,
          activity.currentUser.getStartTime(), activity.news.getNewsid(), Base64Helper.encode(content),
          "", activity.currentUser.getEndTime(), UUID.randomUUID().toString().replaceAll("-", ""),
          activity.currentUser.getGrade());
      Log.i("SchoolNewsDetailsActivity", response);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return response;
  }

  protected void onPostExecute(String p_arg0) {
    // Only the exact reply "true" counts as success; a null reply, an exception or any other text
    // leads to the failure toast.
    if (!TextUtils.isEmpty(p_arg0) && p_arg0.equals("true")) {
      activity.listView.requestFocus();
      activity.listView.setSelection(2);

      // With comments already listed, loadMoreComments is used. With none, isPraised is set first,
      // so the comment loader shows its result toast and then clears the flag.
      if (activity.commentList != null && activity.commentList.size() > 0) {
        activity.loadMoreComments();
      } else {
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        activity.isPraised = true;
        activity.refreshComments();
      }

    } else {
      Toast.makeText(activity.getApplicationContext(),
          activity.getString(2131100289), Toast.LENGTH_SHORT).show();
    }

    activity.sendButton.setEnabled(true);
  }

  protected void onPreExecute() {
    activity.sendButton.setEnabled(false);
  }
}
