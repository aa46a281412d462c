/*
 * Receives the clicked row view and its position from SimpleListAdapter.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

public interface OnSimpleItemClickListener {
    void onItemClick(View view, int position);
}
