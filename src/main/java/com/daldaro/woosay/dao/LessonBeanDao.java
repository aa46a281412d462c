/*
 * Maps Lesson objects to rows of the LESSON_BEAN table through greenDAO's AbstractDao, keyed by
 * the string LESSON_ID. Several column names differ from the entity accessors that feed them:
 * LESSON_NAME holds getTitle and URL holds getImagePath, so the Properties names describe columns,
 * not Lesson's getters. bindValues, both readEntity methods and createTable must keep the same
 * eight-column order.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "LESSON_BEAN".
*/
public class LessonBeanDao extends AbstractDao {

    public static final String TABLENAME = "LESSON_BEAN";

    /**
     * Properties of entity Lesson.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true makes LESSON_ID the key. Each ordinal n is the
         * amount added to the row offset when reading that column from the cursor.
         */
        public final static Property LessonId = new Property(0, String.class, "lessonId", true, "LESSON_ID");
        public final static Property subjectId = new Property(1, String.class, "subjectId", false, "SUBJECT_ID");
        public final static Property LessonName = new Property(2, String.class, "lessonName", false, "LESSON_NAME");
        public final static Property TeacherId = new Property(3, String.class, "teacherId", false, "TEACHER_ID");
        public final static Property time = new Property(4, String.class, "time", false, "TIME");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        public final static Property Mode = new Property(6, String.class, "mode", false, "MODE");
        public final static Property PlayUrl = new Property(7, String.class, "playUrl", false, "PLAY_URL");
    }


    public LessonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is TEXT, so times and modes are kept as strings, and only LESSON_ID refuses
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "'LESSON_BEAN' (" + //
                "'LESSON_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: lessonId
                "'SUBJECT_ID' TEXT," + // 1: subjectId
                "'LESSON_NAME' TEXT," + // 2: lessonName
                "'TEACHER_ID' TEXT," + // 3: teacherId
                "'TIME' TEXT," + // 4: time
                "'URL' TEXT," + // 5: url
                "'MODE' TEXT," + // 6: mode
                "'PLAY_URL' TEXT);"); // 7: playUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LESSON_BEAN'";
        db.execSQL(sql);
    }

    /**
     * Reads the key column only; a NULL column gives null.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    public String getKey(Lesson entity) {
        if(entity != null) {
            return entity.getLessonId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((Lesson) entity);
    }

    /**
     * The key is the lessonId the entity already carries, so the row id from the insert is not
     * used.
     */
    protected String getKeyWithRowId(Lesson entity, long rowId) {
        return entity.getLessonId();
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return getKeyWithRowId((Lesson) entity, rowId);
    }
    
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    protected void bindValues(SQLiteStatement stmt, Lesson entity) {
        // Clearing first means a field skipped below as null is stored as NULL, not as a value
        // left over from an earlier row.
        stmt.clearBindings();
 
        // A null lessonId leaves slot 1 empty, and the NOT NULL primary key then makes the insert
        // fail, so every stored Lesson needs an id.
        String lessonId = entity.getLessonId();
        if (lessonId != null) {
            stmt.bindString(1, lessonId);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(2, subjectId);
        }
 
        // The title is written into the LESSON_NAME column, slot 3.
        String lessonName = entity.getTitle();
        if (lessonName != null) {
            stmt.bindString(3, lessonName);
        }
 
        String teacherId = entity.getTeacherId();
        if (teacherId != null) {
            stmt.bindString(4, teacherId);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        // The image path is written into the URL column, slot 6; readEntity puts that column back
        // through setImagePath.
        String url = entity.getImagePath();
        if (url != null) {
            stmt.bindString(6, url);
        }
 
        String mode = entity.getMode();
        if (mode != null) {
            stmt.bindString(7, mode);
        }
 
        String playUrl = entity.getPlayUrl();
        if (playUrl != null) {
            stmt.bindString(8, playUrl);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Lesson) entity);
    }

    /**
     * Passes columns to the Lesson constructor in table order, so its parameters must run
     * lessonId, subjectId, lessonName, teacherId, time, url, mode, playUrl. With offset 0, the
     * title comes from column 2.
     */
    public Lesson readEntity(Cursor cursor, int offset) {
        Lesson entity = new Lesson( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // lessonId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lessonName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // teacherId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // playUrl
        );
        return entity;
    }

    /**
     * Refills an existing Lesson through setters, pairing each column with the accessor that
     * bindValues read from, so LESSON_NAME goes to setTitle and URL to setImagePath.
     */
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        Lesson entity = (Lesson) object;
        entity.setLessonId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTeacherId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImagePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPlayUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

}
