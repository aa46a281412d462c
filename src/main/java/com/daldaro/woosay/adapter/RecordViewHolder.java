/*
 * Caches a record row's container, title, status label and flag icon so RecordListAdapter and
 * LayoutListener can reach them without lookups.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class RecordViewHolder {
    final RecordListAdapter adapter;
    LinearLayout container;
    TextView title;
    TextView status;
    ImageView icon;
	RecordViewHolder(RecordListAdapter adapter) {
		this.adapter = adapter;
	}
}
