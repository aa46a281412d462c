/*
 * Reports whether external storage is currently mounted by comparing Environment's state string
 * with MEDIA_MOUNTED.
 */
package com.galleno.imagechooser.util;

import android.os.Environment;

/**
 * 存储相关工具类
 * 
 */
public class StorageUtils {

	/**
	 * 判断存储卡是否已挂载
	 * 
	 * @return
	 */
	public static boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		return state.equals(Environment.MEDIA_MOUNTED);
	}
}
