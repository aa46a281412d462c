/*
 * Sends a password reset to the web service in the background for SetUserPassActivity. The submit
 * button is unclickable and a progress dialog shows while the request runs. The reply string is
 * matched by position in activity.errorMessages. Index 2 clears preferences and logs out through
 * logoutAfterChange, index 0 shows one toast, and every other index or an unknown reply shows a
 * second toast. A null result shows a third toast, and the button is made clickable again in every
 * case.
 */
package com.daldaro.woosay.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.webservice.WebServiceFactory;

class UpdatePasswordTask extends AsyncTask
{
  final SetUserPassActivity activity;
  private final String userName;
  private final String newPassword;
  private final ProgressDialog dialog;
  String result;

  UpdatePasswordTask(SetUserPassActivity activity, ProgressDialog dialog, String userName, String newPassword)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.userName = userName;
    this.newPassword = newPassword;
  }

  protected String loadNewPassword(Void[] params)
  {
    // Offline, no request is made and the result field keeps its current value, null on a first
    // run, which shows the null-result toast.
    if (NetworkUtils.isNetworkAvailable(this.activity.getApplicationContext()))
    {
      try
      {
        this.result = WebServiceFactory.createClient().resetPassword(this.userName, this.activity.accountName, this.newPassword, AppConfig.getVersionUrl());
        Log.i(SetUserPassActivity.TAG, "get updatePassWord from net：" + this.result);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        // A failed request returns null, so showResult shows the null-result toast.
        return null;
      }
    }
    return this.result;
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    this.activity.submitButton.setClickable(false);
    this.dialog.show();
  }

  protected void showResult(String response)
  {
    this.dialog.dismiss();
    if (response != null)
    {
      // the server answer is looked up in the activity's list of known replies
      switch (this.activity.errorMessages.indexOf(response))
      {
      // indexOf gives -1 for a reply not in the list, which falls to the default toast.
      case 0:
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(2131100060), 0).show();
        break;
      case 1:
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(2131100061), 0).show();
        break;
      case 2:
        this.activity.clearPrefs();
        this.activity.logoutAfterChange();
        break;
      case 3:
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(2131100061), 0).show();
        break;
      default:
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(2131100061), 0).show();
        break;
      }
    }
    else
    {
      Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(2131100062), 0).show();
    }
    this.activity.submitButton.setClickable(true);
    super.onPostExecute(response);
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    return loadNewPassword(java.util.Arrays.copyOf(params, params.length, Void[].class));
  }

  @Override
  protected void onPostExecute(Object response)
  {
    showResult((String) response);
  }
}
