/*
 * Collects every remaining cursor row into a List of ChatBean through the inherited readChat; a
 * cursor with no rows left gives an empty list.
 */
package com.daldaro.woosay.cursor;

import android.database.Cursor;

import com.daldaro.woosay.bean.ChatBean;

import java.util.ArrayList;
import java.util.List;

class ChatListParser extends ChatCursorParser {


	final TransferDataDbHelper dao2;
	ChatListParser(TransferDataDbHelper context) {
		super(context);
		dao2 = context;
	}

	@Override
	public Object parse(Cursor cursor) {
		List<ChatBean> list = new ArrayList();
		while (cursor.moveToNext()) {
			list.add(readChat(cursor));
		}

		return list;
	}

	
}
