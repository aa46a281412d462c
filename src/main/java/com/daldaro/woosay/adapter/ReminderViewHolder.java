/*
 * Caches the row, labels, click area and check icon of one reminder row, filled by
 * ReminderAdapter.getView after inflation.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ReminderViewHolder {

	final ReminderAdapter adapter;
	View row;
	TextView titleView;
	TextView timeView;
	TextView statusView;
	RelativeLayout clickArea;
	ImageView checkIcon;

	ReminderViewHolder(ReminderAdapter adapter) {
		this.adapter = adapter;
	}
}
