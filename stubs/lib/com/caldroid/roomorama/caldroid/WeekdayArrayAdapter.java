/*
 * Stand-in for Caldroid's weekday header adapter (the app's changed Caldroid, not served): the
 * seven weekday names, Sunday first, with the column at setSelectedPosition marked; a position
 * outside 0-6 marks none.
 */
package com.caldroid.roomorama.caldroid;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class WeekdayArrayAdapter extends ArrayAdapter<String> {
	private int selectedPosition = -1;

	public WeekdayArrayAdapter(Context context, List<String> names) {
		super(context, 0, names);
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
		view.setGravity(Gravity.CENTER);
		view.setText(getItem(position));
		view.setTextColor(position == selectedPosition ? Color.rgb(0xe0, 0x30, 0x30) : Color.DKGRAY);
		return view;
	}
}
