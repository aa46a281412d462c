package com.daldaro.woosay.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.daldaro.woosay.R;
import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

public class ImageLoaderHelper {

	private f_2 options;

	public ImageLoaderHelper() {
	}

	public Bitmap loadBitmap(String uri) {
		return g_2.a().a(uri);
	}

	public d_2 buildCachedOptions(int imageResId,
			boolean isShouldReportProgress) {
		// Each call replaces the options field. The two option builders differ only in the first
		// flag: true here, false in buildOptions.
		options = new f_2().a(true).c(imageResId)
				.a(imageResId).b(imageResId).b(isShouldReportProgress)
				.c(true);
		return options.a();
	}

	public void displayDrawable(Context context, ImageView imageView, int resId) {
		String uri = "drawable://" + resId;
		com.b.a.c.a_2.a(uri, g_2
				.a().b());
		g_2.a().a(uri, imageView,
				buildCachedOptions(resId, false));
	}

	public void displayDrawableWithSize(Context context, ImageView imageView,
			int resId, int width, int height) {
		String uri = "drawable://" + resId;
		com.b.a.c.a_2.a(uri, g_2
				.a().b());
		g_2.a().a(uri, imageView,
				buildCachedOptions(resId, false));
	}

	public void displayFile(Context context, String path, ImageView imageView) {
		String uri = "file://" + path;
		com.b.a.c.a_2.a(uri, g_2
				.a().b());
		g_2.a().a(uri, imageView,
				buildCachedOptions(2131034132, false));
	}

	public void displayUrl(Context context, String url, ImageView imageView,
			int defaultResId) {
		// URL loads ask for progress reports. Drawable and file loads pass false.
		g_2.a().a(url, imageView,
				buildCachedOptions(defaultResId, true));
	}

	public void displayUrlWithSize(Context context, String url,
			ImageView imageView, int defaultResId, int width, int height) {
		g_2.a().a(url, imageView,
				buildCachedOptions(defaultResId, true));
	}

	public d_2 buildOptions(int imageResId,
			boolean isShouldReportProgress) {
		options = new f_2().a(false).c(imageResId)
				.a(imageResId).b(imageResId).b(isShouldReportProgress)
				.c(true);
		return options.a();
	}

	public void displayDefault(Context context, String url, ImageView imageView) {
		g_2.a().a(url, imageView, buildOptions(R.drawable.default_img, false));
	}

}
