/*
 * Click handler for a row's single image: clears the press dim left by DimTouchListener, then
 * opens media for the stored feed position starting at image index 0.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.ImageView;

import com.daldaro.woosay.dao.CommentBean;

class ImageClickListener implements View.OnClickListener {
	final FeedAdapter adapter;
	private final CommentBean bean;
	private final int index;
	private final String[] urls;

	ImageClickListener(FeedAdapter adapter, String[] urls, CommentBean bean, int index) {
		this.adapter = adapter;
		this.urls = urls;
		this.bean = bean;
		this.index = index;
	}

	public void onClick(View v) {
		adapter.applyColorFilter((ImageView) v, 0);
		adapter.openMedia(this.urls, this.bean, this.index, 0);
	}
}
