/*
 * Caches one lesson row's title and thumbnail views so ItemAdapter can rebind recycled rows.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
    final ItemAdapter owner;
    ImageView thumbnail;
    TextView titleView;

    ItemViewHolder(ItemAdapter owner) {
        this.owner = owner;
    }
}
