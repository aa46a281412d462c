/*
 * Helpers for an Android app that read screen metrics, the top running task, notifications and the
 * soft keyboard, and that read the bundled asset db/update.xml. The update notes come from that
 * asset through parseUpdates, which turns entries newer than a given version into NoticeBean items
 * sorted by VersionComparator. getUpdateVersionCode reads the same asset to find its version
 * number. Every method is static and keeps no state, so the methods can be called in any order.
 */
package com.daldaro.woosay.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.daldaro.woosay.bean.NoticeBean;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppUtils {
	
	/**
	 * 根据Activity的DisplayMetrics获取屏幕能显示的列数
	 * 
	 * @param activity 
	 */
	public static int getScreenColumns(Activity activity){
		
		// The metrics are filled from the default display of the Activity's window, so the
		// activity must already have a window manager.
		DisplayMetrics metrix = new  DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrix);
		
		int screenWidth = metrix.widthPixels;
		int screenDensity = metrix.densityDpi;
		
		// Integer division of pixel width by dots per inch gives whole inches, and one more column
		// is added on top. For example, a 1080 px width at 480 dpi gives 1080 / 480 = 2, so the
		// method returns 3.
		return screenWidth / screenDensity + 1;
	}
	
	/**
	 * 获取最顶层Activity的className
	 * 
	 * @param context Context
	 * @return String
	 */
	public static String getTopActivityName(Context context){
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		// Up to 50 tasks are asked for, but only the first entry is read. The method returns null
		// when the list is empty.
		List<RunningTaskInfo> task = am.getRunningTasks(50);

		if (!task.isEmpty()) {
			ComponentName name = task.get(0).topActivity;
			return name.getClassName();
		}
		return null;
	}

	/**
	 * 解析xml文件，获取比传入的version大的更新列表
	 * 
	 * @param version 版本
	 * @param context 
	 * @return List<NoticeBean>
	 * @throws IOException 
	 */
	public static ArrayList parseUpdates(int version, Context context) throws IOException {
		InputStream ins = null;
		ArrayList noticeList = new ArrayList<Object>();
		try {
			// The asset is opened from the APK's assets folder. IOException and parser errors are
			// swallowed, so any notices built before a failure are returned unsorted, while an
			// error in the final close still reaches the caller.
			ins = context.getResources().getAssets().open("db/update.xml");
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			parser.setInput(ins, "utf-8");
			int event = parser.getEventType();
			// These hold the attributes of the latest version and staff tags seen before each
			// event, so an event takes the date and staff name that come earlier in the document.
			String updateVersion = null;
			String date = null;
			String staffName = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:

					break;
				case XmlPullParser.START_TAG:
					String tag = parser.getName();
					if ("version".equals(tag)) {
						updateVersion = parser.getAttributeValue(parser.getNamespace(), "version");
						date = parser.getAttributeValue(parser.getNamespace(), "date");
					} else if ("event".equals(tag)) {
						// Every attribute of an event tag becomes its own notice. For example,
						// with version 5 passed in, an event under version="6" with two attributes
						// adds two notices of type 6.
						for (int i = 0; i < parser.getAttributeCount(); i++) {
							String content = parser.getAttributeValue(i);
							// If an event tag comes before any version tag, updateVersion is null,
							// and parseInt throws a NumberFormatException that propagates out of
							// this method.
							int ver = Integer.parseInt(updateVersion);
							if (ver > version) {// 有更新
								NoticeBean notice = new NoticeBean();
								notice.setType(ver);
								notice.setTitle(content);
								notice.setContent(date);
								notice.setRemark(staffName);
								noticeList.add(notice);
							}
						}
					} else if ("staff".equals(tag)) {
						staffName = parser.getAttributeValue(parser.getNamespace(), "name");
					}

					break;
				case XmlPullParser.END_TAG:

					break;
				}
				event = parser.next();
			}
			// Collections.sort is stable, so notices of the same version keep their document order
			// after the ascending version sort.
			Collections.sort(noticeList, new VersionComparator());
		} catch (XmlPullParserException e) {
		} catch (IOException e) {
		} finally {
			if (ins != null)
				ins.close();
		}

		return noticeList;
	}

	/**
	 * 获取当前应用版本号
	 * 
	 * @param context
	 * @return String 应用版本号
	 */
	public static String getAppVersionName(Context context) {

		String versionName = null;
		PackageManager pkgManager = context.getPackageManager();
		try {
			// Returns null when the package lookup throws NameNotFoundException.
			versionName = pkgManager.getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionName;
	}

	/**
	 * 获取屏幕尺寸的width和height
	 * 
	 * @param activity
	 * @return int[] 数组第一个存放width，第二个存放height
	 */
	public static int[] getScreenSize(Activity activity) {
		DisplayMetrics metrix = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrix);
		int[] size = new int[2];
		// Index 0 holds the width in pixels and index 1 the height, as they are for the current
		// orientation.
		size[0] = metrix.widthPixels;
		size[1] = metrix.heightPixels;
		return size;
	}

	/**
	 * 取消传入的notificationId的通知
	 * 
	 * @param context
	 * @param notificationId
	 */
	public static void cancelNotifications(Context context, int... notificationId) {
		NotificationManager notMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Passing no ids cancels nothing.
		for (int id : notificationId) {
			notMgr.cancel(id);
		}

	}

	/**
	 * 隐藏软键盘
	 * 
	 * @param binder
	 *            输入框的WindowToken
	 * @param context
	 *            Context
	 */
	public static void hideKeyboard(IBinder binder, Context context) {
		if (binder != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// HIDE_NOT_ALWAYS leaves the keyboard up if it was shown in forced mode.
			imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 判断按下的点的Y坐标是否在EditText之外，在EditText之外返回true；
	 * v不是EditText时返回false
	 * 
	 * @param v
	 * @param event
	 * @return boolean
	 */
	public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			// getLocationInWindow fills l with window coordinates, so event.getY() is compared in
			// that same space. Only the vertical position is checked, and X is ignored.
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int top = l[1];
			int bottom = top + v.getHeight();
			// Both bounds are exclusive. For example, with top 200 and height 100, a Y of 250
			// returns false, while a Y of exactly 200 or 300 returns true.
			boolean isInClickLocation = event.getY() > top && event.getY() < bottom;
			if (isInClickLocation) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取最新版本的版本号
	 * 
	 * @param context
	 */
	public static int getUpdateVersionCode(Context context) {
		InputStream ins = null;
		String versionCode = null;
		try {
			ins = context.getResources().getAssets().open("db/update.xml");
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			parser.setInput(ins, "utf-8");
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_TAG:
					String tag = parser.getName();
					if ("version".equals(tag)) {
						// Each version tag overwrites the last one, so the value of the final
						// version tag in the file wins.
						versionCode = parser.getAttributeValue(parser.getNamespace(), "version");
					}
					break;
				}
				event = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ins != null)
				try {
					ins.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}

		// The fallback 2 is returned when the asset has no version tag, the read fails, or the
		// text is not an int, since parseInt(null) throws and is caught here.
		int code = 2;// 默认值
		try {
			code = Integer.parseInt(versionCode);
		} catch (Exception e) {
		}

		return code;
	}

}
