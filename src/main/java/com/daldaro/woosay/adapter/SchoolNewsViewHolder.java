/*
 * Caches the picture, title, author, time and summary views of one news row so SchoolNewsAdapter
 * can refill recycled rows.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SchoolNewsViewHolder {
	SchoolNewsViewHolder(SchoolNewsAdapter adapter){
		this.adapter = adapter;
	}
	ImageView imageView;
	TextView titleView;
	TextView authorView;
	TextView timeView;
	TextView summaryView;
	final SchoolNewsAdapter adapter;
}
