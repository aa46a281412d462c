/*
 * setProgress clamps the value and asks for a redraw. onMeasure takes the width offered by the
 * parent and sets the height to the taller of the bar and the text line, plus padding. onDraw lays
 * out left to right the blue part, the label and the grey part, and leaves the label width and two
 * gaps out of the bar's length so the label still fits at 100.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar out of 100 with the percentage written at the end of the done part:
 * blue for done, grey for the rest.
 */
public class NumberProgressBar extends View {

	private int progress;
	private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float barHeight;

	public NumberProgressBar(Context context) {
		this(context, null);
	}

	public NumberProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		// The bar is 2 dp thick; at density 3 that is 6 px.
		barHeight = 2 * density;
		reachedPaint.setColor(Color.rgb(66, 145, 241));
		unreachedPaint.setColor(Color.rgb(204, 204, 204));
		textPaint.setColor(Color.rgb(66, 145, 241));
		// scaledDensity makes the 10 sp label follow the user's font size setting.
		textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	/** Clamped to 0..100. */
	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (Math.max(barHeight, textPaint.descent() - textPaint.ascent())
				+ getPaddingTop() + getPaddingBottom());
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String text = progress + "%";
		float textWidth = textPaint.measureText(text);
		float gap = 4 * getResources().getDisplayMetrics().density;
		float left = getPaddingLeft();
		// Width left for the two bar parts: with no padding, a 300 px view, a 30 px label and 8 px
		// gaps it is 254, so at 50 the blue part ends at 127.
		float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * gap;
		float centerY = getHeight() / 2f;
		float reachedEnd = left + width * progress / 100f;
		// At 0 no blue part is drawn and no leading gap is added, so the label starts at the left
		// padding.
		if (progress > 0) {
			canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
		}
		float textStart = reachedEnd + (progress > 0 ? gap : 0);
		// Moving the baseline by half of (descent + ascent) centres the text's height on centerY.
		canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
		float unreachedStart = textStart + textWidth + gap;
		// At 100 unreachedStart works out to exactly getWidth() - paddingRight, so this test fails
		// and no grey part is drawn.
		if (unreachedStart < getWidth() - getPaddingRight()) {
			canvas.drawRect(unreachedStart, centerY - barHeight / 2, getWidth() - getPaddingRight(),
					centerY + barHeight / 2, unreachedPaint);
		}
	}
}
