/*
 * Decides from cached upgrade info whether an upgrade exists. Both checks load a ProfileBean saved
 * in AppPreferences under the current user's title plus "NewVersionUpgrade.bin", and both return
 * false when there is no user or title. hasNewVersion compares the installed version name with the
 * cached name through compareVersions. isApkVersionCurrent checks that an APK file's version name
 * equals the cached name exactly.
 */
package com.daldaro.woosay.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.ProfileBean;

public class UpgradeChecker {
	
	public static boolean hasNewVersion(Context context){
		context = context.getApplicationContext();
		boolean result = false;
		CourseDetailBean user = WooSayApplication.getInstance().getCurrentUser();
		try {
			String current = AppUtils.getAppVersionName(context);
			if(user != null && user.getTitle() != null){
				ProfileBean cachedUpgradeInfo = (ProfileBean) AppPreferences.getInstance(context).loadObject(user.getTitle() + "NewVersionUpgrade.bin");
				// Version names compare segment by segment, numerically where possible, so "1.10" is newer than "1.9".
				if(cachedUpgradeInfo != null && compareVersions(current, cachedUpgradeInfo.getName()) < 0){
					result = true;
				}
			}
		} catch (Exception e) {
			// Any failure, including a null cached name reaching split, leaves the result false.
			e.printStackTrace();
		}
		return result;
	}
	
	public static boolean isApkVersionCurrent(String path, Context context){
		boolean result = false;
		context = context.getApplicationContext();
		CourseDetailBean user = WooSayApplication.getInstance().getCurrentUser();
		if(user != null && user.getTitle() != null){
			ProfileBean cachedUpgradeInfo = (ProfileBean) AppPreferences.getInstance(context).loadObject(user.getTitle() + "NewVersionUpgrade.bin");
			PackageManager pm = context.getPackageManager();
            // This returns null when path is not a readable APK, which leaves the result false.
            PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if(info != null && cachedUpgradeInfo != null && cachedUpgradeInfo.getName() != null){
            	String installVersion = info.versionName;
            	// This is plain string equality, so "1.0" and "1.0.0" do not match even though
            	// compareVersions treats them as equal.
            	if(installVersion != null && installVersion.compareTo(cachedUpgradeInfo.getName()) == 0){
            		result = true;
            	}
            }
		}
		return result;
	}
	
	/**
	 * Compares version names segment by segment, numerically where both are numbers; a missing
	 * segment counts as 0, so "1.10" is newer than "1.9" and "1.0" equals "1.0.0".
	 */
	public static int compareVersions(String a, String b){
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for(int i = 0; i < Math.max(pa.length, pb.length); i++){
			String sa = i < pa.length ? pa[i] : "0";
			String sb = i < pb.length ? pb[i] : "0";
			int c;
			try {
				// Parsing as Long makes "01" equal "1". A segment like "2a" falls back to plain
				// string order, where "2a" sorts after "10".
				c = Long.valueOf(sa).compareTo(Long.valueOf(sb));
			} catch (NumberFormatException e) {
				c = sa.compareTo(sb);
			}
			if(c != 0){
				return c;
			}
		}
		return 0;
	}
}
