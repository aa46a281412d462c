/*
 * Fetches HTTP resources and writes them under a given directory, reporting the outcome as a
 * string code: "0" saved, "1" already present, "2" no stream, "-1" rejected name or failed write,
 * and "-2" passed through from the progress saver. Both save methods first run isInsideDir, so a
 * name whose resolved target falls outside saveDir is refused.
 */
package com.daldaro.woosay.transfer;

import android.os.Handler;

import com.daldaro.woosay.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载
 *
 */
public class FileDownloader {

	public FileDownloader() {
	}
	
	/**
	 * Returns null when the URL is malformed or the connection fails, since every exception is
	 * caught and only printed; the save methods turn that null into code "2".
	 */
	public InputStream openStream(String url) {
		InputStream inputStream = null;
		try {
			URL url2 = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) url2.openConnection();
			connection.setConnectTimeout(30*1000);
			inputStream = connection.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
	}
	
	public String saveMedia(InputStream in, String saveDir, String fileName, Handler handler){
		String code = "";
		// The path check runs before the stream is examined, so an escaping name yields "-1" even
		// when the stream is null.
		if(!isInsideDir(saveDir, fileName+".mp4")){
			return "-1";
		}
		if(in != null){//判断网络连接是否打开
			String result = FileUtils.saveStreamWithProgress(in, saveDir+"/"+fileName+".mp4", handler);
			if(result.equals("-1")){
				code = "-1";
			}else if(result.equals("-2")){
				code = "-2";
			}else{
				code = "0";
			}
		}else{
			code = "2";
		}
		return code;
	}
	
	public String fetchFile(String url, String saveDir, String fileName) {
		String code = "";
		if(!isInsideDir(saveDir, fileName)){
			return "-1";
		}
		FileChecker codeUtils = new FileChecker();
		File file = new File(saveDir);
		if (!file.exists()) {
			file.mkdir();
		}
		// An existing file returns "1" before any network request is made.
		if(codeUtils.exists(saveDir+"/"+fileName)){//判断该文件是否存在
			return "1";
		}
		InputStream in = this.openStream(url);
		if(in != null){//判断网络连接是否打开
			boolean saved = FileUtils.copyStreamToFile(in, saveDir+"/"+fileName);
			if(!saved){
				code = "-1";
			}else{
				code = "0";
			}
		}else{
			code = "2";
		}
		return code;
	}
	
	private static boolean isInsideDir(String dir, String name) {
		try {
			// Canonical paths resolve "..": with dir "/sd/v" the name "../x.amr" resolves to
			// "/sd/x.amr", which lacks the "/sd/v/" prefix and fails.
			String base = new File(dir + "/").getCanonicalPath();
			String target = new File(dir + "/" + name).getCanonicalPath();
			// The trailing separator keeps a sibling such as "/sd/vx/a" from matching "/sd/v", and
			// makes an empty name, which resolves to the base itself, fail.
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}
}
