/*
 * Lists seven Thrift fields with ids 1 to 7 and their wire names. Two wire names are camel case,
 * startCount and endCount, while the constants are upper snake case. The static block indexes
 * every constant by wire name in BY_NAME when the enum loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ShareParamsField implements org.apache.thrift.TFieldIdEnum
{
    SHARETIME((short)1, "sharetime"),
    DBINFOID((short)2, "dbinfoid"),
    USERID((short)3, "userid"),
    START_COUNT((short)4, "startCount"),
    END_COUNT((short)5, "endCount"),
    STYLE((short)6, "style"),
    CLASSID((short)7, "classid");

    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static
    {
        Iterator iterator = EnumSet.allOf(ShareParamsField.class).iterator();
        while (iterator.hasNext())
        {
            ShareParamsField field = (ShareParamsField)iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private ShareParamsField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName()
    {
        return this.fieldName;
    }
    /**
     * Returns the wire id, from 1 for SHARETIME to 7 for CLASSID.
     */
    public short getThriftFieldId() { return thriftId; }
}
