/*
 * Caches the label TextView of one HighlightTextAdapter row for reuse; owner keeps the adapter.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

class HighlightViewHolder {
    TextView label;
    final HighlightTextAdapter owner;

    HighlightViewHolder(HighlightTextAdapter highlighttextadapter) {
        owner = highlighttextadapter;
    }
}
