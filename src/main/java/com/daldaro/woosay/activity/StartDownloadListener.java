package com.daldaro.woosay.activity;

import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.adapter.DownloadAdapter;
import com.github.snowdream.android.app.downloader.DownloadListener;
import com.github.snowdream.android.app.downloader.DownloadTask;
import com.github.snowdream.android.util.Log;

class StartDownloadListener extends DownloadListener
{
  final StartActivity activity;

  StartDownloadListener(StartActivity paramStartActivity)
  {
    this.activity = paramStartActivity;
  }

  @Override
  public void onAdd(Object paramObject)
  {
    onAddTask((DownloadTask)paramObject);
  }

  public void onAddTask(DownloadTask paramDownloadTask)
  {
    super.onAdd(paramDownloadTask);
    this.activity.downloadTasks.add(paramDownloadTask);
    this.activity.downloadAdapter.notifyDataSetChanged();
    this.activity.listView.performItemClick(this.activity.listView.getAdapter().getView(0, null, null), 0, this.activity.listView.getAdapter().getItemId(0));
  }

  @Override
  public void onError(Throwable paramThrowable)
  {
    super.onError(paramThrowable);
    this.activity.deleteApkFile();
    Toast.makeText(this.activity.context, this.activity.getString(2131100064), 1).show();
    this.activity.downloadTasks.clear();
    this.activity.downloadAdapter.notifyDataSetChanged();
    this.activity.enterButton.setVisibility(View.VISIBLE);
    Log.i("onError()");
  }

  @Override
  public void onFinish()
  {
    super.onFinish();
    Log.i("onFinish()");
  }

  @Override
  public void onProgressUpdate(Object[] paramArrayOfObject)
  {
    onProgressUpdateUi((Integer[])paramArrayOfObject);
  }

  public void onProgressUpdateUi(Integer[] paramArrayOfInteger)
  {
    super.onProgressUpdate(paramArrayOfInteger);
    DownloadAdapter localDownloadAdapter = (DownloadAdapter)this.activity.getListAdapter();
    localDownloadAdapter.notifyDataSetChanged();
  }

  @Override
  public void onSuccess(Object paramObject)
  {
    onSuccessTask((DownloadTask)paramObject);
  }

  public void onSuccessTask(DownloadTask paramDownloadTask)
  {
    super.onSuccess(paramDownloadTask);
    this.activity.installApk();
    this.activity.downloadManager.deleteforever(paramDownloadTask, this.activity.downloadListener);
    Log.i("onSuccess()");
  }
}
