/*
 * Caches the title and status text views of one CategoryListAdapter row, plus the adapter that
 * created it.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

/**
 * CategoryListview holder
 */
class CategoryListHolder {
	final CategoryListAdapter owner;
	CategoryListHolder(CategoryListAdapter adapt) {
		owner = adapt;
	}

	TextView titleView;
	TextView statusView;
}
