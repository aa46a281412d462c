/*
 * Caches the views of one contact row so a recycled row skips the lookups, and keeps the
 * ContactAdapter that owns it.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ContactHolder {

	final ContactAdapter adapter;
	ImageView avatarView;
	TextView nameView;
	TextView infoView;
	TextView roleView;
	RelativeLayout callArea;

	ContactHolder(ContactAdapter adapter) {
		this.adapter = adapter;
	}
}
