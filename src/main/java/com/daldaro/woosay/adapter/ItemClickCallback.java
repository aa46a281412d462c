/*
 * Callback through which StringListAdapter reports a tapped row's view and its list position.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

/**
 * description：ListView点击回调
 */
public interface ItemClickCallback {

    void onItemClick(View view, int position);
}
