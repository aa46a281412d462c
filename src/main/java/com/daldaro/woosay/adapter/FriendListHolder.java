/*
 * Name text and icon view of one FriendListAdapter row, kept as the row's tag.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FriendListHolder {
  TextView nameView;
  ImageView onlineIcon;
  final FriendListAdapter owner;

  FriendListHolder(FriendListAdapter owner) {
    this.owner = owner;
  }
}
