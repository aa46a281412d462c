/*
 * Feeds a list of school report rows and pads it with blank rows, so there are always at least
 * eight rows and the row count is even. Backgrounds alternate between two drawables by position.
 * Rows inside the item count show the date as title and the icon, plus a status label when the
 * status is anything other than 1; padding rows hide all three. Each real row registers a
 * LayoutListener that moves the status label after layout.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.SchoolReportBean;

import java.util.List;

public class RecordListAdapter extends BaseAdapter {

	private Context context;

	List items;

	public RecordListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Fewer than 4 items give 8 rows because twice the count is below 8. Otherwise the count is
	 * items plus 2 when even and plus 3 when odd, so 4 items give 6, 5 give 8, and the total is
	 * always even.
	 */
	@Override
	public int getCount() {
		int result = items.size() * 2;
		if (result < 8) {
			return 8;
		} else {
			if(items.size()%2==0){
				result = items.size()+2;
			} else {
				result = items.size()+3;
			}
			return result;
		}
	}

	@Override
	public Object getItem(int pos) {
		// Padding rows have no item and return null.
		return pos < items.size() ? items.get(pos) : null;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int pos, View convertView, ViewGroup parent) {
		RecordViewHolder holder;
		if (convertView == null) {
			holder = new RecordViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.record_item_view, null);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.record_item_container);
			holder.title = (TextView) convertView
					.findViewById(R.id.record_item_title);
			holder.status = (TextView) convertView
					.findViewById(R.id.record_item_status);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.record_item_flag);
			convertView.setTag(holder);
		} else {
			holder = (RecordViewHolder) convertView.getTag();
		}
		// Even positions get the green background and odd positions the other one.
		if (pos % 2 == 0) {
			holder.container.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.green_item_background));
		} else {
			holder.container.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.nuller_item_background));
		}
		// With no items nothing here changes visibility, so rows keep what the layout or a
		// recycled view last set.
		if(items.size()>0){
		if (pos < items.size()) {
			if (((SchoolReportBean) items.get(pos)).getStatus() != 1) {
				holder.status.setVisibility(View.VISIBLE);
			} else {
				holder.status.setVisibility(View.GONE);
			}
			holder.title.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.VISIBLE);
			// A listener is added on every bind, including recycled views; each removes itself
			// after its first layout pass.
			holder.title.getViewTreeObserver().addOnGlobalLayoutListener(
					new LayoutListener(this, holder, pos));

			holder.title.setText(((SchoolReportBean) items.get(pos)).getDate());
		} else {
			holder.status.setVisibility(View.GONE);
			holder.title.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
		}
		}
		return convertView;
	}

}
