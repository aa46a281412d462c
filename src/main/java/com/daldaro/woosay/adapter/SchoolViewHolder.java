/*
 * Looks up the seven text views of a school row once, in the constructor, and fills them from a
 * SchoolData in bind. Text colours are read through the adapter's context, so the absent figure
 * gets one colour when it is above zero and another otherwise.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.SchoolData;

final class SchoolViewHolder {
	final SchoolListAdapter adapter;
	private TextView titleView;
	private TextView idView;
	private TextView countView;
	private TextView scoreView;
	private TextView rankView;
	private TextView dateView;
	private TextView remarkView;

	/**
	 * The view must be a list_item_school row. Each id is looked up once here and reused on every
	 * later bind.
	 */
	public SchoolViewHolder(SchoolListAdapter adapter,View view) {
		this.adapter = adapter;
		titleView = (TextView) view.findViewById(R.id.school_name);
		idView = (TextView) view.findViewById(R.id.school_id);
		countView = (TextView) view.findViewById(R.id.school_count);
		scoreView = (TextView) view.findViewById(R.id.school_score);
		rankView = (TextView) view.findViewById(R.id.rank);
		dateView = (TextView) view.findViewById(R.id.date);
		remarkView = (TextView) view.findViewById(R.id.remark);
	}

	/**
	 * The absent count must parse as an int, or NumberFormatException is thrown. A positive count
	 * uses line_title; zero or negative uses color_gold.
	 */
	public void bind(SchoolData data) {
		titleView.setText(data.getClassName());
		// Appending an empty string turns any value into text; a null shows as "null".
		idView.setText(data.getAttend()+"");
		countView.setText(data.getCount()+"");
		if(Integer.parseInt(data.getAbsent()) > 0){
			scoreView.setTextColor(adapter.context.getResources().getColor(R.color.line_title));
		}else{
			scoreView.setTextColor(adapter.context.getResources().getColor(R.color.color_gold));
		}
		scoreView.setText(data.getAbsent()+"");
		rankView.setText(data.getAttendPersent()+"");
		dateView.setText(data.getMorningCheck()+"");
		remarkView.setText(data.getTempWarn());
	}
}
