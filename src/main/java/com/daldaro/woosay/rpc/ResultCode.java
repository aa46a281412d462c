/*
 * Defines a single Thrift field-id constant, SUCCESS, with code 0 and name success. The static
 * block indexes every constant by that name in codeMap, and getFieldName and getThriftFieldId
 * return the two constructor values.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ResultCode implements org.apache.thrift.TFieldIdEnum {
    SUCCESS((short) 0, "success");

    private static final Map codeMap = new HashMap();
    private final short code;
    private final String description;

    public String getFieldName() {
        return this.description;
    }

    static {
        for (ResultCode v : EnumSet.allOf(ResultCode.class)) {
            codeMap.put(v.getFieldName(), v);
        }
    }

    ResultCode(short code, String description) {
        this.code = code;
        this.description = description;
    }
    public short getThriftFieldId() { return code; }
}
