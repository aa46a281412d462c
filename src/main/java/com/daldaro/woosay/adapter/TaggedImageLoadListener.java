package com.daldaro.woosay.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.f.c_2;

class TaggedImageLoadListener extends c_2 {
	final FeedAdapter adapter;
	private final ViewHolder holder;

	TaggedImageLoadListener(FeedAdapter arg2,
			ViewHolder paramViewHolder) {

		this.adapter = arg2;
		this.holder = paramViewHolder;

	}

	public void a(String paramString, View paramView, Bitmap paramBitmap) {
		super.a(paramString, paramView, paramBitmap);

		// Applies the bitmap only while the avatar's tag still equals paramString, so a recycled
		// row ignores its old url.
		if ((this.holder.d.getTag() != null)
				&& (this.holder.d.getTag().equals(paramString)))
			this.holder.d.setImageBitmap(paramBitmap);
	}
}
