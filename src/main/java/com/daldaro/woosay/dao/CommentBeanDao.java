/*
 * Maps CommentBean objects to the COMMENT_BEAN SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. bindValues writes the nine fields into a prepared
 * statement in column order, and the two readEntity methods read the same nine columns back from a
 * cursor at a given offset. The text column SPLEND_ID is the key, so the key methods return the
 * bean's splendId and never the SQLite rowid. The nullable text and integer columns round-trip
 * null, while AGREE_USER_NAMES and IS_AGREE always hold a value.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class CommentBeanDao extends AbstractDao {

    public static final String TABLENAME = "COMMENT_BEAN";

    /**
     * Properties of entity CommentBean, one per column.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position: bindValues binds at parameter ordinal + 1, and
         * readEntity reads offset + ordinal.
         */
        public final static Property splendId = new Property(0, String.class, "splendId", true, "SPLEND_ID");
        public final static Property agreeUserIds = new Property(1, String.class, "agreeUserIds", false, "AGREE_USER_IDS");
        public final static Property isUpload = new Property(2, String.class, "isUpload", false, "IS_UPLOAD");
        public final static Property agreeUserNames = new Property(3, String.class, "agreeUserNames", false, "AGREE_USER_NAMES");
        public final static Property classid = new Property(4, String.class, "classid", false, "CLASSID");
        public final static Property viewData = new Property(5, String.class, "viewData", false, "VIEW_DATA");
        public final static Property isAgree = new Property(6, boolean.class, "isAgree", false, "IS_AGREE");
        /**
         * Declared with Integer.class so agreeNum and lookCount can stay null through the DAO.
         */
        public final static Property agreeNum = new Property(7, Integer.class, "agreeNum", false, "AGREE_NUM");
        public final static Property lookCount = new Property(8, Integer.class, "lookCount", false, "LOOK_COUNT");
    };


    public CommentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AGREE_USER_NAMES and IS_AGREE are NOT NULL, which is why bindValues binds them
        // unconditionally and readEntity reads them without an isNull check. SPLEND_ID is NOT NULL
        // as the primary key.
        db.execSQL("CREATE TABLE " + constraint + "'COMMENT_BEAN' (" +
                "'SPLEND_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: splendId
                "'AGREE_USER_IDS' TEXT," + // 1: agreeUserIds
                "'IS_UPLOAD' TEXT," + // 2: isUpload
                "'AGREE_USER_NAMES' TEXT NOT NULL ," + // 3: agreeUserNames
                "'CLASSID' TEXT," + // 4: classid
                "'VIEW_DATA' TEXT," + // 5: viewData
                "'IS_AGREE' INTEGER NOT NULL ," + // 6: isAgree
                "'AGREE_NUM' INTEGER," + // 7: agreeNum
                "'LOOK_COUNT' INTEGER);"); // 8: lookCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COMMENT_BEAN'";
        db.execSQL(sql);
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((CommentBean) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((CommentBean) entity, rowId);
    }

    public String readKey(Cursor cursor, int offset) {
        // A NULL key column yields null instead of a string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public String getKey(CommentBean entity) {
        if(entity != null) {
            return entity.getSplendId();
        } else {
            return null;
        }
    }

    /**
     * The key is text supplied by the bean, so the rowId from the insert is not used.
     */
    protected String updateKeyAfterInsert(CommentBean entity, long rowId) {
        return entity.getSplendId();
    }

    protected void bindValues(SQLiteStatement stmt, CommentBean entity) {
        // Clearing first keeps a reused statement from carrying the previous bean's values. Any
        // field skipped below because it is null stays unbound and is stored as NULL.
        stmt.clearBindings();
 
        String splendId = entity.getSplendId();
        if (splendId != null) {
            stmt.bindString(1, splendId);
        }
 
        String agreeUserIds = entity.getAgreeUserIds();
        if (agreeUserIds != null) {
            stmt.bindString(2, agreeUserIds);
        }
 
        String isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindString(3, isUpload);
        }
        // Android's SQLiteStatement.bindString rejects a null value with IllegalArgumentException,
        // so agreeUserNames must be set before an insert or update.
        stmt.bindString(4, entity.getAgreeUserNames());
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(5, classid);
        }
 
        String viewData = entity.getViewData();
        if (viewData != null) {
            stmt.bindString(6, viewData);
        }
        // Example: isAgree true stores 1 and false stores 0.
        stmt.bindLong(7, entity.isAgree() ? 1L: 0L);
 
        Integer agreeNum = entity.getAgreeNum();
        if (agreeNum != null) {
            // The Integer is unboxed and widened to long; for example, agreeNum 12 binds 12L.
            stmt.bindLong(8, agreeNum);
        }
 
        Integer lookCount = entity.getLookCount();
        if (lookCount != null) {
            stmt.bindLong(9, lookCount);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (CommentBean) entity);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    public CommentBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor order, which here equals the column order 0 to 8.
        // AGREE_NUM and LOOK_COUNT go through the isNull check, so a NULL column gives a null
        // Integer and a stored 5 gives Integer 5.
        CommentBean entity = new CommentBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // splendId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // agreeUserIds
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isUpload
            cursor.getString(offset + 3), // agreeUserNames
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // viewData
            cursor.getShort(offset + 6) != 0, // isAgree
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // agreeNum
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // lookCount
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Refills an existing bean in place, using the same column mapping as the
        // constructor-based readEntity.
        CommentBean entity = (CommentBean) object;
        entity.setSplendId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAgreeUserIds(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsUpload(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAgreeUserNames(cursor.getString(offset + 3));
        entity.setClassid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setViewData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // IS_AGREE counts as true when nonzero, matching the 1 or 0 written by bindValues.
        entity.setAgree(cursor.getShort(offset + 6) != 0);
        entity.setAgreeNum(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLookCount(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }

}
