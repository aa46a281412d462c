/*
 * Decides on the start screen whether an upgrade is pending by comparing activity.language with
 * newVersion's name through UpgradeChecker. With no newer version it keeps the screen up for about
 * 1.5 seconds, deletes any downloaded APK, overwrites the saved NewVersion.bin object with null,
 * and moves on. With a newer version it turns the save flag off, destroys the message service and
 * clears the login. It installs the APK at once if verifyFileMd5 accepts the downloaded file
 * against the value newVersion supplies; otherwise it shows the version text and enter button.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.view.View;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.UpgradeChecker;

import java.io.Serializable;

class StartCheckTask extends AsyncTask
{
  final StartActivity activity;

  StartCheckTask(StartActivity activity)
  {
    this.activity = activity;
  }

  protected Boolean checkVersionInBackground(Void[] params)
  {
    long l = System.currentTimeMillis();
    Boolean hasNewVersion;
    // A negative comparison result means newVersion is newer; a null newVersion always takes the
    // no-upgrade path.
    if ((this.activity.newVersion != null) && (UpgradeChecker.compareVersions(this.activity.language, this.activity.newVersion.getName()) < 0))
    {
      hasNewVersion = true;
    }
    else
    {
      // keep the start screen up for the rest of 1.5 seconds
      long l2 = 1500L - (System.currentTimeMillis() - l);
      this.activity.sleepQuietly(l2);
      hasNewVersion = false;
    }
    return hasNewVersion;
  }

  protected void handleCheckResult(Boolean hasNewVersion)
  {
    if (hasNewVersion.booleanValue())
    {
      AppPreferences.getInstance(this.activity).setSave(false);
      try
      {
        MessageServiceManager.getInstance().destroyService();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      this.activity.clearLogin();
      // verifyFileMd5 checks the file in the download directory against the value taken from
      // newVersion.
      if (!FileUtils.verifyFileMd5(AppConfig.getDownloadDir(), AppConfig.getApkFileName(), this.activity.newVersion.getPhone()))
      {
        this.activity.versionText.setVisibility(View.VISIBLE);
        this.activity.enterButton.setVisibility(View.VISIBLE);
      }
      else
      {
        this.activity.installApk();
      }
    }
    else
    {
      try
      {
        this.activity.deleteApkFile();
        // A failure while deleting or saving is only logged, so navigateNext is still reached.
        AppPreferences.getInstance(this.activity.getApplicationContext()).saveObject((Serializable) null, "NewVersion.bin");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      this.activity.navigateNext();
    }
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    return checkVersionInBackground(java.util.Arrays.copyOf(params, params.length, Void[].class));
  }

  @Override
  protected void onPostExecute(Object result)
  {
    handleCheckResult((Boolean)result);
  }
}
