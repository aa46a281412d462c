package com.daldaro.woosay.customView;

import android.content.Context;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * Full-size ImageView that can open with a zoom from where a thumbnail was: setOriginalInfo gives
 * the thumbnail's size and screen position, transformIn asks for the zoom, which runs at the
 * first layout.
 */
public class TransitionImageView extends ImageView {

	private int originalWidth;
	private int originalHeight;
	private int originalX;
	private int originalY;
	private boolean transformPending;

	public TransitionImageView(Context context) {
		super(context);
	}

	public void setOriginalInfo(int width, int height, int locationX, int locationY) {
		originalWidth = width;
		originalHeight = height;
		originalX = locationX;
		originalY = locationY;
	}

	public void transformIn() {
		transformPending = true;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int width = right - left;
		int height = bottom - top;
		if (!transformPending || width == 0 || height == 0 || originalWidth == 0 || originalHeight == 0) {
			return;
		}
		transformPending = false;
		int[] location = new int[2];
		getLocationOnScreen(location);
		// Scale about the top left corner, then move: the view's frame starts on the thumbnail.
		AnimationSet zoom = new AnimationSet(true);
		zoom.addAnimation(new ScaleAnimation((float) originalWidth / width, 1f,
				(float) originalHeight / height, 1f));
		zoom.addAnimation(new TranslateAnimation(originalX - location[0], 0, originalY - location[1], 0));
		zoom.setDuration(300);
		zoom.setInterpolator(new DecelerateInterpolator());
		startAnimation(zoom);
	}
}
