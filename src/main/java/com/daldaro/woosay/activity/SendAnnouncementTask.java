/*
 * Uploads an announcement title and content for the activity's user and closes the activity on
 * success. onPreExecute locks the screen: it sets isEditMode, disables send, back and both inputs,
 * and shows the progress layout. onPostExecute undoes all of that after either outcome, so a
 * failed send leaves the form editable with its text intact.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.rpc.ThriftService;

class SendAnnouncementTask extends AsyncTask<String, Void, String> {
  final SendSchoolBctActivity activity;

  private final String title;

  private final String content;

  String response;

  SendAnnouncementTask(SendSchoolBctActivity p_parent, String p_arg1, String p_arg2) {
    this.activity = p_parent;
    this.title = p_arg1;
    this.content = p_arg2;
  }

  protected String doInBackground(String... param) {
    try {
      response = ThriftService.getInstance().upload(ServiceUpdate.UploadAnnounceNew,
          activity.user.getRemark(), activity.user.getStartTime(), title,
          content, activity.user.getEndTime());
      Log.i("SendSchoolBctActivity", response);
    } catch (Exception e) {
      e.printStackTrace();
      // An exception returns "0", so onPostExecute shows the failure toast; a null reply also
      // fails the "1" check.
      return "0";
    }
    return response;
  }

  protected void onPostExecute(String p_arg0) {
    // Only the exact reply "1" counts as success.
    if (p_arg0 != null && p_arg0.equals("1")) {
      // The EventBus event is posted only when both inputs still hold text at this point.
      if (!TextUtils.isEmpty(activity.titleInput.getText())
          && !TextUtils.isEmpty(activity.contentInput.getText())) {
        de.greenrobot.event.EventBus.getDefault().post(
            new EventBean(18, null));
      }

      Toast.makeText(activity, activity.getString(2131099706),
          Toast.LENGTH_LONG).show();
      activity.exitRequested = false;
      activity.finish();
    } else {
      Toast.makeText(activity, activity.getString(2131099705),
          Toast.LENGTH_LONG).show();
    }

    // These resets run on success too, after finish has been called.
    activity.isEditMode = false;
    activity.sendButton.setClickable(true);
    activity.backLayout.setClickable(true);
    activity.titleInput.setEnabled(true);
    activity.contentInput.setEnabled(true);
    activity.layout.setVisibility(View.GONE);
  }

  @Override
  protected void onPreExecute() {
    activity.isEditMode = true;
    activity.sendButton.setClickable(false);
    activity.backLayout.setClickable(false);
    activity.titleInput.setEnabled(false);
    activity.contentInput.setEnabled(false);
    activity.layout.setVisibility(View.VISIBLE);
  }

}
