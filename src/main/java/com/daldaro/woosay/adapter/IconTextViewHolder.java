/*
 * Caches the label TextView of one IconTextAdapter row; owner keeps the adapter.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

class IconTextViewHolder {
    TextView label;
    final IconTextAdapter owner;

    IconTextViewHolder(IconTextAdapter iconTextAdapter) {
        owner = iconTextAdapter;
    }
}
