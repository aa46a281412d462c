/*
 * Turns chat rows from a Cursor into ChatBean objects, looking up each column by name; parse takes
 * only the next row, and ChatListParser reuses readChat to build whole lists.
 */
package com.daldaro.woosay.cursor;

import android.database.Cursor;

import com.daldaro.woosay.bean.ChatBean;

class ChatCursorParser  implements CursorParser {

	final TransferDataDbHelper  dao;
	ChatCursorParser(TransferDataDbHelper dao) {
		this.dao = dao;
	}

	@Override
	public Object parse(Cursor cursor) {
		// Moves the cursor once; with no row left it returns a new empty ChatBean, never null.
		return (cursor.moveToNext()) ? readChat(cursor): new ChatBean();
	}

	/**
	 * Reads the current row without moving the cursor, so callers must position it first.
	 */
	protected ChatBean readChat(Cursor cursor) {
		ChatBean bean = new ChatBean();

		bean.setIsOwn(cursor.getString(cursor
				.getColumnIndex("isown")));
		bean.setMsg(cursor.getString(cursor.getColumnIndex("msg")));
		bean.setType(cursor.getString(cursor.getColumnIndex("type")));
		bean.setUserId(cursor.getString(cursor
				.getColumnIndex("UserId")));
		bean.setIsRead(cursor.getString(cursor
				.getColumnIndex("isread")));
		bean.setTime(cursor.getString(cursor.getColumnIndex("time")));
		bean.setMsgId(cursor.getString(cursor.getColumnIndex("msgId")));
		bean.setIsSend(cursor.getString(cursor
				.getColumnIndex("issend")));
		bean.setAccount(cursor.getString(cursor
				.getColumnIndex("account")));
		bean.setOwnphotourl(cursor.getString(cursor
				.getColumnIndex("ownphotourl")));
		return bean;
	}
}
