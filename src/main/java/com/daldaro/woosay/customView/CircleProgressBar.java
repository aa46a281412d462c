/*
 * Holds a clamped percentage and draws it on each onDraw as a ring, an arc and centred text, all
 * fitted into the largest centred square of the view.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress out of 100: a grey ring, a white arc from the top going clockwise as far as the
 * progress, and the percentage in the middle. Callers hide it when the load is done.
 */
public class CircleProgressBar extends View {

	private int progress;
	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();

	public CircleProgressBar(Context context) {
		this(context, null);
	}

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The ring and the arc share a 4 dp stroke. The text size uses scaledDensity, so it
		// follows the user's font scale.
		float stroke = 4 * context.getResources().getDisplayMetrics().density;
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(stroke);
		ringPaint.setColor(Color.GRAY);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeWidth(stroke);
		arcPaint.setColor(Color.WHITE);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	/** Clamped to 0..100. */
	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float half = ringPaint.getStrokeWidth() / 2;
		float size = Math.min(getWidth(), getHeight());
		// The oval is inset by half the stroke so the stroke stays inside the square; a 100x60
		// view with an 8 px stroke gives an oval from 24,4 to 76,56.
		oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
				(getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
		canvas.drawOval(oval, ringPaint);
		// The sweep is progress times 3.6 degrees, starting from -90, which is the top; 25 gives a
		// quarter arc that ends at the right.
		canvas.drawArc(oval, -90, 360 * progress / 100f, false, arcPaint);
		// Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
		// and centres the text vertically.
		canvas.drawText(progress + "%", getWidth() / 2f,
				getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
	}
}
