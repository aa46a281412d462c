package com.daldaro.woosay.alarm;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HttpChecker {

	/**
	 * Checks for HTTP connectivity.
	 * 
	 * <p>
	 * This does not check for active WiFi or cellular modems.
	 * </p>
	 * 
	 * @param url the URL to be used for checking.
	 * 
	 * @return true if there is a HTTP connection, false otherwise.
	 */
	public static boolean isUrlReachable(String url) {
		boolean urlConnected = false;

		try {
			URL siteURL = new URL(url);
			URLConnection connection = siteURL.openConnection();
			
			if (connection instanceof HttpURLConnection) {
				HttpURLConnection httpConnection = (HttpURLConnection) connection;
				httpConnection.setAllowUserInteraction(false);
				httpConnection.setInstanceFollowRedirects(true);
				httpConnection.setRequestMethod("GET");
				try {
					httpConnection.connect();
					// Any status, even 404 or 500, counts as reachable; only -1 (no valid HTTP
					// response) gives false.
					urlConnected = httpConnection.getResponseCode() != -1;
				} finally {
					httpConnection.disconnect();
				}

			} else {
				// Non-HTTP schemes end up false through the catch, as do malformed URLs and I/O
				// errors.
				throw new Exception("Not an HTTP connection");
			}

		} catch (Exception e) {
		}
		
		return urlConnected;
	}
}
