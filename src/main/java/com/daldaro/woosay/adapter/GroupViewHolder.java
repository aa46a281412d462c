/*
 * Caches the title label and arrow button of one group row of CheckableExpandableAdapter.
 */
package com.daldaro.woosay.adapter;

import android.widget.Button;
import android.widget.TextView;

class GroupViewHolder {

    final CheckableExpandableAdapter adapter;
    TextView titleView;
    Button arrowButton;

    GroupViewHolder(CheckableExpandableAdapter adapter) {
        this.adapter = adapter;
    }
}
