package com.daldaro.woosay.task;

import android.os.AsyncTask;

import com.daldaro.woosay.util.ImageCache;

import java.util.List;

/**
 * Scales, turns upright and saves each picked image as a JPEG in dir, then hands the new paths to
 * the listener on the UI thread. Images that fail are left out.
 */
public class ListLoadTask extends AsyncTask<Void, Void, List<String>> {

	private final List<String> paths;
	private final String dir;
	private final LoadListener listener;

	public ListLoadTask(List<String> paths, String dir, LoadListener listener) {
		this.paths = paths;
		this.dir = dir;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.getXVelocity();
	}

	@Override
	protected List<String> doInBackground(Void... params) {
		return ImageCache.compressAll(paths, dir);
	}

	@Override
	protected void onPostExecute(List<String> result) {
		listener.onLoaded(result);
	}
}
