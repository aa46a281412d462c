package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.ImageView;

import com.daldaro.woosay.dao.CommentBean;

class ImageClickListener implements View.OnClickListener {
	final FeedAdapter adapter;
	private final CommentBean bean;
	private final int index;
	private final String[] urls;

	ImageClickListener(FeedAdapter arg2, String[] arg3, CommentBean arg4, int arg5) {
		this.adapter = arg2;
		this.urls = arg3;
		this.bean = arg4;
		this.index = arg5;
	}

	/**
	 * The touch listener does not undim on release, so the filter is cleared here. Index 0 opens
	 * at the first image.
	 */
	public void onClick(View v) {
		adapter.applyColorFilter((ImageView) v, 0);
		adapter.openMedia(this.urls, this.bean, this.index, 0);
	}
}
