/*
 * Names three Thrift fields, dbinfoid, classid and searchdate, with ids 1 to 3, and indexes each
 * by wire name in BY_NAME once the enum loads. It reads and writes no data itself; it only pairs
 * ids with names.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ScoreListQueryField implements org.apache.thrift.TFieldIdEnum
{
    DBINFOID((short)1, "dbinfoid"),
    CLASSID((short)2, "classid"),
    SEARCHDATE((short)3, "searchdate");

    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static
    {
        Iterator iterator = EnumSet.allOf(ScoreListQueryField.class).iterator();
        while (iterator.hasNext())
        {
            ScoreListQueryField field = (ScoreListQueryField)iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private ScoreListQueryField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName()
    {
        return this.fieldName;
    }
    /**
     * Returns this field's Thrift id, from 1 to 3.
     */
    public short getThriftFieldId() { return thriftId; }
}
