/*
 * Sets one font, kept in a static field, on every instance.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the app's own font, assets/font/DroidSans.ttf, loaded once.
 */
public class CustomTextView extends TextView {

	private static Typeface typeface;

	public CustomTextView(Context context) {
		this(context, null);
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Loaded on the first construction and shared by all later instances, whatever context
		// they come from.
		if (typeface == null) {
			typeface = Typeface.createFromAsset(context.getAssets(), "font/DroidSans.ttf");
		}
		setTypeface(typeface);
	}
}
