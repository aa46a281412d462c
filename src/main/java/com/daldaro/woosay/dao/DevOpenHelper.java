/*
 * Concrete open helper with two paths: a downgrade wipes and recreates the whole schema, and an
 * upgrade runs, in order, the SQL statements that MigrationScripts collects for the old and new
 * versions.
 */
package com.daldaro.woosay.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.daldaro.woosay.dao.manager.MigrationScripts;

import java.util.Iterator;
import java.util.List;

public class DevOpenHelper extends DaoOpenHelper{
    public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
    /**
     * 降级时删除所有表后重建
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops with IF EXISTS so that a table missing from an older schema does not stop the
        // downgrade, and every stored row is lost.
        DaoMaster.dropAllTables(db,true);
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // Statements run in list order. An empty list leaves the schema unchanged, and a failing
        // statement throws SQLException out of onUpgrade.
        List<String> list =  (new MigrationScripts(oldVersion, newVersion)).collectStatements();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()){
            String sql = (String) iterator.next();
            db.execSQL(sql);
        }
    }

}
