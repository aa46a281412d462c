/*
 * Holds the single label view of a SelectableTextAdapter row, together with the adapter that
 * created it.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

class SelectableTextViewHolder {
    TextView label;
    final SelectableTextAdapter owner;

    SelectableTextViewHolder(SelectableTextAdapter selectablemytextadapter) {
        owner = selectablemytextadapter;
    }
}
