/*
 * Stand-in for Caldroid's month grid adapter (the app's changed Caldroid, not served): the days
 * of one month in whole weeks from Sunday (six weeks when asked), each drawn with the
 * background and text colour its fragment maps give that day, greyed outside the month, and
 * with a dot when setMonthData gave something for it.
 */
package com.caldroid.roomorama.caldroid;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import hirondelle.date4j.DateTime;

public class CaldroidGridAdapter extends BaseAdapter {
	private final Context context;
	private final CaldroidFragment fragment;
	private final List<DateTime> days = new ArrayList<DateTime>();
	private int month;
	private int year;

	CaldroidGridAdapter(Context context, CaldroidFragment fragment) {
		this.context = context;
		this.fragment = fragment;
	}

	void setMonth(int month, int year, boolean sixWeeks) {
		this.month = month;
		this.year = year;
		days.clear();
		DateTime first = DateTime.forDateOnly(year, month, 1);
		DateTime day = first.minusDays(first.getWeekDay() - 1);
		int cells = sixWeeks ? 42 : (int) Math.ceil((first.getWeekDay() - 1 + first.getNumDaysInMonth()) / 7.0) * 7;
		for (int i = 0; i < cells; i++, day = day.plusDays(1))
			days.add(day);
		notifyDataSetChanged();
	}

	public int getMonth() {
		return month;
	}

	public int getYear() {
		return year;
	}

	@Override
	public int getCount() {
		return days.size();
	}

	@Override
	public DateTime getItem(int position) {
		return days.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		DateTime day = days.get(position);
		int padding = (int) (context.getResources().getDisplayMetrics().density * 6);
		cell.setPadding(0, padding, 0, padding);
		cell.setGravity(Gravity.CENTER);
		cell.setLines(2);
		cell.setText(day.getDay() + (fragment.hasMonthData(day) ? "\n\u2022" : "\n"));
		Integer background = fragment.getBackgroundForDateTimeMap().get(day);
		cell.setBackgroundResource(background != null ? background : 0);
		Integer textColor = fragment.getTextColorForDateTimeMap().get(day);
		if (textColor != null)
			cell.setTextColor(context.getResources().getColor(textColor));
		else
			cell.setTextColor(day.getMonth() == month ? Color.BLACK : Color.LTGRAY);
		return cell;
	}
}
