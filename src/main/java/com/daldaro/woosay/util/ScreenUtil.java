package com.daldaro.woosay.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.daldaro.woosay.adapter.TextPagerAdapter;

/**
 * Screen size in pixels and dp to pixel conversion.
 */
public class ScreenUtil {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * Rounds to the nearest pixel: 18 dp at density 1.5 gives 27. The conversion is the one
	 * TextPagerAdapter already has.
	 */
	public static int dpToPx(Context context, float dp) {
		return TextPagerAdapter.dpToPx(context, dp);
	}

	/**
	 * Scales a pixel size by the user's font size setting (scaledDensity over density); with the
	 * default setting the size is returned as it is.
	 */
	public static int scaleSize(Context context, int size) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return Math.round(size * metrics.scaledDensity / metrics.density);
	}
}
