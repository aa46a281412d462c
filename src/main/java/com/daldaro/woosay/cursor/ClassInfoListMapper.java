/*
 * Reads every remaining cursor row through the inherited readClassInfo, keeping cursor order; a
 * cursor with no rows left gives an empty list.
 */
package com.daldaro.woosay.cursor;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * 读取班级信息列表
 */
class ClassInfoListMapper extends ClassInfoMapper {
    final TransferDataDbHelper databaseHelper2;

    ClassInfoListMapper(TransferDataDbHelper databaseHelper) {
        super(databaseHelper);
        this.databaseHelper2 = databaseHelper;
    }

    @Override
    public Object parse(Cursor cursor) {
        ArrayList result = new ArrayList();
        while (cursor.moveToNext())
            result.add(readClassInfo(cursor));
        return result;
    }
}
