/*
 * Caches the avatar, name, content and time views of one comment row, which NewsCommentAdapter
 * fills for positions after the header.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;

class CommentViewHolder {
	CommentViewHolder(NewsCommentAdapter adapter){
		this.adapter = adapter;
	}
	CircleImageView avatarView;
	TextView nameView;
	TextView contentView;
	TextView timeView;
	final NewsCommentAdapter adapter;
}
