package com.daldaro.woosay.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * ImageView that spins about its centre, one turn a second, while it is visible; used as a busy
 * indicator.
 */
public class RotateImage extends ImageView {

	public RotateImage(Context context) {
		this(context, null);
	}

	public RotateImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (getVisibility() == VISIBLE) {
			startRotation();
		}
	}

	private void startRotation() {
		RotateAnimation rotation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotation.setDuration(1000);
		rotation.setRepeatCount(Animation.INFINITE);
		rotation.setInterpolator(new LinearInterpolator());
		startAnimation(rotation);
	}

	@Override
	public void setVisibility(int visibility) {
		// The animation is stopped first: a running animation keeps a hidden view drawn.
		if (visibility != VISIBLE) {
			clearAnimation();
		}
		super.setVisibility(visibility);
		if (visibility == VISIBLE && getAnimation() == null) {
			startRotation();
		}
	}
}
