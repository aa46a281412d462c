/*
 * Wraps the title and action text views of a section header row in GroupSendAdapter.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.TextView;

import com.daldaro.woosay.R;

class GroupHeaderHolder {
	final GroupSendAdapter owner;
	TextView titleView;
	TextView actionView;

	public GroupHeaderHolder(GroupSendAdapter owner, View v) {
		this.owner = owner;
		titleView = (TextView) v.findViewById(R.id.header_text);
		actionView = (TextView) v.findViewById(R.id.header_action);

		// The header row takes no clicks or focus itself; getGroupView only sets its title and
		// action visibility.
		v.setClickable(false);
		v.setFocusable(false);
	}

	public void setActionVisibility(int visibility) {
		actionView.setVisibility(visibility);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}
}
