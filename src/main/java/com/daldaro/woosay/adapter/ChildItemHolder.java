/*
 * Holds the views of one child row in GroupSendAdapter: the avatar, the name, the friend's check
 * box and the status text that getChildView fills.
 */
package com.daldaro.woosay.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;

class ChildItemHolder {
	CircleImageView avatar;
	TextView nameView;
	CheckBox checkBox;
	TextView statusView;
	final GroupSendAdapter owner;

	ChildItemHolder(GroupSendAdapter owner) {
		this.owner = owner;
	}
}
