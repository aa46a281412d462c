/*
 * Lists SchoolData records one per row and leaves view lookup and filling to SchoolViewHolder.
 * getView inflates a row and builds its holder only when no recycled view is given; otherwise it
 * takes the holder from the view's tag. It then binds the school at that position.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.SchoolData;

import java.util.List;

public class SchoolListAdapter extends BaseAdapter {
	/**
	 * Package-visible so SchoolViewHolder can reach the resources for its text colours.
	 */
	Context context;
	private List schools;

	public SchoolListAdapter(List schools, Context context) {
		this.schools = schools;
		this.context = context;
	}
	
	/**
	 * Casts the raw list element, so every element must be a SchoolData. getItem and getView both
	 * go through here.
	 */
	public SchoolData getSchool(int position){
		return (SchoolData) schools.get(position);
	}

	@Override
	public int getCount() {
		return schools.size();
	}

	@Override
	public Object getItem(int position) {
		return getSchool(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SchoolViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_school, parent, false);
			holder = new SchoolViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (SchoolViewHolder) convertView.getTag();
		}
		holder.bind(getSchool(position));
		return convertView;
	}
}
