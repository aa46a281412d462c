package com.daldaro.woosay.adapter;

import android.widget.TextView;

/**
 * Holds the row label so a recycled row skips findViewById. One is made per inflated row.
 */
class SelectableViewHolder2 {
    TextView label;
    final SelectableTextAdapter owner;

    SelectableViewHolder2(SelectableTextAdapter selectablemytextadapter) {
        owner = selectablemytextadapter;
    }
}
