/*
 * Holds the avatar, name and status views of one friend row, along with the ContactSearchAdapter
 * passed to its constructor.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;

class FriendViewHolder {
	FriendViewHolder(ContactSearchAdapter adapter) {
		this.adapter = adapter;
	}

	CircleImageView avatarView;
	TextView nameView;
	TextView statusView;
	final ContactSearchAdapter adapter;
}
