/*
 * Maps StudyLessonBean objects to rows of the STUDY_LESSON_BEAN table through the greenDAO base
 * class. bindValues writes six getter values into parameters 1 to 6, and buildEntity and
 * readEntity fill the matching setters from cursor columns offset+0 to offset+5. The column names
 * and the local variable names do not match the getters: the key column CONTENT_ID holds the
 * lesson id, and the other columns hold the lesson name, teacher name, start time, end time and
 * classroom in that order. Column order, bind indices and cursor offsets must stay aligned.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "STUDY_LESSON_BEAN".
*/
public class StudyLessonBeanDao extends AbstractDao {

    public static final String TABLENAME = "STUDY_LESSON_BEAN";

    /**
     * Properties of entity StudyLessonBean, for referencing column names.
    */
    public static class Properties {
        /**
         * These Property names follow the table's columns. The true flag on ordinal 0 makes
         * CONTENT_ID the primary key, and the entity's getLessonId supplies it.
         */
        public final static Property ContentId = new Property(0, String.class, "contentId", true, "CONTENT_ID");
        public final static Property lessonId = new Property(1, String.class, "lessonId", false, "LESSON_ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Chinese = new Property(3, String.class, "chinese", false, "CHINESE");
        public final static Property Gram = new Property(4, String.class, "gram", false, "GRAM");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
    };


    public StudyLessonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'STUDY_LESSON_BEAN' (" +
                "'CONTENT_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: contentId
                "'LESSON_ID' TEXT," + // 1: lessonId
                "'CONTENT' TEXT," + // 2: content
                "'CHINESE' TEXT," + // 3: chinese
                "'GRAM' TEXT," + // 4: gram
                "'URL' TEXT);"); // 5: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'STUDY_LESSON_BEAN'";
        db.execSQL(sql);
    }

    @Override
    public Object getKey(Object entity) {
        return keyOf((StudyLessonBean) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((StudyLessonBean) entity, rowId);
    }

    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public String keyOf(StudyLessonBean entity) {
        // The key is getLessonId, the same value that is written into CONTENT_ID, so a key lookup
        // and the stored row agree.
        return entity != null ? entity.getLessonId() : null;
    }

    protected String updateKeyAfterInsert(StudyLessonBean entity, long rowId) {
        // The rowId is ignored because the lesson id is a text key supplied by the entity.
        return entity.getLessonId();
    }

    protected void bindValues(SQLiteStatement stmt, StudyLessonBean entity) {
        // Clearing first keeps a null field from reusing a value bound for an earlier lesson on
        // the same statement.
        stmt.clearBindings();
 
        // Each local variable is named after its column, not after the getter that fills it. The
        // pairs are getLessonId→CONTENT_ID, getLessonName→LESSON_ID, getTeacherName→CONTENT,
        // getStartTime→CHINESE, getEndTime→GRAM and getClassroom→URL. A null lesson id leaves the
        // NOT NULL key unset, and the insert fails.
        String contentId = entity.getLessonId();
        if (contentId != null) {
            stmt.bindString(1, contentId);
        }
 
        String lessonId = entity.getLessonName();
        if (lessonId != null) {
            stmt.bindString(2, lessonId);
        }
 
        String content = entity.getTeacherName();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String chinese = entity.getStartTime();
        if (chinese != null) {
            stmt.bindString(4, chinese);
        }
 
        String gram = entity.getEndTime();
        if (gram != null) {
            stmt.bindString(5, gram);
        }
 
        String url = entity.getClassroom();
        if (url != null) {
            stmt.bindString(6, url);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (StudyLessonBean) entity);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    public StudyLessonBean buildEntity(Cursor cursor, int offset) {
        // The constructor takes the six columns in the same order they are bound, so the
        // constructor's argument order must match that mapping. The trailing comments name
        // columns, not entity fields.
        StudyLessonBean entity = new StudyLessonBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // contentId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lessonId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chinese
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gram
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // url
        );
        return entity;
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        return buildEntity(cursor, offset);
    }

    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Fills an existing instance in place through the setters that match the getters used in
        // bindValues, so a row read back lands in the same fields it was written from.
        StudyLessonBean entity = (StudyLessonBean) object;
        entity.setLessonId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLessonName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTeacherName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClassroom(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

}
