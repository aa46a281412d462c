/*
 * Holds a table of SQL schema-upgrade statements keyed by database version, and gathers in version
 * order the statements that move a database from fromVersion up to toVersion. The constructor
 * fills the table straight away, so collectStatements can be called right after construction. That
 * call uses up the range by advancing fromVersion until it reaches toVersion.
 */
package com.daldaro.woosay.dao.manager;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class MigrationScripts extends Object {

    /**
     * Advanced in place by collectStatements, so after one call it equals toVersion, and a later
     * call adds nothing and returns the same list.
     */
    private int fromVersion;
    private int toVersion;
    /**
     * Maps a version number to a String[] of statements; the entry at key v upgrades from v to v +
     * 1, and its statements run in array order.
     */
    private SparseArray scripts;
    /**
     * Each instance has one list, and every collectStatements call appends to it and returns it.
     */
    private List statements;

    public MigrationScripts(int fromV, int toV) {
        fromVersion = fromV;
        toVersion = toV;
        buildScripts();
    }

    private void buildScripts() {
        statements = new ArrayList();
        scripts = new SparseArray();
        scripts.put(1001, new String[] {
                "ALTER TABLE SPLENDID_BASE ADD COLUMN CLASS_TIME TEXT",
                "DELETE FROM SPLENDID_BASE"
        });
        scripts.put(1002, new String[] {
                "ALTER TABLE FRIEND ADD COLUMN IS_ACTIVE INTEGER",
                "DELETE FROM FRIEND WHERE CLASS_ID <> '111'",
                "CREATE INDEX IF NOT EXISTS IDX_FRIEND_USER_ACCOUNT ON FRIEND (USER_ACCOUNT)"
        });
        scripts.put(1003, new String[] {
                "CREATE TABLE IF NOT EXISTS 'DRIVE_RECORD' ("
                + "'INFO_ID' TEXT PRIMARY KEY NOT NULL ,"
                + "'STUDENT_ID' TEXT,"
                + "'STUDENT_NAME' TEXT,"
                + "'TYPE' TEXT,"
                + "'DATE' TEXT,"
                + "'TIME' TEXT,"
                + "'D_CLASSID' TEXT)"
        });
        scripts.put(1004, new String[] {
                "CREATE TABLE IF NOT EXISTS 'ASSOCIATE_CHILD' ("
                + "'USER_ID' TEXT PRIMARY KEY NOT NULL ,"
                + "'USER_ACCOUNT' TEXT,"
                + "'PASSWORD' TEXT,"
                + "'STUDENT_NAME' TEXT,"
                + "'STUDENT_PHOTO_URL' TEXT)"
        });
        scripts.put(1005, new String[] {
                "CREATE TABLE IF NOT EXISTS 'AIDLSHARE_DATA' ("
                + "'KEY' TEXT PRIMARY KEY NOT NULL ,"
                + "'VALUE_IS_REMIND' INTEGER)",
                "ALTER TABLE CHAT_BEAN ADD COLUMN LOCAL_IMAGE TEXT"
        });
        scripts.put(1006, new String[] {
                "CREATE TABLE IF NOT EXISTS 'SCHOOL_NEWS' ("
                + "'NEWSID' TEXT PRIMARY KEY NOT NULL ,"
                + "'USER_NAME' TEXT,"
                + "'NEWS_TITLE' TEXT,"
                + "'NEWS_CONTANT' TEXT,"
                + "'PICTURE_URLS' TEXT,"
                + "'ORGID' TEXT,"
                + "'LOOKCOUNT' TEXT,"
                + "'DETAIL_URL' TEXT,"
                + "'ADD_USER_ID' TEXT,"
                + "'LAST_MODIFY_TIME' TEXT,"
                + "'SAY_GOOD_COUNT' TEXT,"
                + "'IS_SAY' TEXT,"
                + "'IS_TOP' TEXT, 'IS_OWN_SAY_GOOD' TEXT)"
        });
        scripts.put(1007, new String[] {
                "ALTER TABLE CHAT_BEAN ADD COLUMN LOCAL_VOICE TEXT",
                "ALTER TABLE CHAT_BEAN ADD COLUMN LOCAL_VOICE_TIME TEXT",
                "ALTER TABLE SPLENDID_BASE ADD COLUMN MOVICE_URL TEXT"

        });
    }
    
    public List collectStatements() {
        // Covers fromVersion up to but not including toVersion. For 1003 to 1005 it adds the
        // DRIVE_RECORD table and then the ASSOCIATE_CHILD table; when fromVersion is not below
        // toVersion it adds nothing.
        for (; fromVersion < toVersion; ++fromVersion) {
            // A version with no entry comes back null and is skipped, so gaps in the keys are
            // allowed.
            String[] statementArray = (String[]) scripts.get(fromVersion);
            if (statementArray != null && statementArray.length > 0) {
                for (String statement : statementArray) {
                    statements.add(statement);
                }
            }
        }
        return statements;
    }
}
