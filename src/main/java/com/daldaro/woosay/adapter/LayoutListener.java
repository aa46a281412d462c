/*
 * One-shot global layout listener that, once a record row's title has been measured, places the
 * status label at the title's top and just past its measured width, then unregisters itself.
 */
package com.daldaro.woosay.adapter;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.daldaro.woosay.dao.SchoolReportBean;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final RecordListAdapter adapter;

	private final RecordViewHolder holder;

	private final int position;

	LayoutListener(RecordListAdapter adapter, RecordViewHolder holder,
			int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onGlobalLayout() {
		int textWidth = holder.title.getMeasuredWidth();
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.status
				.getLayoutParams();
		// Logs the date length of the item at this position; the value plays no part in the
		// layout.
		System.out.println("mList.get(position).getScorename().length():"
						+ ((SchoolReportBean) adapter.items.get(position))
								.getDate().length());
		lp.topMargin = holder.title.getTop();
		lp.leftMargin = textWidth;
		holder.status.setLayoutParams(lp);
		// Removing itself keeps it from running on every later layout pass; RecordListAdapter adds
		// a new one on each bind.
		holder.title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

}
