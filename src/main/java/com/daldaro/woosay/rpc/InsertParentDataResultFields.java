/*
 * Enumerates the one field of the InsertParentData result, pairing Thrift id 0 with the name
 * success, and fills a static map from each constant's name to the constant when the enum loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum InsertParentDataResultFields implements org.apache.thrift.TFieldIdEnum
{

    SUCCESS((short)0, "success");

    // keyed by field name
    private static final Map BY_THRIFT_ID = new HashMap();
    private final short thriftId;
    private final String fieldName;

    private InsertParentDataResultFields(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName()
    {
        return fieldName;
    }

    static 
    {
        for(InsertParentDataResultFields field : EnumSet.allOf(InsertParentDataResultFields.class))
        {
            BY_THRIFT_ID.put(field.getFieldName(), field);
        }
    }
    public short getThriftFieldId() { return thriftId; }
}
