/*
 * greenDAO DAO for the TEMP table, which stores Temp entities in eight TEXT columns keyed by the
 * string TEMP_ID. DaoMaster calls createTable and dropTable. The rest maps between objects and
 * rows: bindValues writes an entity into a prepared insert or update statement, and the two
 * readEntity methods either build a new Temp from a cursor row or refresh an existing one in
 * place. The key comes from the entity itself, never from the SQLite row id.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TEMP".
*/
public class TempDao extends AbstractDao {

    /**
     * greenDAO's DaoConfig reads this constant by reflection to build its statements, so it must
     * match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "TEMP";

    /**
     * Properties of entity Temp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only TempId is marked as the primary key, through the fourth constructor argument being
         * true, and its ordinal 0 matches cursor offset 0 and bind index 1.
         */
        public final static Property TempId = new Property(0, String.class, "tempId", true, "TEMP_ID");
        /**
         * Property names mix cases (studentId, tempDate, dateTime, tClassid start in lower case),
         * so QueryBuilder code must reference them exactly as declared.
         */
        public final static Property studentId = new Property(1, String.class, "studentId", false, "STUDENT_ID");
        public final static Property StudentName = new Property(2, String.class, "studentName", false, "STUDENT_NAME");
        /**
         * The studentTemp column maps to Temp's getTemperature and setTemperature, and tempTime
         * maps to getTime and setTime, so the accessor names differ from the property names.
         */
        public final static Property StudentTemp = new Property(3, String.class, "studentTemp", false, "STUDENT_TEMP");
        public final static Property TempTime = new Property(4, String.class, "tempTime", false, "TEMP_TIME");
        public final static Property tempDate = new Property(5, String.class, "tempDate", false, "TEMP_DATE");
        public final static Property dateTime = new Property(6, String.class, "dateTime", false, "DATE_TIME");
        public final static Property tClassid = new Property(7, String.class, "tClassid", false, "T_CLASSID");
    }

    public TempDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty string when ifNotExists is false, which gives a plain CREATE TABLE.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is TEXT, STUDENT_TEMP included. This column order must match the bind
        // indices 1 to 8 in bindValues, the cursor offsets 0 to 7 in readEntity, and the ordinals
        // in TempDao.Properties.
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
        // With ifExists false, dropping a missing table makes execSQL throw, while
        // DaoMaster.dropAllTables passes its flag through unchanged.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TEMP'";
        db.execSQL(sql);
    }

    @Override
    public Object getKey(Object object) {
        // Raw-typed bridge for the base class, and the cast throws ClassCastException if the
        // object is not a Temp.
        return getKey((Temp)object);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // The base class calls this after an insert, and because the key is the string tempId,
        // rowId is ignored.
        return getKeyAfterInsert((Temp) entity, rowId);
    }
    
    /**
     * Reads the key from the column at offset, returning null for NULL. For example, with offset 0
     * it reads TEMP_ID.
     */
    public String readKey(Cursor cursor, int offset) {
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
        return entity.getTempId();
    }
    
    protected void bindValues(SQLiteStatement stmt, Temp entity) {
        // The statement is reused across entities and a null field skips its bind, so clearing
        // here makes skipped indices NULL. Without it, a skipped index would keep the previous
        // entity's value.
        stmt.clearBindings();
 
        String tempId = entity.getTempId();
        if (tempId != null) {
            // Bind indices are 1-based, so column 0 binds at 1. A null tempId leaves this
            // parameter NULL, which the NOT NULL primary key rejects.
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
 
        // getTemperature supplies the value for STUDENT_TEMP at index 4.
        String studentTemp = entity.getTemperature();
        if (studentTemp != null) {
            stmt.bindString(4, studentTemp);
        }
 
        // getTime supplies the value for TEMP_TIME at index 5.
        String tempTime = entity.getTime();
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
    protected void bindValues(SQLiteStatement stmt, Object object) {
        bindValues(stmt, (Temp) object);
    }
    
    /**
     * Builds a new Temp from eight consecutive columns starting at offset, so offset 3 reads
     * columns 3 to 10. Arguments are passed in column order, and since every one is a String, a
     * reordered argument would still compile.
     */
    public Temp readEntity(Cursor cursor, int offset) {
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
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that an existing Temp can be refilled in place, and
        // the three-argument readEntity below does that refill.
        return true;
    }

    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Overwrites every field, tempId included, using the same offsets as the constructor path,
        // so a NULL column sets its field to null instead of keeping the old value.
        Temp entity = (Temp) object;
        entity.setTempId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStudentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStudentName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTemperature(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTempDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTClassid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

}
