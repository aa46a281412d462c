/*
 * Receives the view and position of an option picked in TextOptionAdapter.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

public interface OnOptionSelectedListener {
    void onItemSelected(View view, int position);
}
