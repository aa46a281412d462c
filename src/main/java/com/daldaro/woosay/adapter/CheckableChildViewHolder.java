/*
 * Caches the name label and check box of one child row of CheckableExpandableAdapter.
 */
package com.daldaro.woosay.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class CheckableChildViewHolder {

    final CheckableExpandableAdapter adapter;
    TextView nameView;
    CheckBox checkBox;

    CheckableChildViewHolder(CheckableExpandableAdapter adapter) {
        this.adapter = adapter;
    }
}
