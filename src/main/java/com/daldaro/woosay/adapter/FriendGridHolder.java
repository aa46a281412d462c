/*
 * Holds the avatar, name text and check indicator of one FriendGridAdapter cell; it is created
 * once per inflated cell and kept as the cell's tag.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageButton;
import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;

class FriendGridHolder {
	CircleImageView avatar;
	TextView nameView;
	ImageButton indicator;
	final FriendGridAdapter owner;

	FriendGridHolder(FriendGridAdapter owner) {
		this.owner = owner;
	}
}
