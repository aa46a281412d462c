package com.daldaro.woosay.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;

/**
 * Camera preview surface. adaptSize keeps the full width and sets the height so that the 640x480
 * preview, turned to portrait, is not stretched.
 */
public class AdaptiveSurfaceView extends SurfaceView {

	public AdaptiveSurfaceView(Context context) {
		super(context);
	}

	public AdaptiveSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void adaptSize() {
		int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
		ViewGroup.LayoutParams params = getLayoutParams();
		if (params != null) {
			params.height = width * 640 / 480;
			setLayoutParams(params);
		}
	}
}
