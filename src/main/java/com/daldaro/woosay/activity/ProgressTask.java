/*
 * Shows a passing status line on CourseSearchActivity: onPreExecute sets loadingText to the given
 * text and shows it, doInBackground sleeps 1.5 seconds off the main thread, and onPostExecute
 * hides it again.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.view.View;

class ProgressTask extends AsyncTask<Void, Void, Void> {
	final CourseSearchActivity activity;
	
	private final String text;
	

	ProgressTask(CourseSearchActivity activity, String text) {
		super();
		this.activity = activity;
		this.text = text;
	}
	
	private void sleepFor(long howLong) {
		if (howLong > 0) {
			try {
				Thread.sleep(howLong);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		sleepFor(1500);
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
	  super.onPostExecute(result);
	  
	  activity.loadingText.setVisibility(View.GONE);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.loadingText.setText(text);
		activity.loadingText.setVisibility(View.VISIBLE);
	}
}
