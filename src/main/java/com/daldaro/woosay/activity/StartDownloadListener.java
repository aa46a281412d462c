/*
 * Reacts to events from the APK download that StartActivity starts. A newly added task joins
 * downloadTasks, and the first list row is clicked in code. Progress refreshes the list adapter.
 * Success installs the APK and removes the task from the download manager. An error deletes the
 * partial APK, clears the list, shows a long toast and brings back the enter button. The
 * Object-typed overrides cast their argument and pass it to typed methods.
 */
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

  StartDownloadListener(StartActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onAdd(Object task)
  {
    onAddTask((DownloadTask)task);
  }

  public void onAddTask(DownloadTask task)
  {
    super.onAdd(task);
    this.activity.downloadTasks.add(task);
    this.activity.downloadAdapter.notifyDataSetChanged();
    // Builds a fresh view for row 0 and calls performItemClick with it, so the list's item click
    // listener handles the new task as if it had been tapped.
    this.activity.listView.performItemClick(this.activity.listView.getAdapter().getView(0, null, null), 0, this.activity.listView.getAdapter().getItemId(0));
  }

  @Override
  public void onError(Throwable throwable)
  {
    super.onError(throwable);
    this.activity.deleteApkFile();
    Toast.makeText(this.activity.context, this.activity.getString(2131100064), 1).show();
    // Clearing the task list and notifying the adapter empties the visible download list so a
    // retry starts from nothing.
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
  public void onProgressUpdate(Object[] values)
  {
    onProgressUpdateUi((Integer[])values);
  }

  public void onProgressUpdateUi(Integer[] values)
  {
    super.onProgressUpdate(values);
    DownloadAdapter adapter = (DownloadAdapter)this.activity.getListAdapter();
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onSuccess(Object task)
  {
    onSuccessTask((DownloadTask)task);
  }

  public void onSuccessTask(DownloadTask task)
  {
    super.onSuccess(task);
    // The APK is installed before the task is deleted from the download manager together with the
    // activity's listener.
    this.activity.installApk();
    this.activity.downloadManager.deleteforever(task, this.activity.downloadListener);
    Log.i("onSuccess()");
  }
}
