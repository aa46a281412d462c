/*
 * Caches the avatar, name, detail and label views and the clickable container of one
 * DetailListAdapter row so a recycled row skips findViewById; owner keeps the adapter.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class DetailViewHolder {
    ImageView image;
    TextView name;
    TextView detail;
    TextView label;
    RelativeLayout container;
    final DetailListAdapter owner;

    DetailViewHolder(DetailListAdapter detaillistadapter) {
        owner = detaillistadapter;
    }
}
