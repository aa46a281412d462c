/*
 * Enumerates the three argument fields with Thrift ids 1 to 3 and their wire names, and indexes
 * each constant by name in BY_NAME when the enum loads. These ids match the standard scheme's
 * switch cases and the args struct's field descriptors.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetScoreListContantArgsField implements org.apache.thrift.TFieldIdEnum
{
    STUDENTID((short)1, "studentid"),
    NAMEID((short)2, "nameid"),
    DBINFOID((short)3, "dbinfoid");

    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static
    {
        Iterator iterator = EnumSet.allOf(GetScoreListContantArgsField.class).iterator();
        while (iterator.hasNext())
        {
            GetScoreListContantArgsField field = (GetScoreListContantArgsField)iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private GetScoreListContantArgsField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName()
    {
        return this.fieldName;
    }
    /**
     * Returns 1, 2 or 3, the id carried on the wire for this field.
     */
    public short getThriftFieldId() { return thriftId; }
}
