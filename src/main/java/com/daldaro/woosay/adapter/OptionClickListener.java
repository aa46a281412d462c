/*
 * Turns a click on an option row into a selection. The row's Integer tag, set in
 * TextOptionAdapter.getView, becomes the selected index, the adapter redraws, and any selection
 * listener is told.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final TextOptionAdapter owner;

    OptionClickListener(TextOptionAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.selectedIndex = (int) v.getTag();
        owner.selectItem(owner.selectedIndex);

        if (owner.selectionListener != null) {
            owner.selectionListener.onItemSelected(v, owner.selectedIndex);
        }
    }
}
