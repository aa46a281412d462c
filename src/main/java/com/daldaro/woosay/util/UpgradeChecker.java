package com.daldaro.woosay.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.ProfileBean;

public class UpgradeChecker {
	
	/**
	 * Cached upgrade info is keyed by the user's title plus "NewVersionUpgrade.bin". No user, or
	 * any exception, yields false.
	 */
	public static boolean hasNewVersion(Context context){
		context = context.getApplicationContext();
		boolean result = false;
		CourseDetailBean user = WooSayApplication.getInstance().getCurrentUser();
		try {
			String current = AppUtils.getAppVersionName(context);
			if(user != null && user.getTitle() != null){
				ProfileBean cachedUpgradeInfo = (ProfileBean) AppPreferences.getInstance(context).loadObject(user.getTitle() + "NewVersionUpgrade.bin");
				// Version names compare as plain strings, so "1.10" counts as older than "1.9".
				if(cachedUpgradeInfo != null && current.compareTo(cachedUpgradeInfo.getName()) < 0){
					result = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * True only when the archive at path can be read and its versionName equals the cached name
	 * exactly.
	 */
	public static boolean isApkVersionCurrent(String path, Context context){
		boolean result = false;
		context = context.getApplicationContext();
		CourseDetailBean user = WooSayApplication.getInstance().getCurrentUser();
		if(user != null && user.getTitle() != null){
			ProfileBean cachedUpgradeInfo = (ProfileBean) AppPreferences.getInstance(context).loadObject(user.getTitle() + "NewVersionUpgrade.bin");
			PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if(info != null && cachedUpgradeInfo != null && cachedUpgradeInfo.getName() != null){
            	String installVersion = info.versionName;
            	if(installVersion != null && installVersion.compareTo(cachedUpgradeInfo.getName()) == 0){
            		result = true;
            	}
            }
		}
		return result;
	}
}
