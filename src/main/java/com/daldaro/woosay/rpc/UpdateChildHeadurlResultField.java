/*
 * Names the only field of the UpdateChildHeadurl result, success with Thrift id 0, through the
 * TFieldIdEnum interface Thrift uses to pair ids with names.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UpdateChildHeadurlResultField implements org.apache.thrift.TFieldIdEnum {
    SUCCESS((short) 0, "success");

    private static final Map<String, UpdateChildHeadurlResultField> BY_NAME = new HashMap<String, UpdateChildHeadurlResultField>();
    static {
        for (UpdateChildHeadurlResultField field : EnumSet.allOf(UpdateChildHeadurlResultField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    /**
     * The wire id of the field; it has to match SUCCESS_FIELD_DESC in UpdateChildHeadurlResult.
     */
    private final short thriftId;
    private final String fieldName;

    UpdateChildHeadurlResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }
    public short getThriftFieldId() { return thriftId; }
}
