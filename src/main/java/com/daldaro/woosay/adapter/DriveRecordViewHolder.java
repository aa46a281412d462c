/*
 * Holds the views of one drive record row, looked up once by DriveRecordListAdapter and reused
 * through a keyed tag.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.TextView;

class DriveRecordViewHolder {
    TextView titleView;
    TextView subtitleView;
    TextView statusView;
    View divider;
    final DriveRecordListAdapter owner;

    DriveRecordViewHolder(DriveRecordListAdapter owner) {
        this.owner = owner;
    }
}
