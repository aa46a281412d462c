/*
 * Stores or removes alarm rows keyed by an event id, then asks AalService to set its silent alarm
 * and show its notification. Both methods reuse the shared static store and editor fields and are
 * synchronized on the class, so calls never interleave on them.
 */
package com.daldaro.woosay.alarm;

import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmScheduler {
	private static AlarmDatabase store;
	private static AlarmPrefsEditor editor;

	public synchronized static int readAlarmValue(String event_Id,
			Context context) {
		// A new database is opened on each call and closed before the two service requests are
		// sent.
		store = new AlarmDatabase(context);
		store.open();
		int result;
		result = store.deleteByEventId(event_Id);
		store.close();
		Intent i = new Intent(context, AalService.class);
		i.setAction("set_silent_alarm");
		context.startService(i);
		Intent showI = new Intent(context, AalService.class);
		showI.setAction("set_show_notif");
		showI.putExtra("show_notification", true);
		context.startService(showI);
		return result;
	}

	/**
	 * Saves an alarm event to the database, and then starts the AalService
	 * for further processing.
	 * 
	 * @param event_id
	 *            the event_id of the event
	 * @param calendar
	 *            the Calendar object to be processed
	 * @param context
	 *            the Context
	 */

	public synchronized static void saveAlarm(String event_id,
			Calendar calendar, Context context, String event_title) {
		store = new AlarmDatabase(context);
		store.open();
		editor = store.newAlarm();
		// Calendar fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and
		// MINUTE; MONTH counts from zero, so March (2) is stored as 3.
		editor.put("alarm_year", calendar.get(1));
		editor.put("alarm_month", calendar.get(2) + 1);
		editor.put("alarm_day", calendar.get(5));
		editor.put("alarm_hour", calendar.get(11));
		editor.put("alarm_minute", calendar.get(12));
		// A null title throws here; a blank title leaves the label unset.
		if (!event_title.trim().equals(""))
			editor.put("alarm_label", event_title);
		editor.put("alarm_event_id", event_id);
		// The row is written before the service is asked to act on it.
		store.save(editor);
		Intent i = new Intent(context, AalService.class);
		i.setAction("set_silent_alarm");
		context.startService(i);
		Intent showI = new Intent(context, AalService.class);
		showI.setAction("set_show_notif");
		showI.putExtra("show_notification", true);
		context.startService(showI);
		store.close();
	}
}
