/*
 * Holds the title, detail and temperature text views of one reading row for
 * TemperatureListAdapter, which stores it as a keyed tag.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

class TemperatureViewHolder {
	TemperatureViewHolder(TemperatureListAdapter adapter){
		this.adapter = adapter;
	}
	TextView titleView;
	TextView detailView;
	TextView temperatureView;
	final TemperatureListAdapter adapter;
}
