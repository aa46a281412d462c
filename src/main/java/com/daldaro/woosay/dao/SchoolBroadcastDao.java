/*
 * Maps Homework objects to rows of the SCHOOL_BROADCAST table for the greenDAO base class.
 * createTable and dropTable manage the schema, bindValues writes an entity's eight String fields
 * into statement parameters 1 to 8, and buildEntity and the three-argument readEntity read them
 * back from cursor columns offset+0 to offset+7. The row key is the text column INFO_ID, filled
 * from the entity's getId, so the SQLite rowid is never used as the key. The column order in
 * createTable, the Property ordinals, the bind indices and the cursor offsets must stay aligned,
 * or values land in the wrong fields.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SCHOOL_BROADCAST".
*/
public class SchoolBroadcastDao extends AbstractDao {

    /**
     * The same table name is written out again, quoted, inside createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "SCHOOL_BROADCAST";

    /**
     * Properties of entity Homework, for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property ordinal is the column's cursor offset and is one less than its bind index.
         * The true flag marks INFO_ID as the primary key.
         */
        public final static Property InfoId = new Property(0, String.class, "infoId", true, "INFO_ID");
        public final static Property ClassId = new Property(1, String.class, "classId", false, "CLASS_ID");
        public final static Property OrgId = new Property(2, String.class, "orgId", false, "ORG_ID");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property HomeworkTitle = new Property(4, String.class, "homeworkTitle", false, "HOMEWORK_TITLE");
        public final static Property HomeWorkContent = new Property(5, String.class, "homeWorkContent", false, "HOME_WORK_CONTENT");
        public final static Property lastModifyTime = new Property(6, String.class, "lastModifyTime", false, "LAST_MODIFY_TIME");
        public final static Property UserId = new Property(7, String.class, "userId", false, "USER_ID");
    };


    public SchoolBroadcastDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing; with false, SQLite reports an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'SCHOOL_BROADCAST' (" +
                "'INFO_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: infoId
                "'CLASS_ID' TEXT," + // 1: classId
                "'ORG_ID' TEXT," + // 2: orgId
                "'USER_NAME' TEXT," + // 3: userName
                "'HOMEWORK_TITLE' TEXT," + // 4: homeworkTitle
                "'HOME_WORK_CONTENT' TEXT," + // 5: homeWorkContent
                "'LAST_MODIFY_TIME' TEXT," + // 6: lastModifyTime
                "'USER_ID' TEXT);"); // 7: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SCHOOL_BROADCAST'";
        db.execSQL(sql);
    }

    @Override
    public Object getKey(Object entity) {
        return keyOf((Homework) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((Homework) entity, rowId);
    }

    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first entity column at the given offset and turns SQL NULL into a
        // Java null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public String keyOf(Homework entity) {
        // Null-safe, so asking for the key of a null entity yields null rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    protected String updateKeyAfterInsert(Homework entity, long rowId) {
        return entity.getId();
    }

    protected void bindValues(SQLiteStatement stmt, Homework entity) {
        // Clearing first matters when the statement is reused: a field skipped because it is null
        // would otherwise keep the value bound for the previous entity.
        stmt.clearBindings();
 
        String infoId = entity.getId();
        // An unbound parameter is NULL in SQLite. A null id therefore leaves INFO_ID NULL, and the
        // NOT NULL primary key rejects that row.
        if (infoId != null) {
            stmt.bindString(1, infoId);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }
 
        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(3, orgId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String homeworkTitle = entity.getTitle();
        if (homeworkTitle != null) {
            stmt.bindString(5, homeworkTitle);
        }
 
        String homeWorkContent = entity.getContent();
        if (homeWorkContent != null) {
            stmt.bindString(6, homeWorkContent);
        }
 
        String lastModifyTime = entity.getLastModifyTime();
        if (lastModifyTime != null) {
            stmt.bindString(7, lastModifyTime);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Homework) entity);
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, so the base class treats Homework rows as updatable.
        return true;
    }
    
    /**
     * Offset is the cursor column where this entity's columns begin, so rows can be read from
     * wider queries. With offset 3, for example, the key comes from column 3 and userId from
     * column 10.
     */
    public Homework buildEntity(Cursor cursor, int offset) {
        Homework entity = new Homework(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // infoId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orgId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // homeworkTitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // homeWorkContent
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lastModifyTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // userId
        );
        return entity;
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        return buildEntity(cursor, offset);
    }

    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Overwrites every field of an existing instance in place instead of allocating a new one,
        // using the same offsets and null handling as buildEntity.
        Homework entity = (Homework) object;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastModifyTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

}
