/*
 * Defines the field identifiers of a Thrift struct with three fields, dbinfoid, newsid and userid,
 * numbered 1 to 3 on the wire. getThriftFieldId and getFieldName satisfy TFieldIdEnum, and a
 * static block indexes each constant by its wire name.
 */
package com.daldaro.woosay.rpc;

import java.util.HashMap;
import java.util.Map;

public enum DbNewsUserFields implements org.apache.thrift.TFieldIdEnum
{

    DBINFOID((short)1, "dbinfoid"),
    NEWSID((short)2, "newsid"),
    USERID((short)3, "userid");

    /**
     * Declared above the static block because Java runs static initializers in textual order,
     * after the enum constants exist, so the map is created before the loop fills it.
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
        DbNewsUserFields allFields[] = values();
        int length = allFields.length;
        for(int index = 0; index < length; index++)
        {
            DbNewsUserFields field = allFields[index];
            byName.put(field.getFieldName(), field);
        }

    }

    private DbNewsUserFields(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }
    public short getThriftFieldId() { return thriftId; }
}
