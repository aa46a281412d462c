/*
 * Posts a form body to serverUrl on AsyncTask's worker thread and hands the response text, or
 * "false", to a TaskListener on the UI thread. The task passes itself to FormBodyEntity as its
 * ProgressListener, and onProgress forwards each value through publishProgress, so
 * onProgressUpdate and deliverProgress run on the UI thread. If no listener is set when a callback
 * fires, that progress value or result is dropped.
 */
package com.daldaro.woosay.util;

import android.os.AsyncTask;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

public class HttpPostTask extends AsyncTask<Void, Integer, String>
		implements ProgressListener {
	private FormBodyEntity body;
	private TaskListener listener;
	private String serverUrl;

	public HttpPostTask(List params, String serverUrl) {
		this.serverUrl = serverUrl;

		try {
			// On an UnsupportedEncodingException the trace is printed and body stays null.
			body = new FormBodyEntity(params, HTTP.UTF_8, this);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected String doInBackground(Void... params) {
		return sendPost(params);
	}

	protected String sendPost(Void... params) {

		// "false" is returned for non-200 responses and on errors
		String result = "false";
		HttpClient httpclient = new DefaultHttpClient();

		// Both limits are in milliseconds and apply only to this client, which is created anew for
		// each post.
		httpclient.getParams().setParameter("http.connection.timeout", 30000); // 连接时间
		httpclient.getParams().setParameter("http.socket.timeout", 30000); // 传输超时时间

		try {
			HttpPost httppost = new HttpPost(serverUrl);
			httppost.setEntity(body);

			HttpResponse response = httpclient.execute(httppost);

			HttpEntity entity = response.getEntity();

			int stateCode = response.getStatusLine().getStatusCode();

			if (stateCode == 200) {
				result = IoUtil.readString(entity.getContent());
			}
		} catch (Exception e) {
			// Failures while IoUtil.readString reads the body also end up here.
			result = "false";
		} finally {
			try {
				// Shutting down the connection manager releases the connections that this one-off
				// client opened.
				httpclient.getConnectionManager().shutdown();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}

		return result;
	}

	@Override
	public void onProgress(int process) {
		publishProgress(process);
	}

	public void setListener(TaskListener l) {
		listener = l;
	}

	protected void deliverResult(String result) {
		if (listener != null) {
			listener.onResult(result);
		}
	}

	/**
	 * Only the first value is forwarded; an empty array or a missing listener sends nothing.
	 */
	protected void deliverProgress(Integer... progress) {
		if (listener != null && progress.length > 0) {
			listener.onProgress(progress[0]);
		}
	}

	@Override
	protected void onPostExecute(String result) {
		deliverResult(result);
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		deliverProgress(progress);
	}
}
