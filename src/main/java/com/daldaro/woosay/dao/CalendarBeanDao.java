/*
 * Maps calendar entries to and from the CALENDAR_BEAN SQLite table through greenDAO's AbstractDao.
 * The static createTable and dropTable manage the schema. The instance methods convert one entity
 * at a time: bindValues fills a prepared statement's six parameters in column order, and the two
 * readEntity methods pull the same six columns back from a cursor, starting at an offset the
 * caller gives. The text column INFO_ID is the key, so getKey, readKey and updateKeyAfterInsert
 * all work with the entity's string id, not SQLite's rowid.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class CalendarBeanDao extends AbstractDao {

    public static final String TABLENAME = "CALENDAR_BEAN";

    /**
     * Properties of entity CalendarBean, one per column.
     */
    public static class Properties {
        /**
         * The ordinal in each Property is its column index. bindValues binds each column at
         * parameter ordinal + 1, and readEntity reads it at offset + ordinal. The true flag marks
         * the primary key.
         */
        public final static Property infoId = new Property(0, String.class, "infoId", true, "INFO_ID");
        public final static Property style = new Property(1, String.class, "style", false, "STYLE");
        public final static Property startTime = new Property(2, String.class, "startTime", false, "START_TIME");
        public final static Property endtTime = new Property(3, String.class, "endtTime", false, "ENDT_TIME");
        public final static Property content = new Property(4, String.class, "content", false, "CONTENT");
        /**
         * createTable declares this column NOT NULL, and bindValues always binds it as 1 or 0, so
         * it is never left empty.
         */
        public final static Property isAllDay = new Property(5, boolean.class, "isRemind", false, "IS_REMIND");
    };


    public CalendarBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there; with false, a second call makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'CALENDAR_BEAN' (" +
                "'INFO_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: infoId
                "'STYLE' TEXT," + // 1: style
                "'START_TIME' TEXT," + // 2: startTime
                "'ENDT_TIME' TEXT," + // 3: endtTime
                "'CONTENT' TEXT," + // 4: content
                "'IS_REMIND' INTEGER NOT NULL );"); // 5: isRemind
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CALENDAR_BEAN'";
        db.execSQL(sql);
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((CalendarBean) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((CalendarBean) entity, rowId);
    }

    public String readKey(Cursor cursor, int offset) {
        // A NULL key column yields null instead of a string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public String getKey(CalendarBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The key is text supplied by the entity, so the SQLite rowId from the insert is ignored and
     * the existing id is returned unchanged.
     */
    protected String updateKeyAfterInsert(CalendarBean entity, long rowId) {
        return entity.getId();
    }

    protected void bindValues(SQLiteStatement stmt, CalendarBean entity) {
        // Clearing first matters when the statement is reused. A field that is null here leaves
        // its parameter unbound, which SQLite stores as NULL, rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        String calendarId = entity.getId();
        // A null id leaves parameter 1 unbound, so the NOT NULL primary key rejects the row.
        if (calendarId != null) {
            stmt.bindString(1, calendarId);
        }
 
        // The entity's title is what goes into the STYLE column, and the second readEntity puts
        // STYLE back through setTitle.
        String style = entity.getTitle();
        if (style != null) {
            stmt.bindString(2, style);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }
 
        String endtTime = entity.getEndTime();
        if (endtTime != null) {
            stmt.bindString(4, endtTime);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        // Example: isAllDay true stores 1 and false stores 0.
        stmt.bindLong(6, entity.isAllDay() ? 1L: 0L);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (CalendarBean) entity);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    public CalendarBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, so CONTENT (offset + 4) comes before the times.
        // IS_REMIND counts as true when nonzero, matching the 1/0 written by bindValues.
        CalendarBean entity = new CalendarBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // infoId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // style
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // startTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // endtTime
            cursor.getShort(offset + 5) != 0 // isRemind
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Fills an existing instance in place, using the same column mapping as the
        // constructor-based readEntity above.
        CalendarBean entity = (CalendarBean) object;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEndTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAllDay(cursor.getShort(offset + 5) != 0);
    }

}
