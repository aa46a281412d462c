/*
 * Downloads a voice clip for a chat record into saveDir, named after the message id without "|"
 * plus ".amr". On code "0" it stores the local path on the record, persists it and signals a
 * refresh through the IPC callback, or through EventBus event 40 when no callback is set. Code "2"
 * posts event 41, and other codes do nothing.
 */
package com.daldaro.woosay.transfer;

import android.content.Context;
import android.os.AsyncTask;
import android.os.RemoteException;

import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.ipc.IMessageCallback;

import de.greenrobot.event.EventBus;

/**
 * 下载文件的异步任务
 */
public class VoiceDownloadTask extends AsyncTask<Void, Void, String>{

	private Context context;
	private String url;
	private String saveDir;
	private ChatBean chatBean;
	private ChatCache chatDao;
	public IMessageCallback callback;
	
	public VoiceDownloadTask(Context context, String url, String saveDir, ChatBean chatBean, IMessageCallback callback) {
		this.context = context;
		this.url = url;
		this.saveDir = saveDir;
		this.chatBean = chatBean;
		this.callback = callback;
		this.chatDao = ChatCache.getInstance(this.context);
	}

	@Override
	protected String doInBackground(Void... params) {
		return downloadVoice();
	}

	private String downloadVoice(){
		FileDownloader fileDownloader = new FileDownloader();
		// Message id "abc|g1" gives the file "abcg1.amr".
		return fileDownloader.fetchFile(url, saveDir, chatBean.getMsgId().replace("|", "")+".amr");
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		if(result!=null){
			// Only "0" records the path; "1", meaning the file was already present, leaves the
			// record unchanged.
			if(result.equals("0")){
				chatBean.setLocalVoice(saveDir+"/"+chatBean.getMsgId().replace("|", "")+".amr");
				// A bean with a message id but no row id goes through syncStatus. Otherwise its own
				// row is updated.
				if(chatBean.getId() == null && chatBean.getMsgId() != null) {
					chatDao.syncStatus(chatBean);
				} else {
					chatDao.update(chatBean);
				}
				if(callback != null) {
					try {
						callback.onDataRefresh();
					} catch (RemoteException e) {
						// A failed callback is only printed, and the EventBus event is not posted
						// in its place.
						e.printStackTrace();
					}
				} else {
					EventBus.getDefault().post(new EventBean(40, null));
				}
			}else if(result.equals("2")) {
				EventBus.getDefault().post(new EventBean(41, null));
			}
		}
	}
}
