/*
 * greenDAO mapping between Attendance entities and the ATTENDANCE table, with eight TEXT columns
 * keyed by ATT_ID. createTable and dropTable manage the schema. bindValues copies the entity's
 * fields into a prepared statement at 1-based indices. The two readEntity methods and readKey read
 * the same columns back from a cursor at 0-based offsets. The Properties ordinals, the column
 * order in the CREATE statement, the bind indices and the cursor offsets describe one layout, so a
 * change to one must be made to all.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ATTENDANCE".
*/
public class AttendanceDao extends AbstractDao<Attendance, String> {

    public static final String TABLENAME = "ATTENDANCE";

    /**
     * Properties of entity Attendance.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the entity's attId is its identity in this
         * table.
         */
        public final static Property AttId = new Property(0, String.class, "attId", true, "ATT_ID");
        public final static Property AttState = new Property(1, String.class, "attState", false, "ATT_STATE");
        /**
         * The column is CLOCK_TIME, but the entity side uses getTime and setTime, as bindValues
         * and readEntity show.
         */
        public final static Property ClockTime = new Property(2, String.class, "clockTime", false, "CLOCK_TIME");
        /**
         * Some constants here start with lowercase, such as attDate and studentId, and queries
         * must use those exact names.
         */
        public final static Property attDate = new Property(3, String.class, "attDate", false, "ATT_DATE");
        public final static Property studentId = new Property(4, String.class, "studentId", false, "STUDENT_ID");
        public final static Property StudentName = new Property(5, String.class, "studentName", false, "STUDENT_NAME");
        public final static Property dateTime = new Property(6, String.class, "dateTime", false, "DATE_TIME");
        /**
         * The constant classId maps the property name "aClassid" to column A_CLASSID; the entity
         * accessors are getClassId and setClassId.
         */
        public final static Property classId = new Property(7, String.class, "aClassid", false, "A_CLASSID");
    };


    public AttendanceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists makes a repeated call a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Dates and times are stored as TEXT, so SQL comparisons or ORDER BY on ATT_DATE or
        // DATE_TIME compare strings, not time values.
        db.execSQL("CREATE TABLE " + constraint + "'ATTENDANCE' (" + //
                "'ATT_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: attId
                "'ATT_STATE' TEXT," + // 1: attState
                "'CLOCK_TIME' TEXT," + // 2: clockTime
                "'ATT_DATE' TEXT," + // 3: attDate
                "'STUDENT_ID' TEXT," + // 4: studentId
                "'STUDENT_NAME' TEXT," + // 5: studentName
                "'DATE_TIME' TEXT," + // 6: dateTime
                "'A_CLASSID' TEXT);"); // 7: aClassid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ATTENDANCE'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Attendance entity) {
        // Clearing first means a null field leaves its column NULL instead of a value left from a
        // previous entity.
        stmt.clearBindings();
 
        String attId = entity.getAttId();
        if (attId != null) {
            // Bind indices are 1-based: ordinal n binds at n + 1, so attId goes to 1 and aClassid,
            // ordinal 7, goes to 8.
            stmt.bindString(1, attId);
        }
 
        String attState = entity.getAttState();
        if (attState != null) {
            stmt.bindString(2, attState);
        }
 
        // The clock time is taken from getTime and bound to CLOCK_TIME at index 3.
        String clockTime = entity.getTime();
        if (clockTime != null) {
            stmt.bindString(3, clockTime);
        }
 
        String attDate = entity.getAttDate();
        if (attDate != null) {
            stmt.bindString(4, attDate);
        }
 
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(5, studentId);
        }
 
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(6, studentName);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(7, dateTime);
        }
 
        // The class id from getClassId fills the last column, A_CLASSID.
        String aClassid = entity.getClassId();
        if (aClassid != null) {
            stmt.bindString(8, aClassid);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; offset lets the row's entity columns start
        // after other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Attendance readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, so offset + 2 (clock time) is the third
        // argument and offset + 7 (class id) the last.
        Attendance entity = new Attendance( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // attId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // attState
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // clockTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // attDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // studentId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // studentName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // aClassid
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(Attendance entity, long rowId) {
        // The key is the text attId, so the SQLite row id is ignored.
        return entity.getAttId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Attendance entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getAttId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Allows greenDAO to refresh a loaded entity in place through the three-argument
        // readEntity.
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, Attendance entity, int offset) {
        // Overwrites all eight fields, so a NULL column clears whatever the entity held before.
        entity.setAttId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAttState(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAttDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStudentId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStudentName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClassId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

}
