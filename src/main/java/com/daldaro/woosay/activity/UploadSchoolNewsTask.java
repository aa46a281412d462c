/*
 * Builds the upload request in the background from the editor's Base64-encoded title and content,
 * the cover URL, three of the activity's fields and three of the current user's fields, then
 * reacts on the UI thread.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.Base64Helper;

import de.greenrobot.event.EventBus;

/**
 * Sends the news item with its uploaded cover. Success asks the news list to reload (event 38)
 * and closes the editor; a null or "false" reply keeps it open.
 */
class UploadSchoolNewsTask extends AsyncTask<Void, Void, String> {
	final EditSchoolNewsActivity activity;
	private final String imageUrl;

	UploadSchoolNewsTask(EditSchoolNewsActivity activity, String imageUrl) {
		this.activity = activity;
		this.imageUrl = imageUrl;
	}

	@Override
	protected String doInBackground(Void... params) {
		CourseDetailBean user = WooSayApplication.getInstance().getCurrentUser();
		try {
			// A null current user fails here, inside the try, so the NullPointerException is
			// caught and the task returns null like any other failed call.
			return ThriftService.getInstance().upload(ServiceUpdate.UploadSchoolNews, user.getStartTime(),
					Base64Helper.encode(activity.titleInput.getText().toString()),
					Base64Helper.encode(activity.contentInput.getText().toString()), imageUrl, user.getRemark(),
					activity.visibleFlag, activity.typeFlag, user.getEndTime(), activity.uniqueId);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		activity.uiHandler.sendEmptyMessage(3);
		// The check ignores case, so "FALSE" also counts as failure. Any other reply, even an
		// empty string, counts as success.
		if (result == null || "false".equalsIgnoreCase(result)) {
			Toast.makeText(activity, activity.getString(R.string.upload_error), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, activity.getString(R.string.splendid_upload_success), Toast.LENGTH_SHORT).show();
			EventBus.getDefault().post(new EventBean(38, null));
			activity.finish();
		}
	}
}
