/*
 * Holds the checkbox, avatar, name and status views of one checkable friend row, so
 * CheckableFriendListAdapter can refill a recycled row without looking them up again.
 */
package com.daldaro.woosay.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;

class CheckableFriendViewHolder {
	CheckableFriendViewHolder(CheckableFriendListAdapter adapter) {
		this.adapter = adapter;
	}

	CheckBox checkBox;
	CircleImageView avatarView;
	TextView nameView;
	TextView statusView;
	final CheckableFriendListAdapter adapter;
}
