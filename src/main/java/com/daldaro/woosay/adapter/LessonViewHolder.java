/*
 * Holds one lesson row's views, including its action button, so LessonListAdapter rebinds recycled
 * rows without new lookups.
 */
package com.daldaro.woosay.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class LessonViewHolder {
    final LessonListAdapter owner;
    Button actionButton;
    TextView detailView;
    ImageView thumbnail;
    TextView titleView;
    TextView subtitleView;

    LessonViewHolder(LessonListAdapter owner) {
        this.owner = owner;
    }
}
