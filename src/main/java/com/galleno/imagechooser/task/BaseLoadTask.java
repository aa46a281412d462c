/*
 * Base for background loading tasks. A subclass fills result in doInBackground. onPostExecute then
 * passes the boolean outcome, tag and result to the registered ScanCallback, unless cancelled is
 * set.
 */
package com.galleno.imagechooser.task;

import android.os.AsyncTask;

import com.galleno.imagechooser.callback.ScanCallback;

/**
 * 异步加载模板
 * 
 */
public abstract class BaseLoadTask extends AsyncTask<Void, Void, Boolean> {

	protected String tag = "";

	protected boolean cancelled = false;

	protected Object result = null;

	protected ScanCallback callback = null;

	public void setCallback(ScanCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (cancelled) {
			return;
		}
		if (callback != null) {
			callback.onScanFinished(result, tag, this.result);
		}
	}
}
