/*
 * Binds each SubjectScoreBean's key and value into the title and subtitle columns of a
 * three-column row. Every bind resets background, text colour and text size on all three columns.
 * Because of that reset, a recycled row carries no styling from its earlier position. Holders are
 * kept under the R.id.holder tag key.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.SubjectScoreBean;

import java.util.List;

/**
 * Lists SubjectScoreBean entries as rows whose background alternates by position parity.
 */
public class StripedRowAdapter extends BaseAdapter {
	private Context context; // Using to LayoutInflater
	private List items;

	public StripedRowAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		StripedRowHolder holder;
		if (convertView == null) {
			holder = new StripedRowHolder(this);
			// Inflated with a null parent, so the root attributes of the row layout are not turned
			// into layout params here.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_striped_row, null);

			holder.titleView = (TextView) convertView
					.findViewById(R.id.titleView);
			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.SubtitleView);
			holder.detailView = (TextView) convertView
					.findViewById(R.id.DetailView);
			// Stored under a keyed tag, leaving the plain view tag free.
			convertView.setTag(R.id.holder, holder);
		} else {
			holder = (StripedRowHolder) convertView.getTag(R.id.holder);
		}

		// Even positions are white and odd positions BG, so position 0 is white, 1 is BG, 2 white
		// again.
		if (position % 2 == 0) {
			holder.titleView.setBackgroundColor(context.getResources()
					.getColor(R.color.WHITE));
			holder.subtitleView.setBackgroundColor(context.getResources()
					.getColor(R.color.WHITE));
			holder.detailView.setBackgroundColor(context.getResources()
					.getColor(R.color.WHITE));
		} else {
			holder.titleView.setBackgroundColor(context.getResources()
					.getColor(R.color.BG));
			holder.subtitleView.setBackgroundColor(context.getResources()
					.getColor(R.color.BG));
			holder.detailView.setBackgroundColor(context.getResources()
					.getColor(R.color.BG));
		}

		holder.titleView.setTextColor(context.getResources().getColor(
				R.color.TC_DEFAULT));
		holder.subtitleView.setTextColor(context.getResources().getColor(
				R.color.TC_DEFAULT));
		holder.detailView.setTextColor(context.getResources().getColor(
				R.color.TC_DEFAULT));

		// setTextSize with a plain number uses scale-independent pixels, so these are 15sp.
		holder.titleView.setTextSize(15);
		holder.subtitleView.setTextSize(15);
		holder.detailView.setTextSize(15);

		// Every item must be a SubjectScoreBean, or this cast throws ClassCastException.
		holder.titleView.setText(((SubjectScoreBean) items.get(position)).getKey());
		holder.subtitleView.setText(((SubjectScoreBean) items.get(position)).getValue());

		return convertView;
	}

}
