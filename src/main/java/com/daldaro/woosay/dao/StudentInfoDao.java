/*
 * Maps StudentInfo objects to the two-column STUDENT_INFO table through the greenDAO base class.
 * bindValues writes the student id and name into parameters 1 and 2, and buildEntity and
 * readEntity read them back from cursor columns offset+0 and offset+1. The student id is the text
 * primary key, so the entity supplies its own key and the SQLite rowid is ignored.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "STUDENT_INFO".
*/
public class StudentInfoDao extends AbstractDao {

    public static final String TABLENAME = "STUDENT_INFO";

    /**
     * Properties of entity StudentInfo, for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make STUDENT_ID the primary key; ordinal 1 is the name
         * column.
         */
        public final static Property StudentId = new Property(0, String.class, "studentId", true, "STUDENT_ID");
        public final static Property StudentName = new Property(1, String.class, "studentName", false, "STUDENT_NAME");
    };


    public StudentInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // STUDENT_ID is NOT NULL, while STUDENT_NAME accepts NULL for students saved without a
        // name.
        db.execSQL("CREATE TABLE " + constraint + "'STUDENT_INFO' (" +
                "'STUDENT_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: studentId
                "'STUDENT_NAME' TEXT);"); // 1: studentName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'STUDENT_INFO'";
        db.execSQL(sql);
    }

    @Override
    public Object getKey(Object entity) {
        return keyOf((StudentInfo) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((StudentInfo) entity, rowId);
    }

    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public String keyOf(StudentInfo entity) {
        return entity != null ? entity.getStudentId() : null;
    }

    protected String updateKeyAfterInsert(StudentInfo entity, long rowId) {
        // Returns the student id already on the entity, since a text key does not come from rowId.
        return entity.getStudentId();
    }

    protected void bindValues(SQLiteStatement stmt, StudentInfo entity) {
        // Clearing first stops a null name from keeping the value bound for the previous student
        // on a reused statement.
        stmt.clearBindings();
 
        String studentId = entity.getStudentId();
        // A null id leaves parameter 1 as NULL, and the primary key's NOT NULL constraint rejects
        // that row.
        if (studentId != null) {
            stmt.bindString(1, studentId);
        }
 
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(2, studentName);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (StudentInfo) entity);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    public StudentInfo buildEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset. With offset 0, for example, column 0 is the id and
        // column 1 is the name.
        StudentInfo entity = new StudentInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // studentId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // studentName
        );
        return entity;
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        return buildEntity(cursor, offset);
    }

    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Overwrites both fields of an existing instance in place instead of building a new one.
        StudentInfo entity = (StudentInfo) object;
        entity.setStudentId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStudentName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

}
