/*
 * Reads every remaining cursor row with the inherited readChat, inserting each at index 0, so the
 * list is in reverse cursor order; rows r1, r2, r3 become [r3, r2, r1].
 */
package com.daldaro.woosay.cursor;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * 倒序读取会话列表
 */
class ChatListMapper extends ChatMapper {
    final TransferDataDbHelper databaseHelper3;

    ChatListMapper(TransferDataDbHelper databaseHelper) {
        super(databaseHelper);
        this.databaseHelper3 = databaseHelper;
    }

    @Override
    public Object parse(Cursor cursor) {
        ArrayList result = new ArrayList();
        while (cursor.moveToNext())
            result.add(0, readChat(cursor));

        return result;
    }
}
