package com.daldaro.woosay.customView;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * Scroll listener of SetExpandListView: records the first visible row and the scroll state that
 * its pull-to-refresh reads, and pins the indicator view (set by setView) above the list with the
 * title of the expanded group whose children are at the top.
 */
class ScrollListener implements AbsListView.OnScrollListener {
	final SetExpandListView listView;

	ScrollListener(SetExpandListView listView) {
		this.listView = listView;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		listView.scrollState = scrollState;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		listView.firstVisibleItem = firstVisibleItem;
		if (listView.footerView == null || listView.adapter == null) {
			return;
		}
		long packed = listView.getExpandableListPosition(firstVisibleItem);
		int group = ExpandableListView.getPackedPositionGroup(packed);
		Object title = null;
		if (group >= 0 && ExpandableListView.getPackedPositionType(packed)
				== ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
			title = listView.adapter.getGroup(group);
		}
		if (title != null) {
			listView.footerText.setText(title.toString());
			listView.footerView.setVisibility(View.VISIBLE);
		} else {
			listView.footerView.setVisibility(View.GONE);
		}
	}
}
