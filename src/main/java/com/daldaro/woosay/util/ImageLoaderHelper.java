/*
 * Wraps the singleton ImageLoader to show drawables, local files and URLs in ImageViews, with one
 * resource serving as the loading, empty-URI and failure image. Each display method builds fresh
 * options through buildCachedOptions or buildOptions, and both of those overwrite the options
 * field with the builder they just made.
 */
package com.daldaro.woosay.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.daldaro.woosay.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoaderHelper {

	private DisplayImageOptions.Builder options;

	public ImageLoaderHelper() {
	}

	public Bitmap loadBitmap(String uri) {
		return ImageLoader.getInstance().loadImageSync(uri);
	}

	/**
	 * Caches in memory and on disk; the boolean goes to considerExifParams, so true makes the
	 * loader honor EXIF orientation data.
	 */
	public DisplayImageOptions buildCachedOptions(int imageResId,
			boolean isShouldReportProgress) {
		options = new DisplayImageOptions.Builder().cacheInMemory(true).showImageOnLoading(imageResId)
				.showImageForEmptyUri(imageResId).showImageOnFail(imageResId).considerExifParams(isShouldReportProgress)
				.cacheOnDisk(true);
		return options.build();
	}

	public void displayDrawable(Context context, ImageView imageView, int resId) {
		String uri = "drawable://" + resId;
		com.nostra13.universalimageloader.utils.DiskCacheUtils.removeFromCache(uri, ImageLoader
				.getInstance().getDiskCache());
		ImageLoader.getInstance().displayImage(uri, imageView,
				buildCachedOptions(resId, false));
	}

	public void displayDrawableWithSize(Context context, ImageView imageView,
			int resId, int width, int height) {
		String uri = "drawable://" + resId;
		com.nostra13.universalimageloader.utils.DiskCacheUtils.removeFromCache(uri, ImageLoader
				.getInstance().getDiskCache());
		ImageLoader.getInstance().displayImage(uri, imageView,
				buildCachedOptions(resId, false));
	}

	public void displayFile(Context context, String path, ImageView imageView) {
		String uri = "file://" + path;
		com.nostra13.universalimageloader.utils.DiskCacheUtils.removeFromCache(uri, ImageLoader
				.getInstance().getDiskCache());
		ImageLoader.getInstance().displayImage(uri, imageView,
				buildCachedOptions(R.color.image_placeholder_gray, false));
	}

	public void displayUrl(Context context, String url, ImageView imageView,
			int defaultResId) {
		// URLs go to the loader unchanged, with EXIF handling turned on.
		ImageLoader.getInstance().displayImage(url, imageView,
				buildCachedOptions(defaultResId, true));
	}

	public void displayUrlWithSize(Context context, String url,
			ImageView imageView, int defaultResId, int width, int height) {
		ImageLoader.getInstance().displayImage(url, imageView,
				buildCachedOptions(defaultResId, true));
	}

	public DisplayImageOptions buildOptions(int imageResId,
			boolean isShouldReportProgress) {
		// Same as buildCachedOptions except that memory caching is off, so only the disk cache
		// keeps the image.
		options = new DisplayImageOptions.Builder().cacheInMemory(false).showImageOnLoading(imageResId)
				.showImageForEmptyUri(imageResId).showImageOnFail(imageResId).considerExifParams(isShouldReportProgress)
				.cacheOnDisk(true);
		return options.build();
	}

	public void displayDefault(Context context, String url, ImageView imageView) {
		// Uses default_img as the placeholder and leaves EXIF data unused.
		ImageLoader.getInstance().displayImage(url, imageView, buildOptions(R.drawable.default_img, false));
	}

}
