/*
 * Callback through which HighlightTextAdapter reports a tapped row's view and its list position.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

/**
 * description：居中点击回调
 */
public interface HighlightItemCallback {
    void onHighlightItemClick(View view, int position);
}
