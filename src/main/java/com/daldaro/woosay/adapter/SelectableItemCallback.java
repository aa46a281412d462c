/*
 * Callback through which SelectableTextAdapter reports a tapped row's view and its list position.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

public interface SelectableItemCallback {

    void onSelectableItemClick(View view, int position);
}
