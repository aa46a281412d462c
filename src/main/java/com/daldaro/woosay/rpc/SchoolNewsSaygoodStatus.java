/*
 * Lists one field, success with Thrift id 0, in the same shape as the result field enum. Each
 * constant carries its id and wire name, and a static block indexes the constants by that name.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SchoolNewsSaygoodStatus implements org.apache.thrift.TFieldIdEnum
{
    SUCCESS((short) 0, "success");
    
    /**
     * Filled by the static block, with each constant keyed by its wire name.
     */
    private static final Map BY_DESCRIPTION = new HashMap();

	private final short code;

    private final String description;

    private SchoolNewsSaygoodStatus(short code, String description)
    {
        this.code = code;
        this.description = description;
    }

    public String getFieldName()
    {
        return description;
    }

    /**
     * Runs once the constant exists, so the map's lookup by name covers it.
     */
    static
    {
        for (SchoolNewsSaygoodStatus field : EnumSet.allOf(SchoolNewsSaygoodStatus.class))
        {
            BY_DESCRIPTION.put(field.getFieldName(), field);
        }
    }
    public short getThriftFieldId() { return code; }
}
