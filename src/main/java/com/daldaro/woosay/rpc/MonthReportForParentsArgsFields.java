/*
 * Enumerates the five fields of the MonthReportForParents argument struct with wire ids 1 to 5,
 * which key the EnumMap of its metadata. getThriftFieldId and getFieldName satisfy TFieldIdEnum,
 * and a static block indexes each constant by its wire name.
 */
package com.daldaro.woosay.rpc;

import java.util.HashMap;
import java.util.Map;

public enum MonthReportForParentsArgsFields implements org.apache.thrift.TFieldIdEnum
{

    DBINFOID((short)1, "dbinfoid"),
    STUDENTID((short)2, "studentid"),
    STATEDAY((short)3, "stateday"),
    ENDDAY((short)4, "endday"),
    COUNT((short)5, "count");

    /**
     * Declared before the static block because Java runs static initializers in textual order,
     * after the enum constants exist, so the loop finds it already created.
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
        MonthReportForParentsArgsFields allFields[] = values();
        int length = allFields.length;
        for(int index = 0; index < length; index++)
        {
            MonthReportForParentsArgsFields field = allFields[index];
            byName.put(field.getFieldName(), field);
        }

    }

    private MonthReportForParentsArgsFields(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }
    public short getThriftFieldId() { return thriftId; }
}
