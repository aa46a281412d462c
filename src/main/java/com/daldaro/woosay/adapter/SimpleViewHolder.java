/*
 * Caches the single title view of a SimpleListAdapter row.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

class SimpleViewHolder {
    final SimpleListAdapter owner;
    TextView titleView;

    SimpleViewHolder(SimpleListAdapter owner) {
        this.owner = owner;
    }
}
