/*
 * Plain holder for one row's avatar image, name text and detail text, plus the
 * FriendExpandableAdapter that owns it.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;

class AvatarItemHolder {
	CircleImageView avatar;
	TextView nameView;
	TextView detailView;
	final FriendExpandableAdapter owner;

	AvatarItemHolder(FriendExpandableAdapter owner) {
		this.owner = owner;
	}
}
