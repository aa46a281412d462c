/*
 * greenDAO mapping between AIDLShareData entities and the AIDLSHARE_DATA table. The table is keyed
 * by a text KEY and holds a nullable VALUE_IS_REMIND flag stored as an integer. createTable and
 * dropTable manage the schema. bindValues writes an entity into a prepared statement, and the
 * readEntity and readKey methods rebuild values from a cursor row starting at a given offset.
 * Column position 0 is the key and 1 is the flag; Properties, the CREATE statement, the bind
 * indices and the cursor offsets must all keep that order.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "AIDLSHARE_DATA".
*/
public class AIDLShareDataDao extends AbstractDao<AIDLShareData, String> {

    public static final String TABLENAME = "AIDLSHARE_DATA";

    /**
     * Properties of entity AIDLShareData.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        /**
         * Position 1; the entity exposes it through getFlag and setFlag.
         */
        public final static Property Flag = new Property(1, Boolean.class, "valueIsRemind", false, "VALUE_IS_REMIND");
    };


    public AIDLShareDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table is a no-op instead of an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'AIDLSHARE_DATA' (" + //
                "'KEY' TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "'VALUE_IS_REMIND' INTEGER);"); // 1: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AIDLSHARE_DATA'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AIDLShareData entity) {
        // The statement can be reused between entities, so bindings are cleared first; a null
        // field then stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        Boolean flag = entity.getFlag();
        if (flag != null) {
            // The Boolean is stored as 1 or 0; a null flag leaves the column NULL.
            stmt.bindLong(2, flag ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset lets the key be read from a row whose entity columns do not start at column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AIDLShareData readEntity(Cursor cursor, int offset) {
        AIDLShareData entity = new AIDLShareData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0 // flag
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(AIDLShareData entity, long rowId) {
        // The primary key is the text KEY, so the SQLite row id is ignored and the entity's own
        // key is returned.
        return entity.getKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AIDLShareData entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, AIDLShareData entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Fills an existing entity in place, overwriting both fields, including with null when the
        // columns are NULL.
        entity.setFlag(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
    }

}
