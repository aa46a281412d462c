/*
 * Lists the two fields of a student query, pairing Thrift id 1 with "studentid" and id 2 with
 * "dbinfoid". It maps each name to its constant once when the enum loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum StudentQueryField implements org.apache.thrift.TFieldIdEnum {
    STUDENTID((short)1, "studentid"),
    DBINFOID((short)2, "dbinfoid");

    private static final Map<String, StudentQueryField> byName = new HashMap<String, StudentQueryField>();

    static {
        // byName is already initialized here because its declaration comes before this block. By
        // the time static initializers run, both constants exist for EnumSet.allOf to iterate.
        for (StudentQueryField field : EnumSet.allOf(StudentQueryField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short thriftFieldId;
    private final String fieldName;

    StudentQueryField(short thriftFieldId, String fieldName) {
        this.thriftFieldId = thriftFieldId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
    public short getThriftFieldId() { return thriftFieldId; }
}
