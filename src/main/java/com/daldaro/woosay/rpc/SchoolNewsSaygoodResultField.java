/*
 * Names the result's one field, success with Thrift id 0, and gives the Thrift runtime its id and
 * wire name.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SchoolNewsSaygoodResultField implements org.apache.thrift.TFieldIdEnum
{
    SUCCESS((short) 0, "success");

	/**
	 * Wire-name-to-constant map, filled by the static block.
	 */
	private static final Map BY_DESCRIPTION = new HashMap();

    private final short code;

    private final String description;

    private SchoolNewsSaygoodResultField(short code, String description)
    {
        this.code = code;
        this.description = description;
    }

    public String getFieldName()
    {
        return description;
    }

    /**
     * Runs after the constant exists and keys it by its field name.
     */
    static
    {
        for (SchoolNewsSaygoodResultField field : EnumSet
                .allOf(SchoolNewsSaygoodResultField.class))
        {
            BY_DESCRIPTION.put(field.getFieldName(), field);
        }
    }
    public short getThriftFieldId() { return code; }
}
