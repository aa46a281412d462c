/*
 * Enumerates the single field of the reply struct, success, with wire id 0, and serves as the
 * EnumMap key for the result class's metadata. A static block indexes the constant by its wire
 * name.
 */
package com.daldaro.woosay.rpc;

import java.util.HashMap;
import java.util.Map;

public enum IsExitSchoolNewsSayGoodResultFields implements org.apache.thrift.TFieldIdEnum
{

    SUCCESS((short)0, "success");

    /**
     * Must be declared before the static block, since Java runs static initializers in textual
     * order and the loop writes into this map.
     */
    private static final Map byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    public String getFieldName()
    {
        return fieldName;
    }

    static 
    {
        IsExitSchoolNewsSayGoodResultFields allFields[] = values();
        int length = allFields.length;
        for(int index = 0; index < length; index++)
        {
            IsExitSchoolNewsSayGoodResultFields field = allFields[index];
            byName.put(field.getFieldName(), field);
        }

    }

    private IsExitSchoolNewsSayGoodResultFields(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }
    public short getThriftFieldId() { return thriftId; }
}
