/*
 * Abstract SQLiteOpenHelper that fixes the database version to DaoMaster.SCHEMA_VERSION and
 * creates all tables on first open, and subclasses must supply onUpgrade.
 */
package com.daldaro.woosay.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class DaoOpenHelper extends SQLiteOpenHelper {
    public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
        // Passes false for plain CREATE TABLE, because SQLiteOpenHelper calls onCreate only when
        // the database has no tables yet.
        DaoMaster.createAllTables(db, false);
    }
}
