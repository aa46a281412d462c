/*
 * Runs the cover upload off the main thread and reports back on the main thread.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.transfer.HttpPutClient;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.Md5Utils;

import java.io.File;

import org.json.JSONObject;

/**
 * Uploads the prepared cover like a chat picture (PUT /uimage) and hands the returned address to
 * submitNews. A failure closes the progress and shows a toast.
 */
class UploadPictureTask extends AsyncTask<Void, Void, String> {
	final EditSchoolNewsActivity activity;
	private final String filePath;

	UploadPictureTask(EditSchoolNewsActivity activity, String filePath) {
		this.activity = activity;
		this.filePath = filePath;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			// The upload host is looked up in preferences by the current user's title.
			String uploadUrl = AppPreferences.getInstance(activity).getPictureUrl(
					WooSayApplication.getInstance().getCurrentUser().getTitle());
			byte[] data = FileUtils.readFileBytes(new File(filePath));
			String md5 = Md5Utils.bytesMd5(data);
			// The server checks a code made from the file's MD5, the content type and a fixed
			// string, all hashed again with MD5; ch is always 101.
			String code = Md5Utils.stringMd5(md5 + "image/jpeg" + "UPLOAD_SECRET_PLACEHOLDER");
			String result = HttpPutClient.putBytes(uploadUrl
					+ String.format("/uimage?ch=%s&md5=%s&ct=%s&vc=%s", "101", md5, "image/jpeg", code), data);
			JSONObject json = new JSONObject(result);
			// Only code 0 counts as success. In that case "data" holds another JSON object as a
			// string, which is parsed again to get bigurl. Any other code, or any exception,
			// returns null.
			if (json.getInt("code") == 0) {
				return new JSONObject(json.getString("data")).getString("bigurl");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(String imageUrl) {
		// A null, empty or "1" address is treated as a failure, and message 3 is sent before the
		// toast.
		if (imageUrl != null && imageUrl.length() > 0 && !"1".equals(imageUrl)) {
			activity.submitNews(imageUrl);
		} else {
			activity.uiHandler.sendEmptyMessage(3);
			Toast.makeText(activity, activity.getString(R.string.upload_error), Toast.LENGTH_SHORT).show();
		}
	}
}
