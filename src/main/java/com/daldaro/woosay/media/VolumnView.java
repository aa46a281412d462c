package com.daldaro.woosay.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Volume level shown in VolumeToast: ten bars from left to right, lit up to the given percentage.
 */
public class VolumnView extends View {

	private static final int BARS = 10;
	private float progress;
	private final Paint onPaint = new Paint();
	private final Paint offPaint = new Paint();

	public VolumnView(Context context) {
		this(context, null);
	}

	public VolumnView(Context context, AttributeSet attrs) {
		super(context, attrs);
		onPaint.setColor(Color.WHITE);
		offPaint.setColor(Color.GRAY);
	}

	/** progress is a percentage, 0 to 100. */
	public void setProgress(float progress) {
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float barWidth = (float) getWidth() / BARS;
		float gap = barWidth / 5;
		int lit = Math.round(progress * BARS / 100);
		for (int i = 0; i < BARS; i++) {
			// Bars grow taller to the right.
			float top = getHeight() * (BARS - 1 - i) / (float) (BARS + 2);
			canvas.drawRect(i * barWidth + gap / 2, top, (i + 1) * barWidth - gap / 2, getHeight(),
					i < lit ? onPaint : offPaint);
		}
	}
}
