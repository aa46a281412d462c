/*
 * Stand-in for snowdream's android-downloader DownloadTask (not served): one download of url into
 * the file at path, with its size and status.
 */
package com.github.snowdream.android.app.downloader;

import android.content.Context;

public class DownloadTask {
	public static final int STATUS_PENDING = 1;
	public static final int STATUS_RUNNING = 2;
	public static final int STATUS_STOPPED = 3;
	public static final int STATUS_FINISHED = 4;
	public static final int STATUS_FAILED = 5;
	public static final int STATUS_DELETED = 6;

	private String url;
	private String path;
	private volatile long size;
	volatile int status = STATUS_PENDING;

	public DownloadTask(Context context) {
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	/** The length the server announced, 0 until the download has started. */
	public long getSize() {
		return size;
	}

	void setSize(long size) {
		this.size = size;
	}

	public int getStatus() {
		return status;
	}
}
