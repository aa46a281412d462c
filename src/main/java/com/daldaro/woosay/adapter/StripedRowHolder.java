/*
 * Caches the title, subtitle and detail text views of one StripedRowAdapter row along with the
 * adapter that built it.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

/**
 * StripedRowItem holder
 */
class StripedRowHolder {
	final StripedRowAdapter owner;
	StripedRowHolder(StripedRowAdapter adapt) {
		owner = adapt;
	}

	TextView titleView;
	TextView detailView;
	TextView subtitleView;

}
