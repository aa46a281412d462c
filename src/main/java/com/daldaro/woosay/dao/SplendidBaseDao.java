/*
 * Maps SplendidBase entities to and from the SPLENDID_BASE SQLite table for greenDAO. bindValues
 * copies an entity's fifteen strings into a prepared statement, readEntity builds or refills an
 * entity from a cursor row, and readKey, getKey and updateKeyAfterInsert all resolve to the text
 * id column. The mapping relies only on position: the Properties ordinal, the createTable column
 * order, the bind index (ordinal plus one) and the cursor column (offset plus ordinal) must stay
 * aligned, so adding or moving a column means editing all four places.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SPLENDID_BASE". Shared moments (splendid posts), one row per post.
 */
public class SplendidBaseDao extends AbstractDao<SplendidBase, String> {

    /**
     * Used by the base class for its queries; createTable and dropTable repeat the literal name,
     * so a rename must change all three.
     */
    public static final String TABLENAME = "SPLENDID_BASE";

    /**
     * Properties of entity SplendidBase. The ordinals are the column order of createTable.
     */
    public static class Properties {
        /**
         * id is the only property marked as primary key (true in the fourth argument), and its
         * String type matches the DAO's key type.
         */
        public final static Property id = new Property(0, String.class, "id", true, "ID");
        public final static Property studentId = new Property(1, String.class, "studentId", false, "STUDENT_ID");
        public final static Property studentName = new Property(2, String.class, "studentName", false, "STUDENT_NAME");
        public final static Property teacherName = new Property(3, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property className = new Property(4, String.class, "className", false, "CLASS_NAME");
        public final static Property subject = new Property(5, String.class, "subject", false, "SUBJECT");
        public final static Property content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property imageUrl = new Property(7, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property audioUrl = new Property(8, String.class, "audioUrl", false, "AUDIO_URL");
        public final static Property videoUrl = new Property(9, String.class, "videoUrl", false, "VIDEO_URL");
        /**
         * Times are stored as TEXT, so ordering by them is lexical; that follows time order only
         * if every value uses one fixed-width format.
         */
        public final static Property createTime = new Property(10, String.class, "createTime", false, "CREATE_TIME");
        public final static Property updateTime = new Property(11, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * status is TEXT too, so ordering or comparing it works on strings, not numbers.
         */
        public final static Property status = new Property(12, String.class, "status", false, "STATUS");
        public final static Property remark = new Property(13, String.class, "remark", false, "REMARK");
        /**
         * extra is the last ordinal, 14; a new column goes after it with ordinal 15 and must be
         * added to createTable, bindValues and both readEntity methods.
         */
        public final static Property extra = new Property(14, String.class, "extra", false, "EXTRA");
    }

    /**
     * Hands the table config and owning session to AbstractDao; no fields are kept here.
     */
    public SplendidBaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The optional IF NOT EXISTS turns a repeated create into a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; every other column takes NULL, which is what an unbound parameter
        // from bindValues stores.
        db.execSQL("CREATE TABLE " + constraint + "'SPLENDID_BASE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "'STUDENT_ID' TEXT," + // 1: studentId
                "'STUDENT_NAME' TEXT," + // 2: studentName
                "'TEACHER_NAME' TEXT," + // 3: teacherName
                "'CLASS_NAME' TEXT," + // 4: className
                "'SUBJECT' TEXT," + // 5: subject
                "'CONTENT' TEXT," + // 6: content
                "'IMAGE_URL' TEXT," + // 7: imageUrl
                "'AUDIO_URL' TEXT," + // 8: audioUrl
                "'VIDEO_URL' TEXT," + // 9: videoUrl
                "'CREATE_TIME' TEXT," + // 10: createTime
                "'UPDATE_TIME' TEXT," + // 11: updateTime
                "'STATUS' TEXT," + // 12: status
                "'REMARK' TEXT," + // 13: remark
                "'EXTRA' TEXT);"); // 14: extra
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SPLENDID_BASE'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SplendidBase entity) {
        // Clearing first matters because a null field skips its bind; otherwise a reused statement
        // would carry the previous entity's value into that column instead of NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Parameter indexes start at 1, so each is the ordinal plus one: id (ordinal 0) binds
            // at 1. A null id leaves this unbound and the insert fails the NOT NULL key
            // constraint.
            stmt.bindString(1, id);
        }

        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(2, studentId);
        }

        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(3, studentName);
        }

        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(4, teacherName);
        }

        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(5, className);
        }

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(6, subject);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(8, imageUrl);
        }

        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(9, audioUrl);
        }

        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(10, videoUrl);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(12, updateTime);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, status);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            // Index 15 comes from extra's ordinal 14 plus one, the last parameter of the
            // statement.
            stmt.bindString(15, extra);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SplendidBase readEntity(Cursor cursor, int offset) {
        // Column offset plus ordinal feeds each constructor argument in order; with offset 0, id
        // is column 0 and extra column 14. A NULL column gives null rather than an empty string.
        SplendidBase entity = new SplendidBase( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // studentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // studentName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // teacherName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // className
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // subject
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imageUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // audioUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // videoUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // updateTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // status
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remark
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // extra
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SplendidBase entity, int offset) {
        // Refills an existing entity with the same positional mapping; NULL columns overwrite
        // fields with null instead of keeping the old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStudentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStudentName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTeacherName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClassName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubject(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImageUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAudioUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVideoUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExtra(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    @Override
    protected String updateKeyAfterInsert(SplendidBase entity, long rowId) {
        // The key is the entity's own id, so the rowId from SQLite is never used.
        return entity.getId();
    }

    @Override
    public String getKey(SplendidBase entity) {
        // Gives null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true lets the base class write updates to existing rows of this entity by id.
        return true;
    }

}
