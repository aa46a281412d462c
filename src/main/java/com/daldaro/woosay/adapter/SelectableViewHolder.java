/*
 * Holds the label TextView of one SelectableAdapter row for reuse.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

class SelectableViewHolder {
    final SelectableAdapter adapter;
    TextView text; 
	SelectableViewHolder(SelectableAdapter adapter) {
		this.adapter = adapter;
	}
}
