/*
 * Wraps a group header row of FriendExpandableAdapter. The constructor looks up the title and
 * badge views once and turns off the header view's clickable and focusable flags. The setters then
 * change only the text and the badge visibility.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.TextView;

import com.daldaro.woosay.R;

class FriendGroupHeaderHolder {
	TextView titleView;
	TextView badgeView;
	final FriendExpandableAdapter owner;
	
	public FriendGroupHeaderHolder(FriendExpandableAdapter owner,View view) {
		this.owner = owner;
		titleView = (TextView) view.findViewById(R.id.title);
		badgeView = (TextView) view.findViewById(R.id.new_group_tip);
		
		view.setClickable(false);
		view.setFocusable(false);
	}
	
	public void setBadgeVisibility(int visible) {
		badgeView.setVisibility(visible);
	}
	
	public void setTitle(String title) {
		titleView.setText(title);
	}
}
