/*
 * Maps Friend objects to rows of the FRIEND table through greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, bindValues writes an entity's fields into a prepared statement, and
 * the two readEntity methods read a cursor row back, either into a new Friend or into an existing
 * one. The Properties ordinals, the CREATE TABLE column order, the 1-based statement bind indexes
 * and the cursor offsets all describe the same twelve columns, so a column that is added or moved
 * must change in all four places. The key is the string USER_ID, not a SQLite row id.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FRIEND".
*/
public class FriendDao extends AbstractDao {

    public static final String TABLENAME = "FRIEND";

    /**
     * Properties of entity Friend.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true marks USER_ID as the entity key. Ordinals match
         * cursor offsets, so ordinal n is read at offset + n.
         */
        public final static Property userId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property UserPhotoUrl = new Property(1, String.class, "userPhotoUrl", false, "USER_PHOTO_URL");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property classId = new Property(3, String.class, "classId", false, "CLASS_ID");
        public final static Property ClassName = new Property(4, String.class, "className", false, "CLASS_NAME");
        public final static Property ClassStyle = new Property(5, String.class, "classStyle", false, "CLASS_STYLE");
        public final static Property userAccount = new Property(6, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property LastModifyTime = new Property(7, String.class, "lastModifyTime", false, "LAST_MODIFY_TIME");
        public final static Property IsChecked = new Property(8, boolean.class, "isChecked", false, "IS_CHECKED");
        public final static Property UnReadCount = new Property(9, int.class, "unReadCount", false, "UN_READ_COUNT");
        public final static Property IsSelect = new Property(10, boolean.class, "isSelect", false, "IS_SELECT");
        public final static Property IsActive = new Property(11, Boolean.class, "isActive", false, "IS_ACTIVE");
    }


    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on both the table statement and the index statement, so calling
        // with true on an existing schema fails on neither.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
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
        // SQLite drops a table's indexes along with it, so IDX_FRIEND_USER_ACCOUNT needs no
        // separate statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FRIEND'";
        db.execSQL(sql);
    }

    /**
     * Reads only the key column at the row's offset; a NULL column gives null instead of a string.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    public String getKey(Friend entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((Friend) entity);
    }

    /**
     * The rowId that SQLite assigned is ignored because the key is the userId the entity already
     * holds.
     */
    protected String getKeyWithRowId(Friend entity, long rowId) {
        return entity.getUserId();
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return getKeyWithRowId((Friend) entity, rowId);
    }
    
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    protected void bindValues(SQLiteStatement stmt, Friend entity) {
        // Clearing first matters because null fields are skipped below; without it, a value bound
        // for an earlier row would stay in that slot and be written again.
        stmt.clearBindings();
 
        // userId goes to a NOT NULL primary key, so an entity with a null userId leaves slot 1
        // unbound and SQLite rejects the insert.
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
        // Flags and counts are always bound: true becomes 1 and false becomes 0, so a checked
        // entity puts 1 in IS_CHECKED.
        stmt.bindLong(9, entity.isChecked() ? 1L: 0L);
        stmt.bindLong(10, entity.getUnReadCount());
        stmt.bindLong(11, entity.isSelect() ? 1L: 0L);
 
        // isActive is the only nullable flag; leaving slot 12 unbound stores NULL, which
        // readEntity turns back into null rather than false.
        Boolean isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(12, isActive ? 1L: 0L);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Friend) entity);
    }

    /**
     * Builds a fresh Friend from the row starting at offset. With offset 0, column 8 holding 1
     * gives getShort 1, and 1 != 0 makes isChecked true. String columns and IS_ACTIVE are tested
     * for NULL first, while the NOT NULL integer columns are read directly.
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

    /**
     * Refills an existing Friend from the row instead of allocating a new one. It must read the
     * same offsets as the other readEntity so that both give equal results.
     */
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        Friend entity = (Friend) object;
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserPhotoUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClassId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClassName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClassStyle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserAccount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastModifyTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsChecked(cursor.getShort(offset + 8) != 0);
        entity.setUnReadCount(cursor.getInt(offset + 9));
        entity.setIsSelect(cursor.getShort(offset + 10) != 0);
        entity.setIsActive(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
    }

}
