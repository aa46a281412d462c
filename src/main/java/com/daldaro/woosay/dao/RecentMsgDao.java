package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import a.a.a.g;

/**
 * DAO for table "RECENT_MSG".
*/
public class RecentMsgDao extends a.a.a.a_2 {

    public static final String TABLENAME = "RECENT_MSG";

    /**
     * Properties of entity RecentMsg.
     */
    public static class Properties {
        /**
         * The leading numbers are column positions. They match the createTable order and the
         * readEntity offsets, and they equal the bindValues indices minus one.
         */
        public final static g Account = new g(0, String.class, "account", true, "ACCOUNT");
        public final static g UserPhotoUrl = new g(1, String.class, "userPhotoUrl", false, "USER_PHOTO_URL");
        public final static g UserName = new g(2, String.class, "userName", false, "USER_NAME");
        public final static g IsOwn = new g(3, int.class, "isOwn", false, "IS_OWN");
        public final static g Msg = new g(4, String.class, "msg", false, "MSG");
        public final static g Time = new g(5, String.class, "time", false, "TIME");
        public final static g UnReadCount = new g(6, int.class, "unReadCount", false, "UN_READ_COUNT");
        public final static g IsGroup = new g(7, int.class, "isGroup", false, "IS_GROUP");
    }


    public RecentMsgDao(a.a.a.b.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ACCOUNT is the key. USER_NAME and the four integer columns are NOT NULL, so bindValues
        // and readEntity handle them without null checks.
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

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    public String getKey(RecentMsg entity) {
        if(entity != null) {
            return entity.getAccount();
        } else {
            return null;
        }
    }

    @Override
    public Object a(Object entity) {
        return getKey((RecentMsg) entity);
    }

    /**
     * rowId is ignored because the key is the text ACCOUNT.
     */
    protected String getKeyWithRowId(RecentMsg entity, long rowId) {
        return entity.getAccount();
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return getKeyWithRowId((RecentMsg) entity, rowId);
    }
    
    @Override
    protected boolean a() {
        return true;
    }
    
    protected void bindValues(SQLiteStatement stmt, RecentMsg entity) {
        // Clearing first makes each null field left unbound go in as NULL instead of the previous
        // row's value.
        stmt.clearBindings();
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(1, account);
        }
 
        String userPhotoUrl = entity.getUserPhotoUrl();
        if (userPhotoUrl != null) {
            stmt.bindString(2, userPhotoUrl);
        }
        // userName must be non-null, because bindString does not accept null and the column is NOT
        // NULL.
        stmt.bindString(3, entity.getUserName());
        stmt.bindLong(4, entity.getIsOwn());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
        stmt.bindLong(7, entity.getUnReadCount());
        // isOwn and isGroup are stored as the int values the entity holds, not converted to 1 or 0
        // here. readEntity returns them unchanged.
        stmt.bindLong(8, entity.getIsGroup());
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (RecentMsg) entity);
    }

    public RecentMsg readEntity(Cursor cursor, int offset) {
        // userName is read without an isNull check because its column cannot hold NULL.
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

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }
    
}
