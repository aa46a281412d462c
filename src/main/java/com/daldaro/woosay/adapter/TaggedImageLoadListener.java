package com.daldaro.woosay.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class TaggedImageLoadListener extends SimpleImageLoadingListener {
	final FeedAdapter adapter;
	private final ViewHolder holder;

	TaggedImageLoadListener(FeedAdapter arg2,
			ViewHolder paramViewHolder) {

		this.adapter = arg2;
		this.holder = paramViewHolder;

	}

	public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
		super.onLoadingComplete(paramString, paramView, paramBitmap);

		// Applies the bitmap only while the avatar's tag still equals paramString, so a recycled
		// row ignores its old url.
		if ((this.holder.d.getTag() != null)
				&& (this.holder.d.getTag().equals(paramString)))
			this.holder.d.setImageBitmap(paramBitmap);
	}
}
