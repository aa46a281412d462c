/*
 * Names the single result field, success, with Thrift id 0, the id the descriptor and the standard
 * reader use for the return value; BY_NAME maps the wire name to the constant.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ShareAddLookCountResultField implements org.apache.thrift.TFieldIdEnum {
    SUCCESS((short)0, "success");

    private final short thriftId;
    private final String fieldName;

    ShareAddLookCountResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Built once, at enum initialization, from every constant.
     */
    private static final Map<String, ShareAddLookCountResultField> BY_NAME = new HashMap<String, ShareAddLookCountResultField>();
    static {
        for (ShareAddLookCountResultField field : EnumSet.allOf(ShareAddLookCountResultField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    public String getFieldName() {
        return fieldName;
    }
    public short getThriftFieldId() { return thriftId; }
}
