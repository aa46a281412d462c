/*
 * Date picker dialog whose title shows only the year and a two-digit month as the date changes;
 * its onStop does nothing.
 */
package com.daldaro.woosay.customView;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class DateDialog extends DatePickerDialog {

	public DateDialog(Context context, int theme, OnDateSetListener callBack,
			int year, int monthOfYear, int dayOfMonth) {
		super(context, theme, callBack, year, monthOfYear, dayOfMonth);
	}

	public DateDialog(Context context, OnDateSetListener callBack, int year,
			int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
	}

	@Override
	protected void onStop() {
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		super.onDateChanged(view, year, month, day);
		// month is zero-based: month 0 becomes "01", month 8 becomes "09", and month 9 or later
		// needs no padding, giving "10" to "12".
		String monthStr = (month < 9) ? "0" + (month + 1) : String.valueOf((month + 1));
		this.setTitle(year + "-" + monthStr);
	}

}
