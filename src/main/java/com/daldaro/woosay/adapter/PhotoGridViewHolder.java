package com.daldaro.woosay.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Cached cell views for PhotoGridAdapter2. getView assigns the fields right after construction.
 */
class PhotoGridViewHolder {

	final PhotoGridAdapter2 adapter;
	FrameLayout container;
	RelativeLayout placeholder;
	ImageView photoView;

	PhotoGridViewHolder(PhotoGridAdapter2 adapter) {
		this.adapter = adapter;
	}
}
