/*
 * Reads every remaining cursor row through the inherited readGroupMember into a list, keeping
 * cursor order; with no rows left the list is empty.
 */
package com.daldaro.woosay.cursor;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * 将游标中的全部行读取为列表
 */
class ClassListMapper extends GroupMemberParser {
    final TransferDataDbHelper databaseHelper;

    ClassListMapper(TransferDataDbHelper databaseHelper) {
        super(databaseHelper);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public Object parse(Cursor cursor) {
        List list = new ArrayList();
        while (cursor.moveToNext())
            list.add(readGroupMember(cursor));
        return list;
    }
}
