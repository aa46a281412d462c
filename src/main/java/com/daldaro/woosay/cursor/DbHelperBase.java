/*
 * Opens and caches one SQLite database per current user, naming the file from the application's
 * current user bean. getWritableDatabase opens it, runs onCreate or onUpgrade in one transaction,
 * then onOpen; getReadableDatabase reuses it and falls back to a read-only open when writing
 * fails. Both are synchronized and share the cached database and the isInitializing flag, which
 * makes re-entrant calls from the hooks throw.
 */
package com.daldaro.woosay.cursor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.util.AppUtils;

import java.io.File;

/**
 * 同一个APP要支持多用户
 * 
 *
 */
public abstract class DbHelperBase {
	private static final String TAG = DbHelperBase.class.getSimpleName();

	private final Context context;
	private final CursorFactory factory;
	private final int version;

	/**
	 * Filled in by the constructor from the current user; a failed lookup leaves these initial
	 * values.
	 */
	private String userDbName = "";
	private String accountDbName = "";
	private SQLiteDatabase database = null;
	/**
	 * True only during an open, so a hook calling either getter throws instead of recursing.
	 */
	private boolean isInitializing = false;

	public DbHelperBase(Context context, String name, CursorFactory factory,
			int version) {

		if (version < 1)
			throw new IllegalArgumentException("Version must be >= 1, was "
					+ version);
		// Lookup failures are printed and swallowed, so construction still succeeds.
		try {
		  CourseDetailBean user = WooSayApplication.getInstance().getCurrentUser();
			userDbName = name + user.getEndTime();
			accountDbName = name + user.getTitle();
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.context = context;
		this.factory = factory;
		this.version = version;
	}

	public synchronized SQLiteDatabase getWritableDatabase() {
		SQLiteDatabase db = null;
		if (database != null && database.isOpen() && !database.isReadOnly()) {
			db = database;
		} else {
			if (isInitializing)
				throw new IllegalStateException(
						"getWritableDatabase called recursively");

			boolean success = false;
			try {

				isInitializing = true;

				if (userDbName == null) {
					db = SQLiteDatabase.create(null);
				} else {
					// A file and its -journal under accountDbName are renamed to userDbName before
					// opening.
					File db_file = context.getDatabasePath(accountDbName);
					if (db_file.exists()) {
						db_file.renameTo(context.getDatabasePath(userDbName));
					}
					File db_file2 = context.getDatabasePath(accountDbName
							+ "-journal");
					if (db_file2.exists()) {
						db_file2.renameTo(context.getDatabasePath(userDbName
								+ "-journal"));
					}

					db = context.openOrCreateDatabase(userDbName, 0, factory);

				}

				int version = db.getVersion();
				// Stored version 0 runs onCreate, any other mismatch runs onUpgrade with the
				// stored version; the version is then set to this.version in the same transaction.
				if (version != this.version) {
					db.beginTransaction();
					try {
						if (version == 0) {
							onCreate(db);
							db.setVersion(AppUtils
									.getUpdateVersionCode(context));
						} else {
							if (version > this.version) {
								Log.wtf(TAG,
										"Can't downgrade read-only database from version "
												+ version + " to "
												+ this.version + ": "
												+ db.getPath());
							}
							onUpgrade(db, version);
						}
						db.setVersion(this.version);
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}
				}
				onOpen(db);
				success = true;

				return db;
			} finally {
				isInitializing = false;
				// Runs even after the return above: on success a previously cached connection is
				// closed and replaced; on failure the new one is closed.
				if (success) {
					if (database != null) {
						try {
							database.close();
						} catch (Exception e) {
						}
					}
					database = db;
				} else {
					if (db != null)
						db.close();
				}
			}
		}
		return db;
	}

	public abstract void onUpgrade(SQLiteDatabase db, int oldVersion);

	/**
	 * Returns any open cached database, writable or not.
	 */
	public synchronized SQLiteDatabase getReadableDatabase() {
		SQLiteDatabase sBase = null;
		if (database != null && database.isOpen()) {
			sBase = database;
		} else {
			if (isInitializing)
				throw new IllegalStateException(
						"getReadableDatabase called recursively");

			try {
				sBase = getWritableDatabase();

			} catch (SQLiteException e) {
				if (userDbName == null)
					throw e;

				// Darn! The user database couldn't be opened, so try a
				// read-only open
				// instead.
				Log.e(TAG, "Couldn't open " + userDbName
						+ " for writing (will try read-only):", e);
				SQLiteDatabase db = null;
				try {
					isInitializing = true;
					String path = context.getDatabasePath(userDbName).getPath();
					db = SQLiteDatabase.openDatabase(path, factory,
							SQLiteDatabase.OPEN_READONLY);
					// A read-only database cannot be upgraded, so its stored version must already
					// match.
					if (db.getVersion() != version) {
						throw new SQLiteException(
								"Can't upgrade read-only database from version "
										+ db.getVersion() + " to " + version
										+ ": " + path);
					}
					onOpen(db);
					Log.w(TAG, "Opened " + userDbName + " in read-only mode");
					database = db;
					sBase = database;
				} finally {
					isInitializing = false;
					// Closes the read-only connection if it was never cached, for example when the
					// version check or onOpen throws.
					if (db != null && db != database)
						db.close();
				}
			}
		}
		return sBase;
	}

	public abstract void onCreate(SQLiteDatabase db);

	public void onOpen(SQLiteDatabase db) {
	}

}
