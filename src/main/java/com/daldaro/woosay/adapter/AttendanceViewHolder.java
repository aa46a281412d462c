/*
 * Holds one attendance row's views, set by AttendanceListAdapter.getView right after inflating.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.TextView;

class AttendanceViewHolder {
	AttendanceViewHolder(AttendanceListAdapter adapter){
		this.adapter = adapter;
	}
	TextView titleView;
	TextView subtitleView;
	TextView statusView;
	View divider;
	final AttendanceListAdapter adapter;
}
