/*
 * Caches the title and empty-label views of the header row that NewsCommentAdapter draws at
 * position 0.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

class CommentHeaderViewHolder {
	CommentHeaderViewHolder(NewsCommentAdapter adapter){
		this.adapter = adapter;
	}
	TextView titleView;
	TextView emptyView;
	final NewsCommentAdapter adapter;
}
