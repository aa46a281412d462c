/*
 * Maps RecentMsg objects to rows of the RECENT_MSG table through greenDAO's AbstractDao, keyed by
 * the string ACCOUNT. Four columns besides the key are NOT NULL and always bound. Some column
 * names differ from the accessors that fill them: USER_NAME holds getName, MSG holds getMessage,
 * UN_READ_COUNT holds getUnreadCount and IS_GROUP holds getMsgType. bindValues, both readEntity
 * methods and createTable share one eight-column order.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "RECENT_MSG".
*/
public class RecentMsgDao extends AbstractDao {

    public static final String TABLENAME = "RECENT_MSG";

    /**
     * Properties of entity RecentMsg.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true makes ACCOUNT the key, and ordinal n is read at
         * the row offset plus n.
         */
        public final static Property Account = new Property(0, String.class, "account", true, "ACCOUNT");
        public final static Property UserPhotoUrl = new Property(1, String.class, "userPhotoUrl", false, "USER_PHOTO_URL");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property IsOwn = new Property(3, int.class, "isOwn", false, "IS_OWN");
        public final static Property Msg = new Property(4, String.class, "msg", false, "MSG");
        public final static Property time = new Property(5, String.class, "time", false, "TIME");
        public final static Property UnReadCount = new Property(6, int.class, "unReadCount", false, "UN_READ_COUNT");
        public final static Property IsGroup = new Property(7, int.class, "isGroup", false, "IS_GROUP");
    }


    public RecentMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_NAME is TEXT NOT NULL, so every row must carry a name; the three integer columns
        // are NOT NULL as well.
        db.execSQL("CREATE TABLE " + constraint + "'RECENT_MSG' (" + //
                "'ACCOUNT' TEXT PRIMARY KEY NOT NULL ," + // 0: account
                "'USER_PHOTO_URL' TEXT," + // 1: userPhotoUrl
                "'USER_NAME' TEXT NOT NULL ," + // 2: userName
                "'IS_OWN' INTEGER NOT NULL ," + // 3: isOwn
                "'MSG' TEXT," + // 4: msg
                "'TIME' TEXT," + // 5: time
                "'UN_READ_COUNT' INTEGER NOT NULL ," + // 6: unReadCount
                "'IS_GROUP' INTEGER NOT NULL );"); // 7: isGroup
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'RECENT_MSG'";
        db.execSQL(sql);
    }

    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    public String getKey(RecentMsg entity) {
        if(entity != null) {
            return entity.getAccount();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((RecentMsg) entity);
    }

    /**
     * The account the entity already holds is its key, so the SQLite row id is ignored.
     */
    protected String getKeyWithRowId(RecentMsg entity, long rowId) {
        return entity.getAccount();
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return getKeyWithRowId((RecentMsg) entity, rowId);
    }
    
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    protected void bindValues(SQLiteStatement stmt, RecentMsg entity) {
        // Clearing first keeps a value from an earlier row out of any slot that a null msg, time
        // or photo URL leaves unbound.
        stmt.clearBindings();
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(1, account);
        }
 
        String userPhotoUrl = entity.getPhotoUrl();
        if (userPhotoUrl != null) {
            stmt.bindString(2, userPhotoUrl);
        }
        // The name is bound without a null check. Android's bindString throws
        // IllegalArgumentException on null, so getName must return a string before any insert or
        // update.
        stmt.bindString(3, entity.getName());
        // The integer fields are bound with no null case, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getIsOwn());
 
        String msg = entity.getMessage();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
        stmt.bindLong(7, entity.getUnreadCount());
        // The message type is what fills IS_GROUP, slot 8, and readEntity returns it through
        // setMsgType.
        stmt.bindLong(8, entity.getMsgType());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (RecentMsg) entity);
    }

    /**
     * Reads userName at offset + 2 with no NULL test, relying on the NOT NULL column. The three
     * int columns are read the same way, while account, photo URL, msg and time become null when
     * their column is NULL.
     */
    public RecentMsg readEntity(Cursor cursor, int offset) {
        RecentMsg entity = new RecentMsg( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // account
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userPhotoUrl
            cursor.getString(offset + 2), // userName
            cursor.getInt(offset + 3), // isOwn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // time
            cursor.getInt(offset + 6), // unReadCount
            cursor.getInt(offset + 7) // isGroup
        );
        return entity;
    }

    /**
     * Refills an existing RecentMsg, pairing each column with the setter that matches the getter
     * bindValues used; for example, IS_GROUP goes back through setMsgType.
     */
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        RecentMsg entity = (RecentMsg) object;
        entity.setAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPhotoUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        entity.setIsOwn(cursor.getInt(offset + 3));
        entity.setMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUnreadCount(cursor.getInt(offset + 6));
        entity.setMsgType(cursor.getInt(offset + 7));
    }

}
