package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "SCHOOL_REPORT_BEAN".
*/
public class SchoolReportBeanDao extends a.a.a.a_2 {

    public static final String TABLENAME = "SCHOOL_REPORT_BEAN";

    /**
     * Properties of entity SchoolReportBean, for referencing column names.
    */
    public static class Properties {
        public final static a.a.a.g NameId = new a.a.a.g(0, String.class, "nameId", true, "NAME_ID");
        public final static a.a.a.g Appraise = new a.a.a.g(1, String.class, "appraise", false, "APPRAISE");
        public final static a.a.a.g LastModifyTime = new a.a.a.g(2, String.class, "lastModifyTime", false, "LAST_MODIFY_TIME");
        public final static a.a.a.g ScoreName = new a.a.a.g(3, String.class, "scoreName", false, "SCORE_NAME");
        /**
         * This is the only primitive property, matching the INTEGER NOT NULL column in
         * createTable.
         */
        public final static a.a.a.g IsRead = new a.a.a.g(4, int.class, "isRead", false, "IS_READ");
    };


    public SchoolReportBeanDao(a.a.a.b.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'SCHOOL_REPORT_BEAN' (" +
                "'NAME_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: nameId
                "'APPRAISE' TEXT," + // 1: appraise
                "'LAST_MODIFY_TIME' TEXT," + // 2: lastModifyTime
                "'SCORE_NAME' TEXT," + // 3: scoreName
                "'IS_READ' INTEGER NOT NULL );"); // 4: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SCHOOL_REPORT_BEAN'";
        db.execSQL(sql);
    }

    @Override
    public Object a(Object entity) {
        return keyOf((SchoolReportBean) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((SchoolReportBean) entity, rowId);
    }

    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public String keyOf(SchoolReportBean entity) {
        // The key is getReportId, which bindValues writes to NAME_ID, the column readKey reads.
        // keyOf and bindValues have to keep using the same value.
        return entity != null ? entity.getReportId() : null;
    }

    /**
     * NAME_ID is a text key, so rowId is not used.
     */
    protected String updateKeyAfterInsert(SchoolReportBean entity, long rowId) {
        return entity.getReportId();
    }

    protected void bindValues(SQLiteStatement stmt, SchoolReportBean entity) {
        // Clearing first makes each null field skipped below go in as NULL rather than the value
        // left from the previous entity.
        stmt.clearBindings();
 
        String reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindString(1, reportId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        // Bound with no null check because getStatus returns a primitive; the int widens to long.
        stmt.bindLong(5, entity.getStatus());
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (SchoolReportBean) entity);
    }

    @Override
    protected boolean a() {
        return true;
    }
    
    /**
     * Arguments go to the constructor by column position: title from APPRAISE, content from
     * LAST_MODIFY_TIME, date from SCORE_NAME. IS_READ is read with getInt and no null check
     * because the column is NOT NULL.
     */
    public SchoolReportBean buildEntity(Cursor cursor, int offset) {
        SchoolReportBean entity = new SchoolReportBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // reportId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.getInt(offset + 4) // status
        );
        return entity;
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return buildEntity(cursor, offset);
    }
    
}
