/*
 * Maps class-info rows onto ClassInfoBean: ClassId to cover, ClassName to detail, ClassStyle to
 * note, LastTime to url, UserAccount to tag, UserId to title, Userphotourl to subtitle and
 * UserName to code.
 */
package com.daldaro.woosay.cursor;

import android.database.Cursor;

import com.daldaro.woosay.bean.ClassInfoBean;

/**
 * 读取单条班级信息
 */
class ClassInfoMapper implements CursorParser {
    final TransferDataDbHelper databaseHelper;

    ClassInfoMapper(TransferDataDbHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public Object parse(Cursor cursor) {
        ClassInfoBean result = new ClassInfoBean();
        // Moves one row forward from the cursor's current position; if none remains, an empty bean
        // is returned, not null.
        if (cursor.moveToNext()) {
            result = readClassInfo(cursor);
        }
        return result;
    }

    /**
     * Reads the current row only; every listed column must be present in the query.
     */
    protected ClassInfoBean readClassInfo(Cursor cursor) {
        ClassInfoBean result = new ClassInfoBean();
        result.setCover(cursor.getString(cursor.getColumnIndex("ClassId")));
        result.setDetail(cursor.getString(cursor.getColumnIndex("ClassName")));
        result.setNote(cursor.getString(cursor.getColumnIndex("ClassStyle")));
        result.setUrl(cursor.getString(cursor.getColumnIndex("LastTime")));
        result.setTag(cursor.getString(cursor.getColumnIndex("UserAccount")));
        result.setTitle(cursor.getString(cursor.getColumnIndex("UserId")));
        result.setSubtitle(cursor.getString(cursor.getColumnIndex("Userphotourl")));
        result.setCode(cursor.getString(cursor.getColumnIndex("UserName")));
        return result;
    }
}
