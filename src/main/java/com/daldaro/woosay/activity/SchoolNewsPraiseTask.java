package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.rpc.ThriftService;
import com.github.snowdream.android.util.Log;

/**
 * Praise school news.
 *
 */
class SchoolNewsPraiseTask extends AsyncTask<Void, Void, String> {
	
	/**
	 * The school news details activity.
	 */
	final SchoolNewsDetailsActivity activity;
	
	/**
	 * Constructs a school news praise task with the specified {@code activity}.
	 * @param activity The school news details activity.
	 */
	SchoolNewsPraiseTask(SchoolNewsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		// Starts empty so a failed upload counts as failure below. Only the exact reply "true"
		// counts as success.
		String result = "";
		try {
			result = ThriftService.getInstance().upload(ServiceUpdate.SchoolNewsSaygood, 
					activity.currentUser.getStartTime(), activity.news.getNewsid(), activity.currentUser.getEndTime());
			Log.i("SchoolNewsDetailsActivity", result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		// The outcome is only logged, and no view is changed here.
		if (!TextUtils.isEmpty(result) && result.equals("true")) {
			Log.i("SchoolNewsDetailsActivity", "点赞成功");
		}else{
			Log.i("SchoolNewsDetailsActivity", "点赞失败");
		}
	}
}
