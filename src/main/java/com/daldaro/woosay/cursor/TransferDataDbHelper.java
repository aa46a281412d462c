/*
 * Reads tables of the app's SQLite database into lists: per-user friend tables, friends, recent
 * messages and custom group members, each with its own row mapper passed to the parent helper's
 * query. The four list readers each open a readable database, close it in finally, and return an
 * empty list when the query throws. getPendingKeys lists the names of the per-user friend tables.
 */
package com.daldaro.woosay.cursor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TransferDataDbHelper extends WooSayDbHelper {
	Context context3;

	public TransferDataDbHelper(Context context) {
		super(context);
		context3 = context;
	}

	public ArrayList getMyFriends(final String userId,String userAccount) {
		 
		
		// The table name is built from both arguments; for example, "u1" and "a2" give
		// my_friend_u1_a2.
		String sql = String.format("select * from my_friend_%s_%s", userId,userAccount);
		
		
		SQLiteDatabase db = getReadableDatabase();
		try {
			return (ArrayList) query(db, sql, new ChatListParser(TransferDataDbHelper.this));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeDatabase(db);
		}
		// This is reached only after an exception, so callers get an empty list rather than null.
		return new ArrayList();
	}

	public ArrayList getFriends() {
		SQLiteDatabase db = getReadableDatabase();
		try {
			return (ArrayList) query(db, "select * from Friend", new ClassInfoListMapper(TransferDataDbHelper.this));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeDatabase(db);
		}
		return new ArrayList();
	}

	public ArrayList getRecentMsgs() {
		SQLiteDatabase db = getReadableDatabase();
		try {
			return (ArrayList) query(db, "select * from RecentMsg", new ChatListMapper(TransferDataDbHelper.this));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeDatabase(db);
		}
		return new ArrayList();
	}

	public List<String> getPendingKeys() {
		List list = new ArrayList();
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.rawQuery("select name from sqlite_master where type='table' order by name", null);
		while (c.moveToNext()) {
			String name = c.getString(0);
			// Only tables whose names start with "my_friend" are kept, in the name order the query
			// returns.
			if (name.startsWith("my_friend")) {
				list.add(name);
				Log.i("System.out", name);
			}
		}
		c.close();
		return list;
	}

	public List getCustomGroupMembers() {
		SQLiteDatabase db=getReadableDatabase();
		try {
			return (ArrayList) query(db, "select * from CustomGroupMember", new ClassListMapper(TransferDataDbHelper.this));
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			closeDatabase(db);
		}
		return new ArrayList();
	}

}
