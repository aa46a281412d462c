/*
 * Sets a ListView's layout height to the summed heights of all its rows and dividers, plus an
 * extra amount.
 */
package com.daldaro.woosay.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtils {
	/**
	 * 动态设置ListView的高度
	 * 
	 * @param listView
	 *            要设置高度的ListView
	 * @param count
	 *            额外增加的高度
	 */
	public static void setListViewHeight(ListView listView, int count) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			// pre-condition
			return;
		}

		int totalHeight = 0;

		int len = adapter.getCount();
		for (int i = 0; i < len; i++) {
			View listItem = adapter.getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Example: three 100 px rows, 2 px dividers and count 10 give 300 + 2 * 2 + 10 = 314.
		params.height = totalHeight + listView.getDividerHeight()
				* (adapter.getCount() - 1) + count;
		listView.setLayoutParams(params);
	}
}
