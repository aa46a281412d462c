/*
 * Uploads a recorded voice file in the background, then sends the chat record that points at it.
 * onPostExecute turns the reply's "data" JSON text into the message body by renaming "bigurl" to
 * "MessageAudioUrl" and adding "MessageAudioDuration". It stores that body, tracks the first
 * matching record and passes it to MessageSender. Failures remove the record from the app's
 * sending list and send the handler what 18 with its message id.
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
public class VoiceUploadTask extends AsyncTask<Void, Void, String>{

    private Friend friend;
    private String filePath;
    private String uploadUrl;
    /**
     * Inserted unescaped between quotes in the message JSON.
     */
    private String duration;
    private Handler handler;
    /**
     * True for class id "111"; then every record sharing the file path receives the body.
     */
    private boolean isGroup = false;
    private MessageSender sender;
    private ChatCache chatDao;
    
    public VoiceUploadTask(String filePath, String duration, Handler handler, Friend friend, MessageSender sender) {
        this.filePath = filePath;
        this.duration = duration;
        this.handler = handler;
        this.friend = friend;
        this.sender = sender;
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
        return uploadVoice();
    }


    /**
     * Returns null when the file is missing or any step throws.
     */
    private String uploadVoice(){
         
        try {
            File file = new File(filePath);
            if (file.exists()) {//判断该文件是否存在
            	Log.v("START_UPLOAD", filePath);
            	byte[] data = FileUtils.readFileBytes(file);
            	String md5  = Md5Utils.bytesMd5(data);
				// The vc value is the MD5 of the file's MD5 followed by a fixed string.
				String md5Code = String.format("%s%s", md5, "UPLOAD_SECRET_PLACEHOLDER");
				String code = Md5Utils.stringMd5(md5Code);
				String url = String.format("/uvoice?ch=%s&md5=%s&vc=%s", "101", md5, code);
				Log.v("voiceMD5:", md5);
				return HttpPutClient.putBytes(uploadUrl + url, data);
            }
        } catch (Exception ex) {
        	ex.printStackTrace();
        }
        
        return null;
    }
    
    // 上传失败：移出发送中列表并通知界面
    private void retryPending() {
    	if(isGroup) {
    		List<ChatBean> refs = chatDao.listByLocalVoice(filePath);
    		if(refs != null && refs.size() > 0) {
				WooSayApplication.getInstance().removeSendingChat(refs.get(0));
    			handler.sendMessage(
    					handler.obtainMessage(
    							18,
    							refs.get(0).getMsgId()));
    		}
    	} else {
    		ChatBean xChatBean = chatDao.findByLocalVoice(filePath);
    		if(xChatBean != null) {
				WooSayApplication.getInstance().removeSendingChat(xChatBean);
    			handler.sendMessage(
    					handler.obtainMessage(
    							18,
    							xChatBean.getMsgId()));
    		}
    	}
    }
    
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result != null) {
            String voiceUrl = "";
            try {
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.getInt("code");
                voiceUrl = jsonObject.getString("data");
                // A nonzero code and a missing "data" key both end in retryPending.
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
            	List<ChatBean> refs = chatDao.listByLocalVoice(filePath);
            	if(refs != null && refs.size() > 0) {
    				WooSayApplication.getInstance().removeSendingChat(refs.get(0));
    				// A data value of "101" counts as a failed upload.
    				if (voiceUrl != null && !"101".equals(voiceUrl)) {
    					// Every "bigurl" in the text is replaced, not only the key. Dropping the
    					// last character removes the closing brace: with data {"bigurl":"u"} and
    					// duration "5" the body becomes
    					// {"MessageAudioUrl":"u","MessageAudioDuration":"5"}.
    					String json = voiceUrl.replace("bigurl", "MessageAudioUrl");
    					StringBuilder jsonBuilder = new StringBuilder();
    					jsonBuilder.append(json.substring(0, json.length() - 1));
    					jsonBuilder.append(",\"MessageAudioDuration\":\"" + duration + "\"}");
    					// All records get the same body, but only the first is tracked and sent.
    					for(ChatBean yChatBean : refs) {
    						yChatBean.setMsg(jsonBuilder.toString());
    					}
    					chatDao.updateAll(refs);
    					refs.get(0).setHandler(handler);
						refs.get(0).startTracking();
            			sender.sendMessage(refs.get(0), friend);
    				}else{
    					Log.v("UPLOAD_Failed:", "null..");
    					handler.sendMessage(
    	    					handler.obtainMessage(
    	    							18,
    	    							refs.get(0).getMsgId()));
    				}
            	}
            } else {
            	ChatBean xChatBean = chatDao.findByLocalVoice(filePath);
            	if(xChatBean != null) {
    				WooSayApplication.getInstance().removeSendingChat(xChatBean);
    				if (result != null && !"101".equals(voiceUrl)) {
            			Log.v("UPLOAD_SUCCESS:", voiceUrl);
            			
            			// Same rewrite as the group branch, built from a head without the final
            			// brace and a tail that adds the duration and closes the object.
            			String json = voiceUrl.replace("bigurl", "MessageAudioUrl");
            			String head = json.substring(0, json.length() - 1);
            			String tail = ",\"MessageAudioDuration\":\"" + duration + "\"}";
            			
            			xChatBean.setMsg(head + tail);
            			chatDao.update(xChatBean);
            			xChatBean.setHandler(handler);
						xChatBean.startTracking();
            			sender.sendMessage(xChatBean, friend);
            		}else{
            			Log.v("UPLOAD_Failed:", "null..");
            			handler.sendMessage(
    	    					handler.obtainMessage(
    	    							18,
    	    							xChatBean.getMsgId()));
            		}
            	}
            }
        }else{
        	// A null result, from a missing file or a failed request, is handled as a failure.
        	retryPending();
        }
    }

}
