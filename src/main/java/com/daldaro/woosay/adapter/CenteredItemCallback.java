/*
 * Callback through which CenteredTextAdapter reports a tapped row's view and its list position.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

/**
 * description：ListView点击回调
 */
public interface CenteredItemCallback {

    void onCenteredItemClick(View view, int position);
}
