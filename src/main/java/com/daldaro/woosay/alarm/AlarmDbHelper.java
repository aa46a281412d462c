/*
 * Creates the alarms table from AlarmPrefsEditor.fullColumns and rebuilds it from scratch when the
 * schema version changes.
 */
package com.daldaro.woosay.alarm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the alarm database at AlarmDatabase.dbPath and creates the alarms table from
 * AlarmPrefsEditor.fullColumns.
 */
public class AlarmDbHelper extends SQLiteOpenHelper {

	public AlarmDbHelper(Context context) {
		super(context, AlarmDatabase.dbPath, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuilder sql = new StringBuilder("CREATE TABLE alarms (");
		for (int i = 0; i < AlarmPrefsEditor.fullColumns.length; i++) {
			if (i > 0) {
				sql.append(", ");
			}
			// Joins each column's name and type, giving for example "_id INTEGER PRIMARY KEY
			// AUTOINCREMENT, alarm_enabled INTEGER DEFAULT 1".
			sql.append(AlarmPrefsEditor.fullColumns[i][0]).append(' ').append(AlarmPrefsEditor.fullColumns[i][1]);
		}
		db.execSQL(sql.append(')').toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping the old tables loses saved alarms before onCreate rebuilds them.
		for (String sql : AlarmDatabase.dropTableSql) {
			db.execSQL(sql);
		}
		onCreate(db);
	}
}
