/*
 * Passes each click on the list footer to the listener stored on the owning ItemAdapter, and does
 * nothing when none is set.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
    final ItemAdapter owner;

    FooterClickListener(ItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.clickListener != null) {
            owner.clickListener.onClick(v);
        }
    }
}
