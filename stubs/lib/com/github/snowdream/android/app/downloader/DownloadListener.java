/*
 * Stand-in for snowdream's android-downloader DownloadListener (not served): the callbacks a
 * DownloadManager reports a task through, all on the main thread. Subclasses override what they
 * need and call super.
 */
package com.github.snowdream.android.app.downloader;

public class DownloadListener<Progress, Result> {
	/** The task was added to the manager. */
	public void onAdd(Result task) {
	}

	/** Bytes arrived; values[0] is the percentage done, or -1 when the size is unknown. */
	public void onProgressUpdate(Progress... values) {
	}

	/** The whole file was written. */
	public void onSuccess(Result task) {
	}

	public void onError(Throwable error) {
	}

	/** Called after onSuccess, onError or a stop. */
	public void onFinish() {
	}
}
