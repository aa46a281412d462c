package com.daldaro.woosay.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class TaggedImageLoadListener extends SimpleImageLoadingListener {
	final FeedAdapter adapter;
	private final ViewHolder holder;

	TaggedImageLoadListener(FeedAdapter adapter,
			ViewHolder holder) {

		this.adapter = adapter;
		this.holder = holder;

	}

	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);

		// Applies the bitmap only while the avatar's tag still equals imageUri, so a recycled
		// row ignores its old url.
		if ((this.holder.avatar.getTag() != null)
				&& (this.holder.avatar.getTag().equals(imageUri)))
			this.holder.avatar.setImageBitmap(loadedImage);
	}
}
