package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;

/**
 * Avatar holder. Caches the avatar, badge and name views of one AssociateChildAdapter row.
 */
class AvatarViewHolder {
	/**
	 * Holds the views of one avatar cell and is kept as the cell's tag.
	 */
	final AssociateChildAdapter owner;
	AvatarViewHolder(AssociateChildAdapter adapt) {
		owner = adapt;
	}
	
	CircleImageView avatar;
	TextView name;
	ImageView badge;
}
