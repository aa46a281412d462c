package com.daldaro.woosay.customView;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Click on the pinned group indicator of SetExpandListView: collapses the group shown at the top
 * and scrolls back to its row.
 */
class HeaderClickListener implements View.OnClickListener {
	final SetExpandListView listView;
	final View indicator;

	HeaderClickListener(SetExpandListView listView, View indicator) {
		this.listView = listView;
		this.indicator = indicator;
	}

	@Override
	public void onClick(View v) {
		long packed = listView.getExpandableListPosition(listView.getFirstVisiblePosition());
		int group = ExpandableListView.getPackedPositionGroup(packed);
		if (group >= 0) {
			listView.collapseGroup(group);
			listView.setSelectedGroup(group);
		}
		indicator.setVisibility(View.GONE);
	}
}
