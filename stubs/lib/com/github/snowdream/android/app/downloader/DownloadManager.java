/*
 * Stand-in for snowdream's android-downloader DownloadManager (not served): downloads a task's url
 * over HTTP on its own thread into the task's path, and reports progress, success and errors
 * through the listener on the main thread. A task's state lives in the task, so any manager can
 * stop it.
 */
package com.github.snowdream.android.app.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<DownloadTask> tasks = new ArrayList<DownloadTask>();

	public DownloadManager(Context context) {
	}

	public void add(DownloadTask task, DownloadListener<Integer, DownloadTask> listener) {
		tasks.add(task);
		task.status = DownloadTask.STATUS_PENDING;
		if (listener != null)
			listener.onAdd(task);
	}

	public void start(final DownloadTask task, final DownloadListener<Integer, DownloadTask> listener) {
		if (task.status == DownloadTask.STATUS_RUNNING)
			return;
		task.status = DownloadTask.STATUS_RUNNING;
		new Thread(new Runnable() {
			@Override
			public void run() {
				download(task, listener);
			}
		}, "download").start();
	}

	/** The running download ends at its next block, then reports onFinish. */
	public void stop(DownloadTask task, DownloadListener<Integer, DownloadTask> listener) {
		if (task.status == DownloadTask.STATUS_RUNNING || task.status == DownloadTask.STATUS_PENDING)
			task.status = DownloadTask.STATUS_STOPPED;
	}

	/** Drops the task for good; the file already written stays where it is. */
	public void deleteforever(DownloadTask task, DownloadListener<Integer, DownloadTask> listener) {
		stop(task, listener);
		tasks.remove(task);
		task.status = DownloadTask.STATUS_DELETED;
	}

	private void download(final DownloadTask task, final DownloadListener<Integer, DownloadTask> listener) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(task.getUrl()).openConnection();
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + connection.getResponseCode() + " for " + task.getUrl());
			long size = connection.getContentLengthLong();
			task.setSize(size > 0 ? size : 0);
			File file = new File(task.getPath());
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				long done = 0;
				int lastPercent = -2;
				int count;
				while ((count = in.read(buffer)) != -1) {
					if (task.status != DownloadTask.STATUS_RUNNING) {
						post(listener, null, null);
						return;
					}
					out.write(buffer, 0, count);
					done += count;
					final int percent = size > 0 ? (int) (done * 100 / size) : -1;
					if (percent != lastPercent) {
						lastPercent = percent;
						post(listener, percent, null);
					}
				}
			} finally {
				out.close();
				in.close();
			}
			task.status = DownloadTask.STATUS_FINISHED;
			post(listener, null, task);
		} catch (IOException e) {
			task.status = DownloadTask.STATUS_FAILED;
			post(listener, e, null);
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}

	/** Reports on the main thread: a percentage, an error, a finished task, or (all null) a stop. */
	private void post(final DownloadListener<Integer, DownloadTask> listener, final Object report,
			final DownloadTask finished) {
		if (listener == null)
			return;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (report instanceof Integer) {
					listener.onProgressUpdate((Integer) report);
					return;
				}
				if (report instanceof Throwable)
					listener.onError((Throwable) report);
				else if (finished != null)
					listener.onSuccess(finished);
				listener.onFinish();
			}
		});
	}
}
