/*
 * Caches the background icon and label views of one ColorIconAdapter row so recycled rows skip
 * findViewById; owner keeps the adapter.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ColorIconViewHolder {
    TextView label;
    ImageView icon;
    final ColorIconAdapter owner;

    ColorIconViewHolder(ColorIconAdapter coloriconadapter) {
        owner = coloriconadapter;
    }
}
