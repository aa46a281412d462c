package com.galleno.imagechooser.util;

import android.text.TextUtils;

/**
 * Uri处理工具类
 * 
 */
public class UriUtils {

	public static String toFileUri(String file) {
		if (TextUtils.isEmpty(file)) {
			file = "";
		} else if (!file.startsWith("file://")) {
			file = "file://" + file;
		}
		return file;
	}

}
