/*
 * Second half of the praise icon pulse: when the grow animation ends, it starts a 300 ms shrink
 * from 1.5 back to 1.0, centred on the icon (RELATIVE_TO_SELF, 0.5) and kept after finishing by
 * setFillAfter.
 */
package com.daldaro.woosay.adapter;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

class PraiseAnimationListener implements Animation.AnimationListener {

	final PraiseClickListener clickListener;
	private final ViewHolder holder;

	PraiseAnimationListener(PraiseClickListener clickListener,
			ViewHolder holder) {

		this.clickListener = clickListener;
		this.holder = holder;
	}

	public void onAnimationEnd(Animation animation) {
		ScaleAnimation autoScaleAnimation = new ScaleAnimation(1.5F, 1.0F,
				1.5F, 1.0F, 1, 0.5F, 1, 0.5F);

		autoScaleAnimation.setDuration(300L);
		autoScaleAnimation.setFillAfter(true);

		this.holder.praiseImage.startAnimation(autoScaleAnimation);
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
