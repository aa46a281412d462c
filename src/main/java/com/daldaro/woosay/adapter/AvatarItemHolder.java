package com.daldaro.woosay.adapter;

import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;

/**
 * Plain row holder: the owner is fixed at construction and the view fields are set later.
 */
class AvatarItemHolder {
	CircleImageView avatar;
	TextView titleView;
	TextView subtitleView;
	final AvatarItemAdapter owner;

	AvatarItemHolder(AvatarItemAdapter owner) {
		this.owner = owner;
	}
}
