/*
 * Downloads a video through FileDownloader.saveMedia into saveDir as fileName.mp4, then writes one
 * of its frames beside it as fileName.jpg. The handler gets what 1 on start, 2 with the content
 * length in arg1, 0 when the thumbnail is written, and -1 on failure.
 */
package com.daldaro.woosay.transfer;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoThumbnailTask implements Runnable{

	private Handler handler = null;
	private String fileName;
	private String url;
	private String saveDir;
	private int contentLength;
	
	public VideoThumbnailTask(Handler handler, String fileName, String url, String saveDir) {
		this.handler = handler;
		this.fileName =  fileName;
		this.url = url;
		this.saveDir = saveDir;
	}
	
	private InputStream openStream(String url) {
		InputStream inputStream = null;
		try {
			URL url2 = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) url2.openConnection();
			connection.setConnectTimeout(30*1000);
			inputStream = connection.getInputStream();
			// getContentLength returns -1 when the server sends no length, so arg1 can be -1.
			contentLength = connection.getContentLength();
			Message msg = new Message();
			msg.what = 2;
			msg.arg1 = contentLength;
			handler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
	}
	
	private void downloadThumbnail(){
		handler.sendEmptyMessage(1);
		try {
			FileDownloader fileDownloader = new FileDownloader();
			// A null stream makes saveMedia return "2", which leads to the -1 message.
			String code = fileDownloader.saveMedia(this.openStream(url), saveDir, fileName, handler);
			if(code.equals("0")){
				// 从下载的视频中取一帧保存为缩略图
		    	File file = new File(saveDir+"/"+fileName+".jpg");
		    	MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		    	try {
		    	mmr.setDataSource(saveDir+"/"+fileName+".mp4");
		    	// If no frame can be extracted the bitmap is null, compress throws, and the outer
		    	// catch sends -1.
		    	Bitmap bitmap = mmr.getFrameAtTime();
		        FileOutputStream fos = new FileOutputStream(file);
		        try {
		        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
		        fos.flush();
		        } finally {
		        fos.close();
		        }
		    	} finally {
		    		mmr.release();
		    	}
				handler.sendEmptyMessage(0);
			}else if(!code.equals("-2")){
				handler.sendEmptyMessage(-1);
			}
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(-1);
		}
	}
	
	@Override
	public void run() {
		downloadThumbnail();
	}

}
