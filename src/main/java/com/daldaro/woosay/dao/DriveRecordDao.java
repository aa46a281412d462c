/*
 * Maps DriveRecord objects to the DRIVE_RECORD SQLite table through greenDAO's AbstractDao. The
 * static methods create and drop the table. bindValues copies the seven string fields into a
 * prepared statement, and the two readEntity methods read them back from a cursor at a given
 * offset. INFO_ID, a text primary key, is the only NOT NULL column, and every other field
 * round-trips null unchanged.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class DriveRecordDao extends AbstractDao {

    public static final String TABLENAME = "DRIVE_RECORD";

    /**
     * Properties of entity DriveRecord, one per column.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its column index, from 0 for INFO_ID to 6 for D_CLASSID; the
         * true flag marks the primary key.
         */
        public final static Property infoId = new Property(0, String.class, "infoId", true, "INFO_ID");
        public final static Property studentId = new Property(1, String.class, "studentId", false, "STUDENT_ID");
        public final static Property studentName = new Property(2, String.class, "studentName", false, "STUDENT_NAME");
        public final static Property type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property date = new Property(4, String.class, "date", false, "DATE");
        public final static Property time = new Property(5, String.class, "time", false, "TIME");
        public final static Property dClassid = new Property(6, String.class, "dClassid", false, "D_CLASSID");
    };


    public DriveRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, calling this when the table already exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'DRIVE_RECORD' (" +
                "'INFO_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: infoId
                "'STUDENT_ID' TEXT," + // 1: studentId
                "'STUDENT_NAME' TEXT," + // 2: studentName
                "'TYPE' TEXT," + // 3: type
                "'DATE' TEXT," + // 4: date
                "'TIME' TEXT," + // 5: time
                "'D_CLASSID' TEXT);"); // 6: dClassid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DRIVE_RECORD'";
        db.execSQL(sql);
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((DriveRecord) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((DriveRecord) entity, rowId);
    }

    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public String getKey(DriveRecord entity) {
        if(entity != null) {
            return entity.getInfoId();
        } else {
            return null;
        }
    }

    /**
     * The key comes from the entity's infoId, so the rowId from the insert is ignored.
     */
    protected String updateKeyAfterInsert(DriveRecord entity, long rowId) {
        return entity.getInfoId();
    }

    protected void bindValues(SQLiteStatement stmt, DriveRecord entity) {
        // Clearing is needed when the statement is reused. A null field leaves its parameter
        // unbound, and SQLite then stores NULL rather than the last entity's value.
        stmt.clearBindings();
 
        String infoId = entity.getInfoId();
        // A null infoId leaves this parameter NULL, which the NOT NULL primary key rejects.
        if (infoId != null) {
            // Parameters are one-based, so column 0 (INFO_ID) binds at index 1 and column 6
            // (D_CLASSID) at index 7.
            stmt.bindString(1, infoId);
        }
 
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(2, studentId);
        }
 
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(3, studentName);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
 
        String dClassid = entity.getDClassid();
        if (dClassid != null) {
            stmt.bindString(7, dClassid);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (DriveRecord) entity);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update methods run for this entity.
        return true;
    }

    public DriveRecord readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start anywhere in the cursor: with offset 3,
        // INFO_ID is read from column 3 and D_CLASSID from column 9. Each column is checked with
        // isNull first, so a NULL maps to null.
        DriveRecord entity = new DriveRecord(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // infoId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // studentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // studentName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // dClassid
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Refills an existing record in place, using the same column order as the
        // constructor-based readEntity.
        DriveRecord entity = (DriveRecord) object;
        entity.setInfoId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStudentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStudentName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDClassid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

}
