package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "TEMP".
*/
public class TempDao extends a.a.a.a_2 {

    /**
     * The SQL in createTable and dropTable writes 'TEMP' out in full instead of using this
     * constant, so a rename has to change all three.
     */
    public static final String TABLENAME = "TEMP";

    public TempDao(a.a.a.b.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is false and a TEMP table already exists, execSQL throws SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is TEXT, STUDENT_TEMP included. This column order must match the bind
        // indices 1 to 8 in bindValues, the cursor offsets 0 to 7 in readEntity, and the ordinals
        // in TempDao$Properties.
        db.execSQL("CREATE TABLE " + constraint + "'TEMP' (" +
                "'TEMP_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: tempId
                "'STUDENT_ID' TEXT," + // 1: studentId
                "'STUDENT_NAME' TEXT," + // 2: studentName
                "'STUDENT_TEMP' TEXT," + // 3: studentTemp
                "'TEMP_TIME' TEXT," + // 4: tempTime
                "'TEMP_DATE' TEXT," + // 5: tempDate
                "'DATE_TIME' TEXT," + // 6: dateTime
                "'T_CLASSID' TEXT);"); // 7: tClassid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is false and the table is missing, execSQL throws SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TEMP'";
        db.execSQL(sql);
    }

    @Override
    public Object a(Object object) {
        // Any object that is not a Temp throws ClassCastException here; a null object gets through
        // the cast and yields a null key.
        return getKey((Temp)object);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return getKeyAfterInsert((Temp) entity, rowId);
    }
    
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so with offset 3 the key
        // comes from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    /**
     * @return the entity's tempId, or null if the entity is null
     * */
    public String getKey(Temp entity) {
        if(entity != null) {
            return entity.getTempId();
        } else {
            return null;
        }
    }

    /**
     * The key is the entity's own tempId; the row id is not used.
     */
    protected String getKeyAfterInsert(Temp entity, long rowId) {
        // Unlike getKey, this throws NullPointerException for a null entity.
        return entity.getTempId();
    }
    
    protected void bindValues(SQLiteStatement stmt, Temp entity) {
        // Clearing first stops a value bound for an earlier entity from carrying over when a field
        // here is null. Parameters left unbound are inserted as NULL.
        stmt.clearBindings();
 
        String tempId = entity.getTempId();
        // If tempId is null, parameter 1 stays NULL and the NOT NULL primary key column rejects
        // the row.
        if (tempId != null) {
            // Statement parameters count from 1 and cursor columns from 0, so tempId is bound at 1
            // but read at offset + 0.
            stmt.bindString(1, tempId);
        }
 
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(2, studentId);
        }
 
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(3, studentName);
        }
 
        String studentTemp = entity.getStudentTemp();
        if (studentTemp != null) {
            stmt.bindString(4, studentTemp);
        }
 
        String tempTime = entity.getTempTime();
        if (tempTime != null) {
            stmt.bindString(5, tempTime);
        }
 
        String tempDate = entity.getTempDate();
        if (tempDate != null) {
            stmt.bindString(6, tempDate);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(7, dateTime);
        }
 
        String tClassid = entity.getTClassid();
        if (tClassid != null) {
            stmt.bindString(8, tClassid);
        }
    }    
    @Override
    protected void a(SQLiteStatement stmt, Object object) {
        bindValues(stmt, (Temp) object);
    }
    
    public Temp readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, so with offset 3 tClassid is read from column 10.
        Temp entity = new Temp( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tempId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // studentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // studentName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // studentTemp
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tempTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tempDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // tClassid
        );
        return entity;
    }
     
    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }    
    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }    

    @Override
    protected boolean a() {
        return true;
    }
}
