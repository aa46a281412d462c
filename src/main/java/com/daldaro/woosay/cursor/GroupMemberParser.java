/*
 * Maps a cursor row to a PairBean with groupId as first and receiverUserId as second.
 */
package com.daldaro.woosay.cursor;

import android.database.Cursor;

import com.daldaro.woosay.bean.ChatBean;
import com.daldaro.woosay.bean.PairBean;

class GroupMemberParser  implements CursorParser {

	final TransferDataDbHelper  dao;
	GroupMemberParser(TransferDataDbHelper dao) {
		this.dao = dao;
	}

	@Override
	public Object parse(Cursor cursor) {
		return (cursor.moveToNext()) ? readGroupMember(cursor): new ChatBean();
	}

	/**
	 * Reads the current row without moving the cursor; parse advances it once before calling.
	 */
	protected PairBean readGroupMember(Cursor cursor) {
		PairBean bean = new PairBean();

		bean.setFirst(cursor.getString(cursor.getColumnIndex("groupId")));
		bean.setSecond(cursor.getString(cursor
				.getColumnIndex("receiverUserId")));
		 
		return bean;
	}
}
