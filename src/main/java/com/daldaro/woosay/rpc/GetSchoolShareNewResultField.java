/*
 * Pairs the result struct's one field with Thrift id 0 and wire name "success", and the static
 * block indexes each constant by wire name in BY_NAME when the enum loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetSchoolShareNewResultField implements org.apache.thrift.TFieldIdEnum
{
    SUCCESS((short)0, "success");

    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static
    {
        Iterator iterator = EnumSet.allOf(GetSchoolShareNewResultField.class).iterator();
        while (iterator.hasNext())
        {
            GetSchoolShareNewResultField field = (GetSchoolShareNewResultField)iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private GetSchoolShareNewResultField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName()
    {
        return this.fieldName;
    }
    /**
     * Returns the wire id, 0 for SUCCESS, the same id the standard scheme's switch matches.
     */
    public short getThriftFieldId() { return thriftId; }
}
