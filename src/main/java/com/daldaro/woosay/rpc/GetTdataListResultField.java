/*
 * Enumerates the one reply field of GetTdataListResult, pairing it with Thrift field id 0 and the
 * wire name success for the TFieldIdEnum contract.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetTdataListResultField implements org.apache.thrift.TFieldIdEnum {
    SUCCESS((short) 0, "success");

    private static final Map<String, GetTdataListResultField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        // Built once at class initialization, mapping the wire name success to its constant.
        BY_NAME = new HashMap();
        Iterator it = EnumSet.allOf(GetTdataListResultField.class).iterator();
        while (it.hasNext()) {
            GetTdataListResultField field = (GetTdataListResultField) it.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private GetTdataListResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
    /**
     * Always 0, the id of the success field.
     */
    public short getThriftFieldId() { return thriftId; }
}
