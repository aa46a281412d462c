/*
 * Wraps a target view and a red, bold, white-text badge together so the badge floats over one
 * corner or the centre of the target. The constructor styles the badge, swaps the target for a
 * FrameLayout in the same slot of its parent, adds the target and then the badge to it, and places
 * the badge by gravity. After that, setBadgePosition moves the badge, while show and hide only
 * change its visibility.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small rounded label (such as "New") shown over a corner or the centre of another view. The
 * target is moved into a FrameLayout that takes its place and also holds the badge. The badge
 * starts hidden.
 */
public class BadgeView extends TextView {

	public static final int POSITION_TOP_LEFT = 1;
	public static final int POSITION_TOP_RIGHT = 2;
	public static final int POSITION_BOTTOM_LEFT = 3;
	public static final int POSITION_BOTTOM_RIGHT = 4;
	public static final int POSITION_CENTER = 5;

	/**
	 * Read only by applyPosition; any value that is not one of the other four constants ends up
	 * top right.
	 */
	private int badgePosition = POSITION_TOP_RIGHT;
	private final GradientDrawable background = new GradientDrawable();

	public BadgeView(Context context, View target) {
		super(context);
		// Sizes are given in dp and scaled by density, so at density 2 the side padding is 10 px
		// and the corner radius 16 px.
		float density = getResources().getDisplayMetrics().density;
		setTextColor(Color.WHITE);
		setTypeface(Typeface.DEFAULT_BOLD);
		setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
		setPadding((int) (5 * density), 0, (int) (5 * density), 0);
		background.setColor(Color.RED);
		background.setCornerRadius(8 * density);
		setBackgroundDrawable(background);
		setVisibility(View.GONE);
		// Without a target inside a ViewGroup the badge is never added to any layout, and
		// applyPosition is skipped because there are no FrameLayout params yet.
		if (target != null && target.getParent() instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) target.getParent();
			int index = parent.indexOfChild(target);
			ViewGroup.LayoutParams params = target.getLayoutParams();
			// The index and layout params are read before the target is removed, so the container
			// takes the target's old place and size in the parent.
			parent.removeView(target);
			FrameLayout container = new FrameLayout(context);
			parent.addView(container, index, params);
			container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
			// The badge is added after the target, so it draws above it.
			container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT));
			applyPosition();
		}
	}

	public void setBadgeBackgroundColor(int color) {
		background.setColor(color);
		invalidate();
	}

	/** One of the POSITION_ constants. */
	public void setBadgePosition(int position) {
		badgePosition = position;
		applyPosition();
	}

	private void applyPosition() {
		// Until the badge sits in a FrameLayout there is no gravity to set; the stored position is
		// kept and used the next time this runs.
		if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
			return;
		}
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
		switch (badgePosition) {
		case POSITION_TOP_LEFT:
			params.gravity = Gravity.LEFT | Gravity.TOP;
			break;
		case POSITION_BOTTOM_LEFT:
			params.gravity = Gravity.LEFT | Gravity.BOTTOM;
			break;
		case POSITION_BOTTOM_RIGHT:
			params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			break;
		case POSITION_CENTER:
			params.gravity = Gravity.CENTER;
			break;
		default:
			params.gravity = Gravity.RIGHT | Gravity.TOP;
			break;
		}
		// Setting the params back asks for a new layout, so the new gravity takes effect.
		setLayoutParams(params);
	}

	public void show() {
		show(false);
	}

	/** Shows the badge, fading it in when animate is set. */
	public void show(boolean animate) {
		setVisibility(View.VISIBLE);
		if (animate) {
			AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
			fadeIn.setDuration(200);
			startAnimation(fadeIn);
		}
	}

	public void hide() {
		// GONE, unlike INVISIBLE, frees the badge's space in the container.
		setVisibility(View.GONE);
	}
}
