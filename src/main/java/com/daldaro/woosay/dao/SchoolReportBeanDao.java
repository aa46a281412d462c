/*
 * Maps SchoolReportBean objects to rows of the SCHOOL_REPORT_BEAN table through the greenDAO base
 * class. bindValues writes four Strings and one int into parameters 1 to 5, and buildEntity and
 * readEntity read columns offset+0 to offset+4 back in the same order. The text key NAME_ID comes
 * from getReportId, and the remaining columns are filled from getters whose names differ from the
 * column names. The column order, bind indices and cursor offsets must stay aligned.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SCHOOL_REPORT_BEAN".
*/
public class SchoolReportBeanDao extends AbstractDao {

    public static final String TABLENAME = "SCHOOL_REPORT_BEAN";

    /**
     * Properties of entity SchoolReportBean, for referencing column names.
    */
    public static class Properties {
        /**
         * The field names in these Properties follow the column names, not the getters: NAME_ID
         * holds reportId, APPRAISE holds title, LAST_MODIFY_TIME holds content, SCORE_NAME holds
         * date and IS_READ holds status.
         */
        public final static Property NameId = new Property(0, String.class, "nameId", true, "NAME_ID");
        public final static Property Appraise = new Property(1, String.class, "appraise", false, "APPRAISE");
        public final static Property lastModifyTime = new Property(2, String.class, "lastModifyTime", false, "LAST_MODIFY_TIME");
        public final static Property ScoreName = new Property(3, String.class, "scoreName", false, "SCORE_NAME");
        public final static Property IsRead = new Property(4, int.class, "isRead", false, "IS_READ");
    };


    public SchoolReportBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_READ is NOT NULL with no default, so every insert must bind it. bindValues always
        // does.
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
    public Object getKey(Object entity) {
        return keyOf((SchoolReportBean) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((SchoolReportBean) entity, rowId);
    }

    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public String keyOf(SchoolReportBean entity) {
        // Null-safe key lookup; the key is the report id stored in NAME_ID.
        return entity != null ? entity.getReportId() : null;
    }

    protected String updateKeyAfterInsert(SchoolReportBean entity, long rowId) {
        // The rowId is not used because the key is text that the entity supplies itself.
        return entity.getReportId();
    }

    protected void bindValues(SQLiteStatement stmt, SchoolReportBean entity) {
        // Clearing first keeps values bound for an earlier entity from staying on a reused
        // statement when a String field is null here.
        stmt.clearBindings();
 
        // A null reportId leaves parameter 1 unbound, which SQLite treats as NULL, and the NOT
        // NULL key then refuses the row.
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
        // Bound with no null check, since status is a primitive int; it is widened to long for
        // SQLite. A status of 0, for example, is stored as 0.
        stmt.bindLong(5, entity.getStatus());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (SchoolReportBean) entity);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    public SchoolReportBean buildEntity(Cursor cursor, int offset) {
        // Status is read with getInt and no isNull check, because the schema guarantees the
        // IS_READ column holds a value.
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
    public Object readEntity(Cursor cursor, int offset) {
        return buildEntity(cursor, offset);
    }

    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Refreshes an existing instance in place, with the same offset layout as buildEntity.
        SchoolReportBean entity = (SchoolReportBean) object;
        entity.setReportId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
    }

}
