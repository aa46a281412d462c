package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;

/**
 * Caches the avatar, badge and name views of one AssociateChildAdapter row.
 */
class AvatarViewHolder {
    final AssociateChildAdapter owner;
    CircleImageView avatar;
    ImageView badge;
    TextView name;

    AvatarViewHolder(AssociateChildAdapter owner) {
        this.owner = owner;
    }
}
