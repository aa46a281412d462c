/*
 * Caches the avatar, text views and clickable container of one ContactListAdapter row so a
 * recycled row skips findViewById; owner keeps the adapter.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ContactViewHolder {
    ImageView image;
    TextView name;
    TextView detail;
    TextView extra;
    TextView label;
    RelativeLayout container;
    final ContactListAdapter owner;

    ContactViewHolder(ContactListAdapter contactlistadapter) {
        owner = contactlistadapter;
    }
}
