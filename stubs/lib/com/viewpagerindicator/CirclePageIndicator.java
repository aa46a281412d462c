/*
 * Stand-in for ViewPagerIndicator's CirclePageIndicator (served only as an apklib): one circle
 * per page of the ViewPager, the current page's circle filled. It follows the pager's page changes
 * and passes each selected page on to a PageSelectedListener.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
	private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewPager viewPager;
	private PageSelectedListener pageSelectedListener;
	private int currentPage;

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		pagePaint.setColor(Color.LTGRAY);
		fillPaint.setColor(Color.WHITE);
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		// This stub sets the pager without checking its adapter, unlike the library, which throws
		// IllegalStateException when the pager has no adapter; here onDraw then draws no circles.
		pager.addOnPageChangeListener(this);
		currentPage = pager.getCurrentItem();
		invalidate();
	}

	public void setOnPageChangeListenerView(PageSelectedListener listener) {
		pageSelectedListener = listener;
	}

	public void setFillColor(int color) {
		fillPaint.setColor(color);
		invalidate();
	}

	public void setPageColor(int color) {
		pagePaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (getResources().getDisplayMetrics().density * 16);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
		if (count == 0)
			return;
		float radius = getHeight() / 4f;
		float step = radius * 3;
		float x = (getWidth() - step * (count - 1)) / 2f;
		for (int i = 0; i < count; i++, x += step)
			canvas.drawCircle(x, getHeight() / 2f, radius, i == currentPage ? fillPaint : pagePaint);
	}

	/**
	 * This is empty in this stub, so the filled circle jumps only on selection, unlike the
	 * library, which moves it along while the page scrolls.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		invalidate();
		if (pageSelectedListener != null)
			pageSelectedListener.onPageSelected(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
