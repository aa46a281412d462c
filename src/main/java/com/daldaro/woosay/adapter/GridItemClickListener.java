package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.daldaro.woosay.dao.CommentBean;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final FeedAdapter adapter;
	private final CommentBean bean;
	private final int index;
	private final String[] urls;

	GridItemClickListener(FeedAdapter adapter, String[] urls,
			CommentBean bean, int index) {

		this.adapter = adapter;
		this.urls = urls;
		this.bean = bean;
		this.index = index;
	}

	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		// position is the tapped cell, used as the start image. index is the feed position.
		adapter.openMedia(this.urls, this.bean, this.index, position);
	}
}
