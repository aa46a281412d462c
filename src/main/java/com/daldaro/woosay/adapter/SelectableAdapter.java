/*
 * Lists ToggleBean labels as text rows and marks a row selected when its bean is enabled.
 * selectedPosition is shared with ItemClickListener, which on each click updates the beans and
 * this index, then calls notifyDataSetChanged so getView redraws the selection states.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.ToggleBean;

import java.util.ArrayList;

public class SelectableAdapter extends BaseAdapter {
	
	private Context context;
	
	ArrayList items;
	
	/**
	 * Starts at 0, so the first click on any other row also disables the bean at position 0.
	 */
	int selectedPosition = 0;
	
	public SelectableAdapter(Context context, ArrayList items){
		this.context=context;
		this.items=items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int pos) {
		return items.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int pos, View convertView, ViewGroup parent) {
		SelectableViewHolder holder;
		if (convertView == null) {
			holder = new SelectableViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.selectable_text_item, null);
			holder.text=(TextView)convertView.findViewById(R.id.selectable_item_label);
			convertView.setTag(holder);
		} else {
			holder = (SelectableViewHolder) convertView.getTag();
		}
		holder.text.setSelected(((ToggleBean)items.get(pos)).isEnabled());
		holder.text.setText(((ToggleBean)items.get(pos)).getLabel());
		
		// A new listener bound to this position replaces the earlier one on each bind, so recycled
		// views act on the row they now show.
		holder.text.setOnClickListener(new ItemClickListener(this, pos));
		return convertView;
	}

}
