package com.daldaro.woosay.download.services;

import android.content.Intent;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.service.BaseWooSayService;
import com.daldaro.woosay.util.FileUtils;
import com.github.snowdream.android.app.downloader.DownloadListener;
import com.github.snowdream.android.app.downloader.DownloadManager;
import com.github.snowdream.android.app.downloader.DownloadTask;

import java.io.File;
import java.net.MalformedURLException;

/**
 * Started by the action of its own name with the extras "type" (6: a lesson's media) and "url", as
 * StudyLessonChineseActivity does on the first play over Wi-Fi: downloads the url into
 * WooSayApplication.mediaDir under the url's file name, where that screen looks for the media before
 * playing. The file is written beside it first and takes its name only when complete, so a stop
 * (stopService) leaves no partial media to be played.
 */
public class IDownloadService extends BaseWooSayService {

	private DownloadManager downloadManager;
	private DownloadTask downloadTask;

	@Override
	public void onCreate() {
		super.onCreate();
		downloadManager = new DownloadManager(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			final File media = new File(WooSayApplication.mediaDir,
					FileUtils.getFileNameFromUrl(intent.getStringExtra("url")));
			downloadTask = new DownloadTask(this);
			downloadTask.setUrl(intent.getStringExtra("url"));
			downloadTask.setPath(media.getPath() + ".part");
			DownloadListener<Integer, DownloadTask> listener = new DownloadListener<Integer, DownloadTask>() {
				@Override
				public void onSuccess(DownloadTask task) {
					new File(task.getPath()).renameTo(media);
				}
			};
			downloadManager.add(downloadTask, listener);
			downloadManager.start(downloadTask, listener);
		} catch (MalformedURLException e) {
			Log.e("IDownloadService", e.toString());
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		if (downloadTask != null) {
			downloadManager.stop(downloadTask, null);
		}
		super.onDestroy();
	}
}
