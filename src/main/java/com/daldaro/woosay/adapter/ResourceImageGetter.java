/*
 * Resolves the src of img tags in Html.fromHtml text, which FeedAdapter sets to a drawable
 * resource id, by parsing it as an int and loading that drawable at its intrinsic size. A
 * non-numeric src throws NumberFormatException.
 */
package com.daldaro.woosay.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.text.DecimalFormat;

class ResourceImageGetter implements Html.ImageGetter {

	final FeedAdapter adapter;

	ResourceImageGetter(FeedAdapter adapter) {

		this.adapter = adapter;
	}

	public Drawable getDrawable(String source) {
		int i = Integer.parseInt(source);

		Drawable drawable = adapter.context.getResources().getDrawable(i);

		drawable.setBounds(
				0,
				0,
				Integer.parseInt(new DecimalFormat("0")
						.format(drawable.getIntrinsicWidth() * 1)),
				Integer.parseInt(new DecimalFormat("0")
						.format(drawable.getIntrinsicHeight() * 1)));

		return drawable;
	}
}
