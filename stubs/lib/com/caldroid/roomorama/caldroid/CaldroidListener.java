/*
 * Stand-in for Caldroid's CaldroidListener as the app's changed Caldroid calls it (not served).
 * A tap on a day first reports onSelectDate(date, view), then the three-argument form, or in
 * attendance mode ("_forAttend") the four-argument form with that day's details. source is "0"
 * for a tap or selectDate and "1" for selectToday.
 */
package com.caldroid.roomorama.caldroid;

import android.view.View;

import java.util.Date;

public abstract class CaldroidListener {
	public void onCaldroidViewCreated() {
	}

	/** The shown month changed; month is 1-12. */
	public void onChangeMonth(int month, int year) {
	}

	public void onSelectDate(Date date, View view) {
	}

	public void onSelectDate(Date date, View view, String source) {
	}

	public void onSelectDate(Date date, View view, String source, DateInfo info) {
	}
}
