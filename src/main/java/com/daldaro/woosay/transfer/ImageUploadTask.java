/*
 * Uploads an image file in the background, then on the UI thread binds the returned URL to the
 * pending chat records that reference the local path. doInBackground reads the bytes, hashes them
 * and PUTs them to the account's upload base URL; onPostExecute parses a JSON reply with "code"
 * and "data". On success the URL is stored in the records, and the first record is tracked and
 * handed to MessageSender. On any failure that record leaves the app's sending list and the
 * handler gets what 17 with its message id.
 */
package com.daldaro.woosay.transfer;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.Md5Utils;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件上传的异步任务
 */
public class ImageUploadTask extends AsyncTask<Void, Void, String>{

	private Friend friend;
	private Handler handler;
	private String filePath;
	private String uploadUrl;
	/**
	 * True when the friend's class id is "111"; then every record sharing the file path is
	 * updated, not just one.
	 */
	private boolean isGroup = false;
	private MessageSender sender;
	private ChatCache chatDao;
	
	public ImageUploadTask(String filePath, Handler handler, Friend friend, MessageSender sender) {
		this.filePath = filePath;
		this.handler = handler;
		this.friend = friend;
		this.sender = sender;
		// The upload base URL is read once, for the current account, when the task is built.
		this.uploadUrl = AppPreferences.getInstance(
				WooSayApplication.getAppContext()).getPictureUrl(
				WooSayApplication.getInstance().getCurrentUser().getTitle());
		if(friend != null && friend.getClassId() != null && friend.getClassId().equals("111")) {
			isGroup = true;
		}
		this.chatDao = ChatCache.getInstance(WooSayApplication.getInstance());
	}

	@Override
	protected String doInBackground(Void... params) {
		return uploadImage();
	}

	/**
	 * Returns null when the file is absent or any step throws; onPostExecute treats null as a
	 * failure.
	 */
	private String uploadImage(){
		 
		try {
			File file = new File(filePath);
			if (file.exists()) {
				Log.v("START_UPLOAD", filePath);
				byte[] data = FileUtils.readFileBytes(file);
				String md5  = Md5Utils.bytesMd5(data);
				// The vc parameter is the MD5 of the file's MD5, the content type and a fixed
				// string, concatenated in that order.
				String md5Code = String.format("%s%s%s", md5, "image/jpeg", "UPLOAD_SECRET_PLACEHOLDER");
				String code = Md5Utils.stringMd5(md5Code);
				String url = String.format("/uimage?ch=%s&md5=%s&ct=%s&vc=%s", "101", md5, "image/jpeg", code);
				Log.v("picMD5:", md5);
				return HttpPutClient.putBytes(uploadUrl + url,  data);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return null;
	}
	
	// 上传失败：移出发送中列表并通知界面
	private void retryPending() {
		if(isGroup) {
			List<ChatBean> refs = chatDao.listByLocalImage(filePath);
			if(refs != null && refs.size() > 0) {
				WooSayApplication.getInstance().removeSendingChat(refs.get(0));
				handler.sendMessage(
						handler.obtainMessage(
								17,
								refs.get(0).getMsgId()));
			}
		} else {
			ChatBean xChatBean = chatDao.findByLocalImage(filePath);
			if(xChatBean != null) {
				WooSayApplication.getInstance().removeSendingChat(xChatBean);
				handler.sendMessage(
						handler.obtainMessage(
								17,
								xChatBean.getMsgId()));
			}
		}
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		if (result != null) {
			String imageUrl = "";
			try {
				JSONObject jsonObject = new JSONObject(result);
				int code = jsonObject.getInt("code");
				// A missing "data" key also throws, so a reply without it fails even when code is
				// 0.
				imageUrl = jsonObject.getString("data");
				if (code != 0) {
					retryPending();
					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				retryPending();
				return;
			}
			
			if(isGroup) {
				List<ChatBean> refs = chatDao.listByLocalImage(filePath);
				if(refs != null && refs.size() > 0) {
					WooSayApplication.getInstance().removeSendingChat(refs.get(0));
					// A data value of "1" is treated as a failed upload.
					if (imageUrl != null && !"1".equals(imageUrl)) {
						for(ChatBean yChatBean : refs) {
							yChatBean.setMsg(imageUrl);
						}
						chatDao.updateAll(refs);
						// Only the first record gets the handler, is tracked and is sent; the
						// others are only persisted with the URL.
						refs.get(0).setHandler(handler);
						refs.get(0).startTracking();
						sender.sendMessage(refs.get(0), friend);
					}else{
						Log.v("UPLOAD_Failed:", "null..");
						handler.sendMessage(
								handler.obtainMessage(
										17,
										refs.get(0).getMsgId()));
					}
				}
			} else {
				ChatBean xChatBean = chatDao.findByLocalImage(filePath);
				if(xChatBean != null) {
					WooSayApplication.getInstance().removeSendingChat(xChatBean);
					if (result != null && !"1".equals(imageUrl)) {
						Log.v("UPLOAD_SUCCESS:", imageUrl);
						xChatBean.setMsg(imageUrl);
						chatDao.update(xChatBean);
						xChatBean.setHandler(handler);
						xChatBean.startTracking();
						sender.sendMessage(xChatBean, friend);
					}else{
						Log.v("UPLOAD_Failed:", "null..");
						handler.sendMessage(
								handler.obtainMessage(
										17,
										xChatBean.getMsgId()));
					}
				}
			}
		}else{
			retryPending();
		}
	}
}
