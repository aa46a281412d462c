/*
 * Lists temperature readings one per Temp, showing student name, time and a degrees Celsius value
 * coloured by TextHelper.colorForScore. getView inflates a row when no recycled view is given and
 * stores its TemperatureViewHolder under the tag_second key, or reads it back from there. It then
 * fills the three text views and gives them alternating backgrounds.
 */
package com.daldaro.woosay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.Temp;
import com.daldaro.woosay.util.TextHelper;

import java.util.List;

@SuppressLint("ResourceAsColor")
public class TemperatureListAdapter extends BaseAdapter {
	Context context;
	/**
	 * Reassigned on each getView call, so it only refers to the row being bound at that moment.
	 */
	TemperatureViewHolder holder;
	List items;
	public TemperatureListAdapter(Context context,List items){
		this.context = context;
		this.items = items;
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return  null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new TemperatureViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.signed_list_item, null);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.title);
			holder.detailView = (TextView) convertView
					.findViewById(R.id.subtitle);
			holder.temperatureView = (TextView) convertView
					.findViewById(R.id.status);
			// The holder goes under the tag_second key rather than the plain tag and is read back
			// with the same key.
			convertView.setTag(R.id.tag_second, holder);
		} else {
			holder = (TemperatureViewHolder) convertView
					.getTag(R.id.tag_second);
		}
		holder.titleView.setText(((Temp) items.get(position)).getStudentName());
		holder.detailView.setText(((Temp) items.get(position)).getTime());
		holder.temperatureView.setText(((Temp) items.get(position)).getTemperature()+"\u2103");
		holder.temperatureView.setTextColor(TextHelper.colorForScore(((Temp) items.get(position)).getTemperature()));
		// alternate row backgrounds
		if ((position) % 2 == 0) {
			// Even positions (0, 2, ...) get a transparent background and odd ones white. Both
			// branches set all three views, so a recycled row never keeps the other colour.
			holder.titleView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_transparent));
			holder.detailView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_transparent));
			holder.temperatureView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_transparent));
		} else {
			holder.titleView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_white));
			holder.detailView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_white));
			holder.temperatureView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_white));
		}
		return convertView;
	}
}
