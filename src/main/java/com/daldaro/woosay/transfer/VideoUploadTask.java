/*
 * Uploads a video file in the background and reports to a handler: what 1 before starting, 4 with
 * the returned URL in obj on success, and 5 on failure. The reply's "data" field is itself JSON
 * text whose "bigurl" value is the video URL.
 */
package com.daldaro.woosay.transfer;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.Md5Utils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频上传的异步任务
 * 
 */
public class VideoUploadTask extends AsyncTask<Void, Void, String>{
	
	private Handler handler;
	private String filePath;
	private String uploadUrl;

	public VideoUploadTask(String filePath, Handler handler) {
		this.filePath = filePath;
		this.handler = handler;
		this.uploadUrl = AppPreferences.getInstance(
				WooSayApplication.getAppContext()).getPictureUrl(
				WooSayApplication.getInstance().getCurrentUser().getTitle());
	}

	@Override
	protected void onPreExecute() {
		handler.sendEmptyMessage(1);
	}
	
	@Override
	protected String doInBackground(Void... params) {
		return uploadVideo();
	}
	
	private String uploadVideo(){
		// Stays null when the file is missing or the upload throws.
		String result = null;
		try {
			File file = new File(filePath);
			if (file.exists()) {//判断该文件是否存在
				Log.v("START_UPLOAD", filePath);
				byte[] data = FileUtils.readFileBytes(file);
				String md5  = Md5Utils.bytesMd5(data);
				// Unlike the image upload, the verification string leaves out the content type: it
				// is the MD5 of the file's MD5 followed by a fixed string.
				String md5Code = String.format("%s%s", md5, "UPLOAD_SECRET_PLACEHOLDER");
				String code = Md5Utils.stringMd5(md5Code);
				String url = String.format("/uvideo?ch=%s&md5=%s&vc=%s", "101", md5, code);
				Log.v("picMD5:", md5);
				result = HttpPutClient.putBytes(uploadUrl + url, data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	private void notifyFailure() {
		handler.sendEmptyMessage(5);
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		if (result != null) {
			String videoUrl = null;
			try {
				JSONObject jsonObject = new JSONObject(result);
				int code = jsonObject.getInt("code");
				videoUrl = jsonObject.getString("data");
				if (code != 0) {
					notifyFailure();
					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				notifyFailure();
				return;
			}

			if (videoUrl != null) {
				JSONObject object;
				try {
					// For data such as {"bigurl":"v"}, the message carries "v".
					object = new JSONObject(videoUrl);
					if(object.has("bigurl")) {
						videoUrl = object.getString("bigurl");
						// An empty bigurl returns without sending either 4 or 5.
						if(videoUrl.length() > 0) {
							Message message = new Message();
							message.what = 4;
							message.obj = videoUrl;
							handler.sendMessage(message);
						}
						return;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Reached when data is not JSON or lacks "bigurl".
				notifyFailure();
			}else{
				notifyFailure();
			}
		}else{
			notifyFailure();
		}
	}

}
