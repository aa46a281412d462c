/*
 * onDraw rebuilds a rounded path from the current size on every draw, clips the canvas to it, lets
 * ImageView draw, then restores the canvas.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose image is clipped to a rectangle with rounded corners of 10 dp.
 */
public class RoundImageView extends ImageView {

	/**
	 * Reused across draws so onDraw allocates nothing.
	 */
	private final Path clipPath = new Path();
	private final RectF bounds = new RectF();
	private float radius;

	public RoundImageView(Context context) {
		this(context, null);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 10 dp; at density 3 that is 30 px.
		radius = 10 * context.getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		clipPath.reset();
		bounds.set(0, 0, getWidth(), getHeight());
		clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
		// save and restore keep the clip from reaching drawing after this view's image.
		canvas.save();
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
		canvas.restore();
	}
}
