/*
 * Stand-in for Caldroid's CalendarHelper (the app calls a changed Caldroid under
 * com.caldroid.roomorama.caldroid, not served): converts between java.util.Date and date4j's
 * date-only DateTime in the default time zone.
 */
package com.caldroid.roomorama.caldroid;

import java.util.Calendar;
import java.util.Date;

import hirondelle.date4j.DateTime;

public final class CalendarHelper {
	private CalendarHelper() {
	}

	public static DateTime convertDateToDateTime(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return DateTime.forDateOnly(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
				calendar.get(Calendar.DAY_OF_MONTH));
	}

	/** Midnight at the start of the given day. */
	public static Date convertDateTimeToDate(DateTime dateTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(dateTime.getYear(), dateTime.getMonth() - 1, dateTime.getDay());
		return calendar.getTime();
	}
}
