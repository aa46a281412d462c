/*
 * Stores the icon, label and badge views of one menu row. MenuAdapter.getView sets them once after
 * inflation and reads them through the getters on every bind.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MenuViewHolder {

	final MenuAdapter adapter;
	ImageView iconView;
	TextView labelView;
	TextView badgeView;

	MenuViewHolder(MenuAdapter adapter) {
		this.adapter = adapter;
	}

	public TextView getBadgeView() {
		return badgeView;
	}

	public void setIconView(ImageView iconView) {
		this.iconView = iconView;
	}

	public void setBadgeView(TextView badgeView) {
		this.badgeView = badgeView;
	}

	public ImageView getIconView() {
		return iconView;
	}

	public void setLabelView(TextView labelView) {
		this.labelView = labelView;
	}

	public TextView getLabelView() {
		return labelView;
	}

}
