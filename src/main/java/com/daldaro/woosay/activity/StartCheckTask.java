package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.view.View;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.FileUtils;

import java.io.Serializable;

class StartCheckTask extends AsyncTask
{
  final StartActivity activity;

  StartCheckTask(StartActivity paramStartActivity)
  {
    this.activity = paramStartActivity;
  }

  protected Boolean checkVersionInBackground(Void[] paramArrayOfVoid)
  {
    long l = System.currentTimeMillis();
    Boolean localBoolean;
    if ((this.activity.newVersion != null) && (this.activity.language.compareTo(this.activity.newVersion.getName()) < 0))
    {
      localBoolean = true;
    }
    else
    {
      // keep the start screen up for the rest of 1.5 seconds
      long l2 = 1500L - (System.currentTimeMillis() - l);
      this.activity.sleepQuietly(l2);
      localBoolean = false;
    }
    return localBoolean;
  }

  protected void handleCheckResult(Boolean paramBoolean)
  {
    if (paramBoolean.booleanValue())
    {
      AppPreferences.getInstance(this.activity).setSave(false);
      try
      {
        MessageServiceManager.getInstance().destroyService();
      }
      catch (Exception localException2)
      {
        localException2.printStackTrace();
      }
      this.activity.clearLogin();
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
        AppPreferences.getInstance(this.activity.getApplicationContext()).saveObject((Serializable) null, "NewVersion.bin");
      }
      catch (Exception localException3)
      {
        localException3.printStackTrace();
      }
      this.activity.navigateNext();
    }
  }

  @Override
  protected Object doInBackground(Object[] paramArrayOfObject)
  {
    return checkVersionInBackground(java.util.Arrays.copyOf(paramArrayOfObject, paramArrayOfObject.length, Void[].class));
  }

  @Override
  protected void onPostExecute(Object paramObject)
  {
    handleCheckResult((Boolean)paramObject);
  }
}
