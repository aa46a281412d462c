package com.daldaro.woosay.activity;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * The school news praise animation listener class.
 *
 */
class SchoolNewsPraiseAnimationListener implements Animation.AnimationListener {
	
	/**
	 * The school news details activity.
	 */
	final SchoolNewsDetailsActivity activity;
	
	/**
	 * Constructs the school news praise animation listener with the specified {@code activity}.
	 * @param activity The school news details activity.
	 */
	SchoolNewsPraiseAnimationListener(SchoolNewsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		//nothing to do.
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// When the first animation ends, praiseText scales from 1.5 back to 1.0 around its center
		// over 300 ms, and fill-after keeps the final size.
		ScaleAnimation animation2 = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation2.setDuration(300);
		animation2.setFillAfter(true);
		activity.praiseText.startAnimation(animation2);		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		//nothing to do.
	}
}
