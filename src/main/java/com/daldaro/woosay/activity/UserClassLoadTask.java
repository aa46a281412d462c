/*
 * Fetches the user's class names from the web service. When they are present, it stores them for
 * accountId, picks the first stored key as selectedValue, builds the tab and starts the first
 * record load. onPreExecute shows only the bottom progress layout. onPostExecute always hides it
 * again, and shows noDataLayout with the same text for an empty reply, a JSON error or an empty
 * class value.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.view.View;

import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.DelimitedPairs;
import com.daldaro.woosay.webservice.WebServiceFactory;

import org.json.JSONException;
import org.json.JSONObject;

class UserClassLoadTask extends AsyncTask<Void, Void, String> {
  final SchoolSearchActivity activity;

  UserClassLoadTask(SchoolSearchActivity p_parent) {
    this.activity = p_parent;
  }

  protected String doInBackground(Void... p_arg0) {
    // Starting from "" means an exception returns an empty string, which onPostExecute handles
    // like an empty reply.
    String response = "";
    try {
      response = WebServiceFactory.createClient().getUserInfo(
          activity.userInfo.getEndTime(), activity.userInfo.getGrade(),
          activity.userInfo.getStartTime(), activity.userInfo.getSubject());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return response;
  }

  protected void onPostExecute(String p_arg0) {
    if (p_arg0 != null && p_arg0.length() > 0) {
      try {
        JSONObject jsonObject = new JSONObject(p_arg0);
        // getString throws JSONException when the key is missing, so a missing key goes to the
        // catch. In that case the error layout is shown and the progress view is hidden.
        if (jsonObject.getString("Userclassname") != null
            && jsonObject.getString("Userclassname").length() > 0) {
          AppPreferences.getInstance(activity.getApplicationContext())
              .setUserClassname(activity.accountId, DelimitedPairs.sortByValue(jsonObject.getString("Userclassname")));
          // selectedValue is read back from the stored preference, so it is the first key of the
          // sorted value, not of the raw reply.
          activity.selectedValue = DelimitedPairs.extractKeys(AppPreferences
              .getInstance(activity.getApplicationContext()).getUserClassname(
                  activity.accountId))[0];
          // initExpandTab runs after selectedValue is set and before startLoad is called with true
          // as its first argument.
          activity.initExpandTab();
          activity.startLoad(true, activity.mode);

          // The content and back image hidden in onPreExecute come back only on this success path.
          activity.contentLayout.setVisibility(View.VISIBLE);
          activity.backImage.setVisibility(View.VISIBLE);
        } else {
          activity.emptyText.setText(activity.getString(
              2131100231));
          activity.noDataLayout.setVisibility(View.VISIBLE);
        }
      } catch (JSONException e) {
        e.printStackTrace();
        activity.emptyText.setText(activity.getString(
            2131100231));
        activity.noDataLayout.setVisibility(View.VISIBLE);
      }
    } else {
      activity.emptyText.setText(activity.getString(
          2131100231));
      activity.noDataLayout.setVisibility(View.VISIBLE);
    }

    activity.bottomLayout.setVisibility(View.GONE);
  }

  protected void onPreExecute() {
    activity.bottomLayout.setVisibility(View.VISIBLE);
    activity.noDataLayout.setVisibility(View.GONE);
    activity.contentLayout.setVisibility(View.GONE);
    activity.backImage.setVisibility(View.GONE);
  }
}
