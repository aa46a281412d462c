package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import a.a.a.g;

/**
 * DAO for table "FRIEND".
*/
public class FriendDao extends a.a.a.a_2 {

    public static final String TABLENAME = "FRIEND";

    /**
     * Properties of entity Friend.
     */
    public static class Properties {
        /**
         * The leading numbers are column positions. They match the column order in createTable and
         * the readEntity offsets, and they equal the bindValues indices minus one.
         */
        public final static g UserId = new g(0, String.class, "userId", true, "USER_ID");
        public final static g UserPhotoUrl = new g(1, String.class, "userPhotoUrl", false, "USER_PHOTO_URL");
        public final static g UserName = new g(2, String.class, "userName", false, "USER_NAME");
        public final static g ClassId = new g(3, String.class, "classId", false, "CLASS_ID");
        public final static g ClassName = new g(4, String.class, "className", false, "CLASS_NAME");
        public final static g ClassStyle = new g(5, String.class, "classStyle", false, "CLASS_STYLE");
        public final static g UserAccount = new g(6, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static g LastModifyTime = new g(7, String.class, "lastModifyTime", false, "LAST_MODIFY_TIME");
        public final static g IsChecked = new g(8, boolean.class, "isChecked", false, "IS_CHECKED");
        public final static g UnReadCount = new g(9, int.class, "unReadCount", false, "UN_READ_COUNT");
        public final static g IsSelect = new g(10, boolean.class, "isSelect", false, "IS_SELECT");
        public final static g IsActive = new g(11, Boolean.class, "isActive", false, "IS_ACTIVE");
    }


    public FriendDao(a.a.a.b.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so a repeat call with ifNotExists
        // true does not fail on an existing index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Keep this column order in step with bindValues (1-based indices) and readEntity (0-based
        // offsets). USER_ID is the only key and must be non-null.
        db.execSQL("CREATE TABLE " + constraint + "'FRIEND' (" + //
                "'USER_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "'USER_PHOTO_URL' TEXT," + // 1: userPhotoUrl
                "'USER_NAME' TEXT," + // 2: userName
                "'CLASS_ID' TEXT," + // 3: classId
                "'CLASS_NAME' TEXT," + // 4: className
                "'CLASS_STYLE' TEXT," + // 5: classStyle
                "'USER_ACCOUNT' TEXT," + // 6: userAccount
                "'LAST_MODIFY_TIME' TEXT," + // 7: lastModifyTime
                "'IS_CHECKED' INTEGER NOT NULL ," + // 8: isChecked
                "'UN_READ_COUNT' INTEGER NOT NULL ," + // 9: unReadCount
                "'IS_SELECT' INTEGER NOT NULL ," + // 10: isSelect
                "'IS_ACTIVE' INTEGER);"); // 11: isActive
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_FRIEND_USER_ACCOUNT ON FRIEND (USER_ACCOUNT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FRIEND'";
        db.execSQL(sql);
    }

    public String readKey(Cursor cursor, int offset) {
        // USER_ID is the first column, so the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    public String getKey(Friend entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public Object a(Object entity) {
        return getKey((Friend) entity);
    }

    /**
     * rowId is ignored because the key is the text USER_ID, not SQLite's rowid.
     */
    protected String getKeyWithRowId(Friend entity, long rowId) {
        return entity.getUserId();
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return getKeyWithRowId((Friend) entity, rowId);
    }
    
    @Override
    protected boolean a() {
        return true;
    }
    
    protected void bindValues(SQLiteStatement stmt, Friend entity) {
        // Bindings stay on a reused statement. Clearing them first makes every null field left
        // unbound below go in as NULL instead of the previous row's value.
        stmt.clearBindings();
 
        // A null userId leaves parameter 1 NULL, which the PRIMARY KEY NOT NULL column rejects.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String userPhotoUrl = entity.getUserPhotoUrl();
        if (userPhotoUrl != null) {
            stmt.bindString(2, userPhotoUrl);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(4, classId);
        }
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(5, className);
        }
 
        String classStyle = entity.getClassStyle();
        if (classStyle != null) {
            stmt.bindString(6, classStyle);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(7, userAccount);
        }
 
        String lastModifyTime = entity.getLastModifyTime();
        if (lastModifyTime != null) {
            stmt.bindString(8, lastModifyTime);
        }
        // Booleans are stored as 1 or 0, and readEntity treats any nonzero value as true.
        stmt.bindLong(9, entity.isChecked() ? 1L: 0L);
        stmt.bindLong(10, entity.getUnReadCount());
        stmt.bindLong(11, entity.isSelect() ? 1L: 0L);
 
        // A null isActive stays unbound and is stored as NULL, which readEntity turns back into
        // null.
        Boolean isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(12, isActive ? 1L: 0L);
        }
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Friend) entity);
    }

    /**
     * offset lets the Friend columns start partway through a wider row. The columns are read at
     * offset + 0 through offset + 11.
     */
    public Friend readEntity(Cursor cursor, int offset) {
        Friend entity = new Friend( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userPhotoUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // classId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // className
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // classStyle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userAccount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lastModifyTime
            cursor.getShort(offset + 8) != 0, // isChecked
            cursor.getInt(offset + 9), // unReadCount
            cursor.getShort(offset + 10) != 0, // isSelect
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0 // isActive
        );
        return entity;
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }
    
}
