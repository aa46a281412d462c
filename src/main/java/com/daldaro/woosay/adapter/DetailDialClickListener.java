/*
 * Row click handler for DetailListAdapter that opens the dialer with a tel: URI built from the
 * date field of the item at the captured position. At click time it reads the adapter's
 * package-private items and context through owner, so the number reflects the list contents then.
 */
package com.daldaro.woosay.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldaro.woosay.bean.ItemBean;

class DetailDialClickListener implements android.view.View.OnClickListener {
    private final int position;
    final DetailListAdapter owner;

    DetailDialClickListener(DetailListAdapter detaillistadapter, int position) {
        owner = detaillistadapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(new StringBuilder("tel:").append(((ItemBean) owner.items.get(position)).getDate()).toString()));
        intent.setFlags(0x10000000);
        owner.context.startActivity(intent);
    }
}
