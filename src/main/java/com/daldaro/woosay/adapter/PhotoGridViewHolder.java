package com.daldaro.woosay.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Cached cell views for VideoThumbGridAdapter. getView assigns the fields right after construction.
 */
class PhotoGridViewHolder {

	final VideoThumbGridAdapter adapter;
	FrameLayout container;
	RelativeLayout placeholder;
	ImageView photoView;

	PhotoGridViewHolder(VideoThumbGridAdapter adapter) {
		this.adapter = adapter;
	}
}
