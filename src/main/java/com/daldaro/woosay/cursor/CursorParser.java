/*
 * Converts a query Cursor into one result object, which callers then cast.
 */
package com.daldaro.woosay.cursor;

import android.database.Cursor;

public interface CursorParser {
    Object parse(Cursor cursor);
}
