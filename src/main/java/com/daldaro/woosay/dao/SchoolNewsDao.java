/*
 * Maps SchoolNews entities to and from the SCHOOL_NEWS SQLite table for greenDAO. bindValues
 * writes an entity's fourteen strings into a prepared statement, the two readEntity methods turn a
 * cursor row back into an entity, and readKey and getKey supply the text primary key. Column
 * position is the contract that ties them together: the Properties ordinals, the createTable
 * column order, the bind indexes (ordinal plus one) and the cursor offsets (offset plus ordinal)
 * must all change together when a column is added or moved. Keys always come from the entity
 * itself, never from SQLite's rowid.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SCHOOL_NEWS". School news; the columns are those MigrationScripts creates for
 * version 1006.
 */
public class SchoolNewsDao extends AbstractDao<SchoolNews, String> {

    /**
     * Name the base class uses for its queries; createTable and dropTable spell the same name
     * inline, so a rename has to touch all three.
     */
    public static final String TABLENAME = "SCHOOL_NEWS";

    /**
     * Properties of entity SchoolNews. The ordinals are the column order of createTable.
     */
    public static class Properties {
        /**
         * The only property with the primary-key flag (fourth argument true); its String type
         * matches the DAO's key type.
         */
        public final static Property newsid = new Property(0, String.class, "newsid", true, "NEWSID");
        public final static Property userName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property newsTitle = new Property(2, String.class, "newsTitle", false, "NEWS_TITLE");
        /**
         * Property and column keep this exact spelling, so queries have to use NEWS_CONTANT as
         * written.
         */
        public final static Property newsContant = new Property(3, String.class, "newsContant", false, "NEWS_CONTANT");
        public final static Property pictureUrls = new Property(4, String.class, "pictureUrls", false, "PICTURE_URLS");
        public final static Property orgid = new Property(5, String.class, "orgid", false, "ORGID");
        public final static Property lookcount = new Property(6, String.class, "lookcount", false, "LOOKCOUNT");
        public final static Property detailUrl = new Property(7, String.class, "detailUrl", false, "DETAIL_URL");
        public final static Property addUserId = new Property(8, String.class, "addUserId", false, "ADD_USER_ID");
        /**
         * Stored as TEXT, so ordering by it is lexical; that matches time order only if every
         * value has the same fixed-width format.
         */
        public final static Property lastModifyTime = new Property(9, String.class, "lastModifyTime", false, "LAST_MODIFY_TIME");
        /**
         * Counts and flags from here on are TEXT, so ordering by them compares strings; for
         * example "10" sorts before "9".
         */
        public final static Property sayGoodCount = new Property(10, String.class, "sayGoodCount", false, "SAY_GOOD_COUNT");
        public final static Property isSay = new Property(11, String.class, "isSay", false, "IS_SAY");
        public final static Property isTop = new Property(12, String.class, "isTop", false, "IS_TOP");
        public final static Property isOwnSayGood = new Property(13, String.class, "isOwnSayGood", false, "IS_OWN_SAY_GOOD");
    }

    /**
     * Passes the table config and the owning session straight to AbstractDao; this class keeps no
     * state of its own.
     */
    public SchoolNewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS 'SCHOOL_NEWS', so
        // running it on an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except NEWSID accepts NULL, which fits bindValues leaving a parameter
        // unbound whenever its field is null.
        db.execSQL("CREATE TABLE " + constraint + "'SCHOOL_NEWS' (" + //
                "'NEWSID' TEXT PRIMARY KEY NOT NULL ," + // 0: newsid
                "'USER_NAME' TEXT," + // 1: userName
                "'NEWS_TITLE' TEXT," + // 2: newsTitle
                "'NEWS_CONTANT' TEXT," + // 3: newsContant
                "'PICTURE_URLS' TEXT," + // 4: pictureUrls
                "'ORGID' TEXT," + // 5: orgid
                "'LOOKCOUNT' TEXT," + // 6: lookcount
                "'DETAIL_URL' TEXT," + // 7: detailUrl
                "'ADD_USER_ID' TEXT," + // 8: addUserId
                "'LAST_MODIFY_TIME' TEXT," + // 9: lastModifyTime
                "'SAY_GOOD_COUNT' TEXT," + // 10: sayGoodCount
                "'IS_SAY' TEXT," + // 11: isSay
                "'IS_TOP' TEXT," + // 12: isTop
                "'IS_OWN_SAY_GOOD' TEXT);"); // 13: isOwnSayGood
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SCHOOL_NEWS'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SchoolNews entity) {
        // The statement is reused across entities and a null field skips its bind, so without
        // clearing, that parameter would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        String newsid = entity.getNewsid();
        if (newsid != null) {
            // Bind indexes are 1-based, so each one is the Properties ordinal plus one; newsid
            // (ordinal 0) goes to 1. A null newsid stays unbound and the insert fails the NOT NULL
            // constraint on the key.
            stmt.bindString(1, newsid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String newsTitle = entity.getNewsTitle();
        if (newsTitle != null) {
            stmt.bindString(3, newsTitle);
        }

        String newsContant = entity.getNewsContant();
        if (newsContant != null) {
            stmt.bindString(4, newsContant);
        }

        String pictureUrls = entity.getPictureUrls();
        if (pictureUrls != null) {
            stmt.bindString(5, pictureUrls);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(6, orgid);
        }

        String lookcount = entity.getLookcount();
        if (lookcount != null) {
            stmt.bindString(7, lookcount);
        }

        String detailUrl = entity.getDetailUrl();
        if (detailUrl != null) {
            stmt.bindString(8, detailUrl);
        }

        String addUserId = entity.getAddUserId();
        if (addUserId != null) {
            stmt.bindString(9, addUserId);
        }

        String lastModifyTime = entity.getLastModifyTime();
        if (lastModifyTime != null) {
            stmt.bindString(10, lastModifyTime);
        }

        String sayGoodCount = entity.getSayGoodCount();
        if (sayGoodCount != null) {
            stmt.bindString(11, sayGoodCount);
        }

        String isSay = entity.getIsSay();
        if (isSay != null) {
            stmt.bindString(12, isSay);
        }

        String isTop = entity.getIsTop();
        if (isTop != null) {
            stmt.bindString(13, isTop);
        }

        String isOwnSayGood = entity.getIsOwnSayGood();
        if (isOwnSayGood != null) {
            // 14 is the last ordinal (13) plus one; a new column needs a matching bind after this
            // one.
            stmt.bindString(14, isOwnSayGood);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key is its first
        // column, ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SchoolNews readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with offset 0, newsid is column 0 and
        // isOwnSayGood is column 13, so the constructor arguments must follow that same order. A
        // NULL column yields null rather than an empty string.
        SchoolNews entity = new SchoolNews( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // newsid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // newsTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // newsContant
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pictureUrls
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orgid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lookcount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // detailUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // addUserId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lastModifyTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sayGoodCount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isSay
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // isTop
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // isOwnSayGood
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SchoolNews entity, int offset) {
        // Refreshes an existing entity in place using the same column mapping as the constructing
        // readEntity; a NULL column overwrites the field with null instead of leaving the old
        // value.
        entity.setNewsid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNewsTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNewsContant(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPictureUrls(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrgid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLookcount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDetailUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLastModifyTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSayGoodCount(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsSay(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsTop(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsOwnSayGood(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected String updateKeyAfterInsert(SchoolNews entity, long rowId) {
        // The key is the entity's own newsid, so the rowId SQLite reports is ignored.
        return entity.getNewsid();
    }

    @Override
    public String getKey(SchoolNews entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getNewsid();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update stored rows of this entity by its key.
        return true;
    }

}
