/*
 * Names the two argument fields with their Thrift ids, 1 for shareid and 2 for dbinfoid, matching
 * the descriptors and the standard-scheme cases; BY_NAME indexes the constants by field name when
 * the enum initializes.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ShareAddLookCountArgsField implements org.apache.thrift.TFieldIdEnum {
    SHAREID((short)1, "shareid"),
    DBINFOID((short)2, "dbinfoid");

    private final short thriftId;
    private final String fieldName;

    ShareAddLookCountArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Filled once from every constant, keyed by the wire field name.
     */
    private static final Map<String, ShareAddLookCountArgsField> BY_NAME = new HashMap<String, ShareAddLookCountArgsField>();
    static {
        for (ShareAddLookCountArgsField field : EnumSet.allOf(ShareAddLookCountArgsField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    public String getFieldName() {
        return fieldName;
    }
    public short getThriftFieldId() { return thriftId; }
}
