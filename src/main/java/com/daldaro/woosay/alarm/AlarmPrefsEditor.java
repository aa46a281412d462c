package com.daldaro.woosay.alarm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The values of one alarm row. A new editor holds the column defaults and id 0, which saveTo
 * inserts; a loaded one is updated in place.
 */
public class AlarmPrefsEditor {

	/**
	 * Every column of the alarms table. Times are in seconds.
	 */
	public static final String[][] fullColumns = {
		{ "_id", "INTEGER PRIMARY KEY AUTOINCREMENT", null },
		{ "alarm_enabled", "INTEGER DEFAULT 1", "1" },
		{ "alarm_year", "INTEGER DEFAULT 0", "0" },
		{ "alarm_month", "INTEGER DEFAULT 0", "0" },
		{ "alarm_day", "INTEGER DEFAULT 0", "0" },
		{ "alarm_hour", "INTEGER DEFAULT 0", "0" },
		{ "alarm_minute", "INTEGER DEFAULT 0", "0" },
		{ "alarm_label", "TEXT DEFAULT ''", "" },
		{ "alarm_event_id", "TEXT DEFAULT ''", "" },
		{ "alarm_mute_snooze", "INTEGER DEFAULT 1", "1" },
		{ "alarm_wl_timeout_batt", "INTEGER DEFAULT 60", "60" },
		{ "alarm_wl_timeout_plug", "INTEGER DEFAULT 60", "60" },
		{ "alarm_wifi_wait_time", "INTEGER DEFAULT 0", "0" },
		{ "alarm_stop_app", "INTEGER DEFAULT 0", "0" }
	};

	/**
	 * The columns needed to find when each enabled alarm is due.
	 */
	public static final String[][] listColumns = {
		fullColumns[0], fullColumns[2], fullColumns[3], fullColumns[4], fullColumns[5], fullColumns[6]
	};

	private final ContentValues values = new ContentValues();
	private long id;

	public AlarmPrefsEditor() {
		for (int i = 1; i < fullColumns.length; i++) {
			values.put(fullColumns[i][0], fullColumns[i][2]);
		}
	}

	/**
	 * Reads the cursor's current row.
	 */
	public AlarmPrefsEditor(Cursor cursor) {
		for (int i = 0; i < cursor.getColumnCount(); i++) {
			if ("_id".equals(cursor.getColumnName(i))) {
				id = cursor.getLong(i);
			} else {
				values.put(cursor.getColumnName(i), cursor.getString(i));
			}
		}
	}

	public long getId() {
		return id;
	}

	public void put(String key, int value) {
		values.put(key, String.valueOf(value));
	}

	public void put(String key, String value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return values.getAsString(key);
	}

	/**
	 * 0 for a missing or non-numeric value.
	 */
	public int getInt(String key) {
		try {
			return Integer.parseInt(values.getAsString(key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public boolean getBoolean(String key) {
		return getInt(key) != 0;
	}

	/**
	 * Marks the event named by key on this alarm (sets the flag column to 1).
	 */
	public void trigger(String key) {
		put(key, 1);
	}

	/**
	 * Inserts a new alarm, taking the id the database gives it, or updates the saved row.
	 */
	public void saveTo(SQLiteDatabase db, String table, String idColumn) {
		if (id == 0) {
			id = db.insert(table, null, values);
		} else {
			db.update(table, values, idColumn + "=?", new String[] { String.valueOf(id) });
		}
	}
}
