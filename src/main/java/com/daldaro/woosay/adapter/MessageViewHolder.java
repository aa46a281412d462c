/*
 * Caches the name, content, date, time and remark text views plus the avatar layout of one
 * broadcast message row for SchoolBroadcastAdapter.
 */
package com.daldaro.woosay.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class MessageViewHolder {
	MessageViewHolder(SchoolBroadcastAdapter adapter){
		this.adapter = adapter;
	}
	TextView nameView;
	TextView contentView;
	TextView dateView;
	TextView timeView;
	TextView remarkView;
	RelativeLayout avatarLayout;
	final SchoolBroadcastAdapter adapter;
}
