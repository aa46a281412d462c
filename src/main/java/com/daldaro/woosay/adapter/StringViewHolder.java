/*
 * Caches the label TextView of one StringListAdapter row; the extract field keeps the adapter that
 * created it.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

class StringViewHolder {
    TextView label;
    final StringListAdapter extract;

    StringViewHolder(StringListAdapter stringlistadapter) {
        extract = stringlistadapter;
    }
}
