package com.daldaro.woosay.activity;

import android.os.AsyncTask;

import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.Base64Helper;

/**
 * Registers an uploaded video as a moment of the chosen class; the reply goes to the screen's
 * onResult like the picture form's.
 */
class InsertShareVideoTask extends AsyncTask<Void, Void, String> {
	final EditSplendidActivity activity;
	private final String videoUrl;

	InsertShareVideoTask(EditSplendidActivity activity, String videoUrl) {
		this.activity = activity;
		this.videoUrl = videoUrl;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			return ThriftService.getInstance().upload(ServiceUpdate.InsertSchoolShareVideo,
					activity.currentUser.getLocation(), Base64Helper.encode(activity.contentText), videoUrl,
					activity.shareId, activity.currentUser.getEndTime(), activity.classId,
					activity.currentUser.getStartTime());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		activity.onResult(result);
	}
}
