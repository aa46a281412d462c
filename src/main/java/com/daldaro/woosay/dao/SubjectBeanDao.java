/*
 * Maps SubjectBean objects to rows of the three-column SUBJECT_BEAN table through the greenDAO
 * base class. bindValues writes the subject id, the name and the teacher id into parameters 1 to
 * 3, and buildEntity and readEntity read cursor columns offset+0 to offset+2 back in that order.
 * SUBJECT_ID is the text primary key, so the entity supplies its own key.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SUBJECT_BEAN".
*/
public class SubjectBeanDao extends AbstractDao {

    public static final String TABLENAME = "SUBJECT_BEAN";

    /**
     * Properties of entity SubjectBean, for referencing column names.
    */
    public static class Properties {
        public final static Property SubjectId = new Property(0, String.class, "subjectId", true, "SUBJECT_ID");
        public final static Property SubjectName = new Property(1, String.class, "subjectName", false, "SUBJECT_NAME");
        /**
         * The SUBJECT_MODE column holds the entity's teacher id, as bindValues and readEntity
         * show.
         */
        public final static Property SubjectMode = new Property(2, String.class, "subjectMode", false, "SUBJECT_MODE");
    };


    public SubjectBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'SUBJECT_BEAN' (" +
                "'SUBJECT_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: subjectId
                "'SUBJECT_NAME' TEXT," + // 1: subjectName
                "'SUBJECT_MODE' TEXT);"); // 2: subjectMode
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SUBJECT_BEAN'";
        db.execSQL(sql);
    }

    @Override
    public Object getKey(Object entity) {
        return keyOf((SubjectBean) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((SubjectBean) entity, rowId);
    }

    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public String keyOf(SubjectBean entity) {
        // Null-safe; returns the subject id that is stored in SUBJECT_ID.
        return entity != null ? entity.getSubjectId() : null;
    }

    protected String updateKeyAfterInsert(SubjectBean entity, long rowId) {
        return entity.getSubjectId();
    }

    protected void bindValues(SQLiteStatement stmt, SubjectBean entity) {
        // Clearing first stops a null name or teacher id from keeping the previous entity's value
        // on a reused statement.
        stmt.clearBindings();
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(1, subjectId);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(2, subjectName);
        }
 
        // The local variable is named after the column, but the value is getTeacherId, and it is
        // read back through setTeacherId.
        String subjectMode = entity.getTeacherId();
        if (subjectMode != null) {
            stmt.bindString(3, subjectMode);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (SubjectBean) entity);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    public SubjectBean buildEntity(Cursor cursor, int offset) {
        // The third constructor argument receives the SUBJECT_MODE text, which is the teacher id
        // written by bindValues.
        SubjectBean entity = new SubjectBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // subjectId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // subjectMode
        );
        return entity;
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        return buildEntity(cursor, offset);
    }

    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Refreshes an existing instance in place, with the same column-to-setter mapping as the
        // constructor call in buildEntity.
        SubjectBean entity = (SubjectBean) object;
        entity.setSubjectId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubjectName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTeacherId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

}
