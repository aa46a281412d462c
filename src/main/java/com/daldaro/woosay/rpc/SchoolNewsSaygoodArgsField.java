/*
 * Enumerates the argument fields with Thrift field ids 1 to 3 and their wire names, matching the
 * field descriptors and reader switch used for the argument struct.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SchoolNewsSaygoodArgsField implements org.apache.thrift.TFieldIdEnum
{
    DBINFOID((short) 1, "dbinfoid"),

    NEWSID((short) 2, "newsid"),

    USERID((short) 3, "userid");

    /**
     * Name-to-constant map, filled by the static block below.
     */
    private static final Map BY_NAME = new HashMap();

    private final short thriftId;

    private final String fieldName;

    private SchoolNewsSaygoodArgsField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName()
    {
        return fieldName;
    }

    /**
     * Runs after all constants exist, so each constant ends up keyed by its field name.
     */
    static
    {
        for (SchoolNewsSaygoodArgsField field : EnumSet
                .allOf(SchoolNewsSaygoodArgsField.class))
        {
            BY_NAME.put(field.getFieldName(), field);
        }
    }
    public short getThriftFieldId() { return thriftId; }
}
