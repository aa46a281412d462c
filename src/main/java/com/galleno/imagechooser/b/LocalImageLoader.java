package com.galleno.imagechooser.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads local image files for the pickers' grids, scaled down to about the size they are shown
 * at, on two worker threads, and keeps them in a memory cache of an eighth of the heap.
 * getInstance() is the shared instance; load(path, size, callback) returns a cached bitmap at
 * once, or null and then hands the bitmap to the callback on the UI thread.
 */
public class LocalImageLoader {

	private static final LocalImageLoader instance = new LocalImageLoader();

	private final LruCache<String, Bitmap> cache;
	private final ExecutorService executor = Executors.newFixedThreadPool(2);
	private final Handler handler = new Handler(Looper.getMainLooper());

	private LocalImageLoader() {
		int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
		cache = new LruCache<String, Bitmap>(maxKb) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
			}
		};
	}

	public static LocalImageLoader getInstance() {
		return instance;
	}

	public Bitmap load(final String path, final Point size, final LocalImageCallback callback) {
		Bitmap cached = cache.get(path);
		if (cached != null) {
			return cached;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decode(path, size);
				if (bitmap != null) {
					cache.put(path, bitmap);
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						callback.onImageLoaded(bitmap, path);
					}
				});
			}
		});
		return null;
	}

	/** Decodes with the largest power-of-two sample size that keeps both sides at least size. */
	static Bitmap decode(String path, Point size) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		if (size != null && size.x > 0 && size.y > 0) {
			while (options.outWidth / (sample * 2) >= size.x && options.outHeight / (sample * 2) >= size.y) {
				sample *= 2;
			}
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
