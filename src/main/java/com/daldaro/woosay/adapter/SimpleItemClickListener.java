/*
 * Reports a row click to SimpleListAdapter's item listener, using the position stored under the
 * R.id.padding_horizontal tag key. Nothing happens when no listener is set.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

import com.daldaro.woosay.R;

class SimpleItemClickListener implements View.OnClickListener {
    final SimpleListAdapter owner;

    SimpleItemClickListener(SimpleListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.itemListener != null) {
            owner.itemListener.onItemClick(v, (int) v.getTag(R.id.padding_horizontal));
        }
    }
}
