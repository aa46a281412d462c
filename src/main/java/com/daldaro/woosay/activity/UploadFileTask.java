/*
 * Saves the school broadcast draft state to AppPreferences under the user's title, off the main
 * thread. With showProgress true it stores the flag along with the current title and content
 * texts. With false it stores the flag with an empty text array.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;

import com.daldaro.woosay.util.AppPreferences;

class UploadFileTask extends AsyncTask<Void, Void, Void> {
  final SendSchoolBctActivity activity;

  private final boolean showProgress;

  UploadFileTask(SendSchoolBctActivity p_parent, boolean p_arg0) {
    this.activity = p_parent;
    this.showProgress = p_arg0;
  }

  protected Void doInBackground(Void... p_arg0) {
    if (showProgress) {
      AppPreferences.getInstance(activity.getApplicationContext()).setSchoolBroadcast(
          activity.user.getTitle(), showProgress, activity.titleInput.getText().toString(),
          activity.contentInput.getText().toString());
    } else {
      AppPreferences.getInstance(activity.getApplicationContext()).setSchoolBroadcast(
          activity.user.getTitle(), showProgress, new String[0]);
    }

    return null;
  }
}
