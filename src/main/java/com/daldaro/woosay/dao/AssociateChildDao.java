/*
 * greenDAO mapping between AssociateChild entities and the ASSOCIATE_CHILD table, keyed by
 * USER_ID. The four other string fields become nullable TEXT columns. createTable and dropTable
 * manage the schema. bindValues writes an entity into a prepared statement using 1-based indices.
 * The two readEntity methods and readKey read the same columns from a cursor at 0-based offsets.
 * The ordinals in Properties, the column order in the CREATE statement, the bind indices and the
 * cursor offsets all describe one layout and must change together.
 */
package com.daldaro.woosay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ASSOCIATE_CHILD".
*/
public class AssociateChildDao extends AbstractDao<AssociateChild, String> {

    public static final String TABLENAME = "ASSOCIATE_CHILD";

    /**
     * Properties of entity AssociateChild.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark the primary key; each later ordinal equals the column's
         * position in the table.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property UserAccount = new Property(1, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property StudentName = new Property(3, String.class, "studentName", false, "STUDENT_NAME");
        public final static Property StudentPhotoUrl = new Property(4, String.class, "studentPhotoUrl", false, "STUDENT_PHOTO_URL");
    };


    public AssociateChildDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only USER_ID is NOT NULL; the other columns accept NULL for fields left unset.
        db.execSQL("CREATE TABLE " + constraint + "'ASSOCIATE_CHILD' (" + //
                "'USER_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "'USER_ACCOUNT' TEXT," + // 1: userAccount
                "'PASSWORD' TEXT," + // 2: password
                "'STUDENT_NAME' TEXT," + // 3: studentName
                "'STUDENT_PHOTO_URL' TEXT);"); // 4: studentPhotoUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ASSOCIATE_CHILD'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AssociateChild entity) {
        // Clearing first keeps values from a previously bound entity out of columns whose field is
        // null here.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            // SQLite bind indices start at 1, so a property with ordinal n binds at n + 1; for
            // example StudentName, ordinal 3, binds at 4.
            stmt.bindString(1, userId);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(2, userAccount);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            // The password is bound exactly as the entity holds it.
            stmt.bindString(3, password);
        }
 
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(4, studentName);
        }
 
        String studentPhotoUrl = entity.getStudentPhotoUrl();
        if (studentPhotoUrl != null) {
            // A null field is simply not bound, so after clearBindings the column gets NULL.
            stmt.bindString(5, studentPhotoUrl);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from the first entity column, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AssociateChild readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which matches column order; offset + 2 is the
        // password, for example.
        AssociateChild entity = new AssociateChild( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userAccount
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // studentName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // studentPhotoUrl
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(AssociateChild entity, long rowId) {
        // The key is the user id string, so the SQLite row id is not used.
        return entity.getUserId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AssociateChild entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Lets greenDAO refresh an already loaded entity in place through the three-argument
        // readEntity.
        return true;
    }

    @Override
    public void readEntity(Cursor cursor, AssociateChild entity, int offset) {
        // Overwrites every field of the existing entity, so a NULL column clears a value the
        // entity held before.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStudentName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStudentPhotoUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

}
