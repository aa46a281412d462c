/*
 * Maps GroupMember objects, each a group id paired with a receiver user id, to rows of the
 * GROUP_MEMBER table through greenDAO's AbstractDao. The table has no primary key, so every key
 * method returns null and rows cannot be told apart by key. Nothing in the schema stops the same
 * pair from being stored twice.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GROUP_MEMBER".
*/
public class GroupMemberDao extends AbstractDao {

    public static final String TABLENAME = "GROUP_MEMBER";

    /**
     * Properties of entity GroupMember.
     */
    public static class Properties {
        public final static Property groupId = new Property(0, String.class, "groupId", false, "GROUP_ID");
        public final static Property receiverUserId = new Property(1, String.class, "receiverUserId", false, "RECEIVER_USER_ID");
    }


    public GroupMemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both columns allow NULL and carry no constraint or index.
        db.execSQL("CREATE TABLE " + constraint + "'GROUP_MEMBER' (" + //
                "'GROUP_ID' TEXT," + // 0: groupId
                "'RECEIVER_USER_ID' TEXT);"); // 1: receiverUserId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GROUP_MEMBER'";
        db.execSQL(sql);
    }

    /**
     * Always null because the table defines no key column to read.
     */
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    public Void getKey(GroupMember entity) {
        return null;
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((GroupMember) entity);
    }

    /**
     * Returns null whatever rowId SQLite assigned, so the row id is not kept as a key.
     */
    protected Void getKeyWithRowId(GroupMember entity, long rowId) {
        return null;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return getKeyWithRowId((GroupMember) entity, rowId);
    }
    
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    protected void bindValues(SQLiteStatement stmt, GroupMember entity) {
        // Clearing first stops a value from an earlier bind staying in a slot that is skipped
        // below when a field is null.
        stmt.clearBindings();
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }
 
        String receiverUserId = entity.getReceiverUserId();
        if (receiverUserId != null) {
            stmt.bindString(2, receiverUserId);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (GroupMember) entity);
    }

    /**
     * The columns at offset + 0 and offset + 1 follow the column order in createTable; a NULL
     * column becomes a null field.
     */
    public GroupMember readEntity(Cursor cursor, int offset) {
        GroupMember entity = new GroupMember( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // groupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // receiverUserId
        );
        return entity;
    }

    /**
     * Fills an existing GroupMember from the same two columns that the other readEntity reads.
     */
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        GroupMember entity = (GroupMember) object;
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setReceiverUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

}
