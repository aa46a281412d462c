/*
 * Shows a message in the fragment's loadingText for about 1.5 seconds, then hides it. The text is
 * set on the UI thread before the task runs. The background step only sleeps, and the view is
 * hidden in onPostExecute, back on the UI thread.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.view.View;

class MessageFlashTask extends AsyncTask<Void, Void, Void>
{
	final WhereLearnCourseFragment fragment;
	private final String message;

	MessageFlashTask(WhereLearnCourseFragment fragment, String pMessage)
	{
		this.fragment = fragment;
		message = pMessage;
	}

	/********************************************************************************************/
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		fragment.loadingText.setText(message);
		fragment.loadingText.setVisibility(View.VISIBLE);
	}

	/********************************************************************************************/
	private void delay(long pTime)
	{
		// A time of zero or less skips the sleep. An interrupt ends the wait early, so the message
		// is hidden sooner.
		if (pTime > 0)
		{
			try
			{
				Thread.sleep(pTime);
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}

	/********************************************************************************************/
	protected Void runInBackground(Void... pParams)
	{
		// Sleeping on the background thread keeps the UI thread free while the message is on
		// screen.
		delay(1500);
		return null;
	}

	/********************************************************************************************/
	protected void hideMessage(Void result)
	{
		super.onPostExecute(result);
		fragment.loadingText.setVisibility(View.GONE);
	}

	/********************************************************************************************/
	@Override
	protected Void doInBackground(Void... pParams)
	{
		return runInBackground(pParams);
	}

	/********************************************************************************************/
	@Override
	protected void onPostExecute(Void result)
	{
		hideMessage(result);
	}
}
