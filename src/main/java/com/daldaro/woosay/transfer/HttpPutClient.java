/*
 * Sends a byte array with an HTTP PUT and returns the response body read through IoUtil; the
 * streams are closed in a finally block and I/O errors propagate to the caller.
 */
package com.daldaro.woosay.transfer;

import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.IoUtil;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpPutClient {
	
	public HttpPutClient() {
	}
	
	public static String putBytes(String apiUri, byte[] data) throws IOException {
		return putBytes(apiUri, data, null);
	}
	
	public static String putBytes(String apiUri, byte[] data, String encoding) throws IOException {
		URL url = new URL(apiUri);
		HttpURLConnection connection = null;
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(30*1000);
			connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
			if(encoding != null) {
				connection.setRequestProperty("Content-Encoding", encoding);
			}
			connection.setRequestMethod("PUT");
			connection.setDoInput(true);
			connection.setDoOutput(true);
			
			// With null data no request body is written.
			if(data != null) {
				outputStream = connection.getOutputStream();
				outputStream.write(data);
				outputStream.close();
			}
			// HttpURLConnection.getInputStream throws an IOException for error status codes, so a
			// failed upload reaches callers as an exception, not as a body.
			inputStream = connection.getInputStream();
			
			// The body is read inside try, before finally closes the streams.
			return IoUtil.readString(inputStream);
		} finally {
			FileUtils.closeQuietly((Closeable) inputStream);
			FileUtils.closeQuietly(outputStream);
		}
	}

}
