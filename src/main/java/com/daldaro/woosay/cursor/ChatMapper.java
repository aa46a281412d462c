/*
 * Maps chat-table rows onto CourseBean fields: account goes to id, userphotourl to name, username
 * to teacher, isown to end time, msg to image URL, time to start time and isGroup to status. parse
 * reads one row, and the list mapper reuses readChat.
 */
package com.daldaro.woosay.cursor;

import android.database.Cursor;

import com.daldaro.woosay.bean.CourseBean;

/**
 * 读取单条会话记录
 */
class ChatMapper implements CursorParser {

    final TransferDataDbHelper databaseHelper;

    ChatMapper(TransferDataDbHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public Object parse(Cursor cursor) {
        CourseBean result = new CourseBean();
        // Advances the cursor once; with no row left, an empty bean is returned rather than null.
        if (cursor.moveToNext()) {
            result = readChat(cursor);
        }
        return result;
    }


    /**
     * Reads the row the cursor is on now; each column named here must exist in the query.
     */
    protected CourseBean readChat(Cursor cursor) {
        CourseBean result = new CourseBean();
        result.setId(cursor.getString(cursor.getColumnIndex("account")));
        result.setName(cursor.getString(cursor.getColumnIndex("userphotourl")));
        result.setTeacher(cursor.getString(cursor.getColumnIndex("username")));
        String isown = cursor.getString(cursor.getColumnIndex("isown"));
        result.setEndTime(isown);//消息来源
        result.setImageUrl(cursor.getString(cursor.getColumnIndex("msg")));
        result.setStartTime(cursor.getString(cursor.getColumnIndex("time")));
        result.setStatus(cursor.getInt(cursor.getColumnIndex("isGroup")));

        // The unread count is read only for isown "1" and must then parse as an integer, otherwise
        // NumberFormatException; every other isown value gives a count of 0.
        if ("1".equals(isown))
            result.setCount(Integer.parseInt(cursor.getString(cursor.getColumnIndex("unreadcount"))));
        else
            result.setCount(0);
        return result;
    }
}
