/*
 * Maps ChatBean objects to rows of CHAT_BEAN through greenDAO's AbstractDao, keyed by a Long id.
 * createTable and dropTable manage the schema; bindValues writes an entity into a prepared
 * statement, the two readEntity methods read a cursor row back, and updateKeyAfterInsert stores
 * the id SQLite gave a new row. All of them rely on one column order, the Property ordinals 0 to
 * 16, so a column added or moved must change in every method at once.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CHAT_BEAN". One row per chat message; rows with sendToGroup hold the copies of
 * one group send, one per receiver.
 */
public class ChatBeanDao extends AbstractDao<ChatBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CHAT_BEAN";

    /**
     * Properties of entity ChatBean. The ordinals are the column order of createTable.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; it is a Long, so a new entity has a null id
         * until it is inserted.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "ID");
        public final static Property msgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property userId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property account = new Property(4, String.class, "account", false, "ACCOUNT");
        public final static Property msg = new Property(5, String.class, "msg", false, "MSG");
        public final static Property time = new Property(6, String.class, "time", false, "TIME");
        /**
         * The three int flags map to NOT NULL INTEGER columns and are bound and read without null
         * checks.
         */
        public final static Property isOwn = new Property(7, int.class, "isOwn", false, "IS_OWN");
        public final static Property isSend = new Property(8, int.class, "isSend", false, "IS_SEND");
        public final static Property isRead = new Property(9, int.class, "isRead", false, "IS_READ");
        /**
         * Booleans are stored as 1 or 0 in INTEGER columns.
         */
        public final static Property isSending = new Property(10, boolean.class, "isSending", false, "IS_SENDING");
        public final static Property sendToGroup = new Property(11, boolean.class, "sendToGroup", false, "SEND_TO_GROUP");
        /**
         * A Long, unlike the int flags, so it may be null and maps to a nullable column.
         */
        public final static Property sendTime = new Property(12, Long.class, "sendTime", false, "SEND_TIME");
        public final static Property ownPhotoUrl = new Property(13, String.class, "ownPhotoUrl", false, "OWN_PHOTO_URL");
        public final static Property localImage = new Property(14, String.class, "localImage", false, "LOCAL_IMAGE");
        public final static Property localVoice = new Property(15, String.class, "localVoice", false, "LOCAL_VOICE");
        public final static Property localVoiceTime = new Property(16, String.class, "localVoiceTime", false, "LOCAL_VOICE_TIME");
    }

    public ChatBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, a second call on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor positions readEntity uses; AUTOINCREMENT makes SQLite
        // hand out ids that are never reused, even after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "'CHAT_BEAN' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'MSG_ID' TEXT," + // 1: msgId
                "'USER_ID' TEXT," + // 2: userId
                "'TYPE' TEXT," + // 3: type
                "'ACCOUNT' TEXT," + // 4: account
                "'MSG' TEXT," + // 5: msg
                "'TIME' TEXT," + // 6: time
                "'IS_OWN' INTEGER NOT NULL ," + // 7: isOwn
                "'IS_SEND' INTEGER NOT NULL ," + // 8: isSend
                "'IS_READ' INTEGER NOT NULL ," + // 9: isRead
                "'IS_SENDING' INTEGER NOT NULL ," + // 10: isSending
                "'SEND_TO_GROUP' INTEGER NOT NULL ," + // 11: sendToGroup
                "'SEND_TIME' INTEGER," + // 12: sendTime
                "'OWN_PHOTO_URL' TEXT," + // 13: ownPhotoUrl
                "'LOCAL_IMAGE' TEXT," + // 14: localImage
                "'LOCAL_VOICE' TEXT," + // 15: localVoice
                "'LOCAL_VOICE_TIME' TEXT);"); // 16: localVoiceTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CHAT_BEAN'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ChatBean entity) {
        // Resets every parameter to NULL first, so a field skipped below because it is null is
        // written as NULL and not as a value bound earlier on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL, so on insert SQLite picks a new id, one above the largest it has
        // issued.
        if (id != null) {
            // Bind positions are 1-based, one above the Property ordinal: id, ordinal 0, goes to
            // position 1, and localVoiceTime, ordinal 16, goes to 17.
            stmt.bindLong(1, id);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(5, account);
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(6, msg);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
        // Primitive ints are always bound, matching the NOT NULL columns.
        stmt.bindLong(8, entity.getIsOwn());
        stmt.bindLong(9, entity.getIsSend());
        stmt.bindLong(10, entity.getIsRead());
        // true binds 1 and false binds 0.
        stmt.bindLong(11, entity.getIsSending() ? 1L: 0L);
        stmt.bindLong(12, entity.getSendToGroup() ? 1L: 0L);

        // Left NULL when absent, so readEntity gives null back rather than a number.
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(13, sendTime);
        }

        String ownPhotoUrl = entity.getOwnPhotoUrl();
        if (ownPhotoUrl != null) {
            stmt.bindString(14, ownPhotoUrl);
        }

        String localImage = entity.getLocalImage();
        if (localImage != null) {
            stmt.bindString(15, localImage);
        }

        String localVoice = entity.getLocalVoice();
        if (localVoice != null) {
            stmt.bindString(16, localVoice);
        }

        String localVoiceTime = entity.getLocalVoiceTime();
        if (localVoiceTime != null) {
            stmt.bindString(17, localVoiceTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, at offset; a NULL id reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatBean readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its Property ordinal, so a row that starts later in a
        // wider cursor still lines up; with offset 0, msgId is column 1. Nullable columns go
        // through isNull first so a NULL becomes null in the entity, while NOT NULL columns are
        // read directly.
        ChatBean entity = new ChatBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // account
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // time
            cursor.getInt(offset + 7), // isOwn
            cursor.getInt(offset + 8), // isSend
            cursor.getInt(offset + 9), // isRead
            cursor.getShort(offset + 10) != 0, // isSending
            cursor.getShort(offset + 11) != 0, // sendToGroup
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // sendTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ownPhotoUrl
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // localImage
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // localVoice
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // localVoiceTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatBean entity, int offset) {
        // Fills an existing object in place, using the same positions and null rules as the
        // constructor call above; every field is overwritten.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsOwn(cursor.getInt(offset + 7));
        entity.setIsSend(cursor.getInt(offset + 8));
        entity.setIsRead(cursor.getInt(offset + 9));
        // Any nonzero value reads as true, not only 1.
        entity.setIsSending(cursor.getShort(offset + 10) != 0);
        entity.setSendToGroup(cursor.getShort(offset + 11) != 0);
        entity.setSendTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setOwnPhotoUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLocalImage(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLocalVoice(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLocalVoiceTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }

    @Override
    protected Long updateKeyAfterInsert(ChatBean entity, long rowId) {
        // Writes the id SQLite assigned into the entity, so it carries its key for later updates
        // and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
