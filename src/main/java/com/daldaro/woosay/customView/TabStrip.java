package com.daldaro.woosay.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tabs inside SlidingTabLayout. It draws a bar under the selected tab, sliding toward
 * the next tab as the pager scrolls, and a short divider after every tab but the last. Colours
 * come from the ColorProvider when one is set, else from the colour arrays, by position.
 */
class TabStrip extends LinearLayout {

	private int[] indicatorColors = { 0xFF33B5E5 };
	private int[] dividerColors = { 0x20000000 };
	private ColorProvider colorProvider;
	private int selectedPosition;
	private float selectionOffset;
	private final Paint indicatorPaint = new Paint();
	private final Paint dividerPaint = new Paint();
	private final int indicatorThickness;

	TabStrip(Context context) {
		super(context);
		setWillNotDraw(false);
		float density = getResources().getDisplayMetrics().density;
		indicatorThickness = (int) (3 * density);
		dividerPaint.setStrokeWidth((int) density);
	}

	void setCustomTabColorizer(ColorProvider colorProvider) {
		this.colorProvider = colorProvider;
		invalidate();
	}

	void setSelectedIndicatorColors(int... colors) {
		colorProvider = null;
		indicatorColors = colors;
		invalidate();
	}

	void setDividerColors(int... colors) {
		colorProvider = null;
		dividerColors = colors;
		invalidate();
	}

	int getSelectedPosition() {
		return selectedPosition;
	}

	/** Called as the pager moves: offset is how far, 0 to 1, it has gone toward position + 1. */
	void onViewPagerPageChanged(int position, float offset) {
		selectedPosition = position;
		selectionOffset = offset;
		invalidate();
	}

	private int themeColor(int position) {
		return colorProvider != null ? colorProvider.getThemeColor(position)
				: indicatorColors[position % indicatorColors.length];
	}

	private int paperColor(int position) {
		return colorProvider != null ? colorProvider.getPaperColor(position)
				: dividerColors[position % dividerColors.length];
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int height = getHeight();
		int count = getChildCount();
		if (count > 0 && selectedPosition < count) {
			View selected = getChildAt(selectedPosition);
			int left = selected.getLeft();
			int right = selected.getRight();
			if (selectionOffset > 0f && selectedPosition < count - 1) {
				View next = getChildAt(selectedPosition + 1);
				left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
				right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
			}
			indicatorPaint.setColor(themeColor(selectedPosition));
			canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
		}
		for (int i = 0; i < count - 1; i++) {
			View child = getChildAt(i);
			dividerPaint.setColor(paperColor(i));
			canvas.drawLine(child.getRight(), height / 4, child.getRight(), height * 3 / 4, dividerPaint);
		}
	}
}
