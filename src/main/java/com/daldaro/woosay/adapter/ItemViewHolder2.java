package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Cached views of one drive row, kept as the row's keyed tag so lookups run once per inflated row.
 */
class ItemViewHolder2 {
    TextView titleView;
    TextView subtitleView;
    TextView statusView;
    View divider;
    final ItemAdapter2 owner;

    ItemViewHolder2(ItemAdapter2 owner) {
        this.owner = owner;
    }
}
