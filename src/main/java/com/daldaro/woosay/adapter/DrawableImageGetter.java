/*
 * Resolves images for Html text by reading each source as an integer drawable resource id, loading
 * it through the owning MessageItemHolder's context and scaling it down.
 */
package com.daldaro.woosay.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.text.DecimalFormat;

class DrawableImageGetter implements Html.ImageGetter {
	final MessageItemHolder owner;

	DrawableImageGetter(MessageItemHolder owner) {
		this.owner = owner;
	}

	@Override
	public Drawable getDrawable(String source) {

		Drawable drawable = null;
		// A source that is not an integer throws NumberFormatException.
		int resId = Integer.parseInt(source);
		drawable = owner.context.getResources().getDrawable(resId);

		DecimalFormat df = new DecimalFormat("0");
		double ratio = 0.75;
		// Bounds are 75% of the intrinsic size, rounded by the "0" pattern: 40 px gives 30, and 45
		// px gives 33.75, so 34.
		int width = Integer.parseInt(df.format(drawable.getIntrinsicWidth() * ratio));
		int height = Integer.parseInt(df.format(drawable.getIntrinsicHeight() * ratio));
		drawable.setBounds(0, 0, width, height);
		
		return drawable;
	}
}
