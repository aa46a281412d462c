/*
 * Caches the row's label TextView so recycled rows skip findViewById; owner keeps the adapter that
 * created it.
 */
package com.daldaro.woosay.adapter;

import android.widget.TextView;

class CenteredViewHolder {
    TextView label;
    final CenteredTextAdapter owner;

    CenteredViewHolder(CenteredTextAdapter centeredtextadapter) {
        owner = centeredtextadapter;
    }
}
