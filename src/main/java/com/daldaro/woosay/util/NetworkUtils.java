/*
 * Reads ConnectivityManager state to tell whether Wi-Fi or any active network is available, and to
 * classify the active network as a small integer code. A null context yields false or -1 instead
 * of an exception, and so do the failures each method catches.
 */
package com.daldaro.woosay.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

@SuppressLint("DefaultLocale")
public class NetworkUtils {

	/**
	 * 判断是否存在有效的wifi网络
	 */
	public static boolean isWifiAvailable(Context context) {
		boolean isWifi = false;
		if (context != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// This asks for the Wi-Fi entry even when another network is active, and isAvailable
			// reports whether a connection is possible, not whether one exists.
			NetworkInfo activeNetInfo = connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (activeNetInfo != null) {
				isWifi = activeNetInfo.isAvailable();
			}
		}
		return isWifi;
	}

	/**
	 * 返回网络类型
	 * 
	 * @return 1 wifi,2 net,3 CMNET,-1 还不能确定状态
	 */
	public static int getNetworkType(Context context) {
		int netType = -1;
		int cmnet = 3;
		int net = 2;
		int wifi = 1;

		if (context != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			try {
				NetworkInfo networkInfo = connectivityManager
						.getActiveNetworkInfo();
				if (networkInfo == null) {
					return netType;
				}
				// Types other than mobile and Wi-Fi, such as Ethernet, leave the result at -1.
				int nType = networkInfo.getType();
				if (nType == ConnectivityManager.TYPE_MOBILE) {
					// The extra info is lowercased with the default locale, which the class-level
					// SuppressLint accepts. A null extra info counts as a plain mobile network.
					String extraInfo = networkInfo.getExtraInfo();
					if (extraInfo != null && extraInfo.toLowerCase().equals("cmnet")) {
						netType = cmnet;
					} else {
						netType = net;
					}
				} else if (nType == ConnectivityManager.TYPE_WIFI) {
					netType = wifi;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return netType;
	}

	public static boolean isNetworkAvailable(Context context) {
		boolean netState = false;

		if (context != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = null;
			try {
				// Only the active network is checked, so the result is false when nothing is
				// active or the lookup throws.
				activeNetInfo = connectivityManager.getActiveNetworkInfo();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (activeNetInfo != null) {
				netState = activeNetInfo.isAvailable();
			}
		}
		return netState;
	}

}
