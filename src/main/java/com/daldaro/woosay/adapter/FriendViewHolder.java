package com.daldaro.woosay.adapter;

import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;

/**
 * Caches one friend row's child views; kept as the row's tag.
 */
class FriendViewHolder {
	FriendViewHolder(FriendListAdapter2 adapter) {
		this.adapter = adapter;
	}

	CircleImageView avatarView;
	TextView nameView;
	TextView statusView;
	final FriendListAdapter2 adapter;
}
