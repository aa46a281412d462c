/*
 * Enumerates the argument fields of GetTdataListArgs, pairing each with its Thrift field id (1 to
 * 4) and wire name, as the TFieldIdEnum contract requires; the ids and names match the descriptors
 * in GetTdataListArgs.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetTdataListArgsField implements org.apache.thrift.TFieldIdEnum {
    STUDENTID((short) 1, "studentid"),
    NOWDATE((short) 2, "nowdate"),
    DBINFOID((short) 3, "dbinfoid"),
    CLASSID((short) 4, "classid");

    private static final Map<String, GetTdataListArgsField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        // Filled once at class initialization with every constant, keyed by its wire name.
        BY_NAME = new HashMap();
        Iterator it = EnumSet.allOf(GetTdataListArgsField.class).iterator();
        while (it.hasNext()) {
            GetTdataListArgsField field = (GetTdataListArgsField) it.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private GetTdataListArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
    /**
     * Id in the range 1 to 4, matching the field descriptors.
     */
    public short getThriftFieldId() { return thriftId; }
}
