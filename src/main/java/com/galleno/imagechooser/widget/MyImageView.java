package com.galleno.imagechooser.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that tells the image loader its size through getPoint(). Before its first measure it
 * reports a quarter of the screen width for both sides, a grid cell's usual size.
 */
public class MyImageView extends ImageView {

	public MyImageView(Context context) {
		super(context);
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Point getPoint() {
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		if (width <= 0 || height <= 0) {
			width = getResources().getDisplayMetrics().widthPixels / 4;
			height = width;
		}
		return new Point(width, height);
	}
}
