/*
 * Stand-in for the image cropper's CropView (a Scissors-like cropper the app calls as
 * com.image.croper, not served): shows a bitmap under a centred viewport whose height is
 * setViewportHeightRatio times its width. The image can be dragged and pinch-zoomed; crop() cuts
 * the part inside the viewport and writes it to a file on a background thread.
 */
package com.image.croper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CropView extends ImageView {
	private final Matrix imageMatrix = new Matrix();
	private final Paint shadePaint = new Paint();
	private final ScaleGestureDetector scaleDetector;
	private float viewportHeightRatio = 1;
	private Bitmap bitmap;
	private float lastX, lastY;

	public CropView(Context context) {
		this(context, null);
	}

	public CropView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		shadePaint.setColor(0x99000000);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(),
						detector.getFocusY());
				setImageMatrix(imageMatrix);
				return true;
			}
		});
	}

	public void setViewportHeightRatio(float ratio) {
		viewportHeightRatio = ratio;
		fitImage();
	}

	public Extensions extensions() {
		return new Extensions();
	}

	/** The viewport in view coordinates: full width, centred vertically, clipped to the view. */
	RectF getViewport() {
		float height = Math.min(getWidth() * viewportHeightRatio, getHeight());
		float top = (getHeight() - height) / 2;
		return new RectF(0, top, getWidth(), top + height);
	}

	/** Scales the image so it covers the viewport, centred. */
	private void fitImage() {
		if (bitmap == null || getWidth() == 0)
			return;
		RectF viewport = getViewport();
		float scale = Math.max(viewport.width() / bitmap.getWidth(), viewport.height() / bitmap.getHeight());
		imageMatrix.setScale(scale, scale);
		imageMatrix.postTranslate(viewport.centerX() - bitmap.getWidth() * scale / 2,
				viewport.centerY() - bitmap.getHeight() * scale / 2);
		setImageMatrix(imageMatrix);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
				&& !scaleDetector.isInProgress()) {
			imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			setImageMatrix(imageMatrix);
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		RectF viewport = getViewport();
		canvas.drawRect(0, 0, getWidth(), viewport.top, shadePaint);
		canvas.drawRect(0, viewport.bottom, getWidth(), getHeight(), shadePaint);
	}

	/** The viewport's part of the bitmap, in bitmap pixels. */
	Bitmap cropViewport() {
		Matrix inverse = new Matrix();
		imageMatrix.invert(inverse);
		RectF area = getViewport();
		inverse.mapRect(area);
		int left = Math.max(0, (int) area.left);
		int top = Math.max(0, (int) area.top);
		int right = Math.min(bitmap.getWidth(), (int) area.right);
		int bottom = Math.min(bitmap.getHeight(), (int) area.bottom);
		return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
	}

	public class Extensions {
		/** Loads a "file://" path (or a plain path), scaled down to at most twice the view's size. */
		public void load(String uri) {
			String path = uri.startsWith("file://") ? uri.substring("file://".length()) : uri;
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			int limit = Math.max(1, 2 * Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels));
			options.inSampleSize = 1;
			while (options.outWidth / (options.inSampleSize * 2) >= limit)
				options.inSampleSize *= 2;
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeFile(path, options);
			setImageDrawable(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
			fitImage();
		}

		public CropRequest crop() {
			return new CropRequest();
		}
	}

	public class CropRequest {
		private int quality = 100;
		private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
		private CropCallback callback;

		public CropRequest quality(int quality) {
			this.quality = quality;
			return this;
		}

		public CropRequest format(Bitmap.CompressFormat format) {
			this.format = format;
			return this;
		}

		public CropRequest callback(CropCallback callback) {
			this.callback = callback;
			return this;
		}

		/** Crops now and writes the file on a background thread; the callback runs on the main thread. */
		public void into(final File file) {
			if (bitmap == null)
				return;
			final Bitmap cropped = cropViewport();
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						if (file.getParentFile() != null)
							file.getParentFile().mkdirs();
						OutputStream out = new FileOutputStream(file);
						try {
							cropped.compress(format, quality, out);
						} finally {
							out.close();
						}
					} catch (IOException e) {
						android.util.Log.e("CropView", "writing " + file, e);
						return;
					}
					if (callback != null)
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								callback.onCropSuccess(file);
							}
						});
				}
			}, "crop").start();
		}
	}
}
