/*
 * Stand-in for AndroidAutoLayout's size helper AutoUtils (called by the app as com.autolayout):
 * scales a view's layout size and padding from the design's pixels to this screen's. The design
 * size comes from the manifest's <meta-data> "design_width" and "design_height"; without them
 * sizes are left as they are.
 */
package com.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public final class AutoUtils {
	private AutoUtils() {
	}

	public static void autoSize(View view) {
		Context context = view.getContext();
		Bundle meta = null;
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			meta = info.metaData;
		} catch (PackageManager.NameNotFoundException e) {
			return;
		}
		if (meta == null || meta.getInt("design_width") <= 0 || meta.getInt("design_height") <= 0)
			return;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		float scaleX = (float) metrics.widthPixels / meta.getInt("design_width");
		float scaleY = (float) metrics.heightPixels / meta.getInt("design_height");
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params != null) {
			if (params.width > 0)
				params.width = (int) (params.width * scaleX);
			if (params.height > 0)
				params.height = (int) (params.height * scaleY);
			view.setLayoutParams(params);
		}
		view.setPadding((int) (view.getPaddingLeft() * scaleX), (int) (view.getPaddingTop() * scaleY),
				(int) (view.getPaddingRight() * scaleX), (int) (view.getPaddingBottom() * scaleY));
	}
}
