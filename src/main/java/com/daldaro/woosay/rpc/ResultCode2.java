package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * BY_NAME is filled once at class load from every constant. If two constants shared a name, only
 * the later one would be kept.
 */
public enum ResultCode2 implements org.apache.thrift.TFieldIdEnum {
    SUCCESS((short)0, "success");

    private final short thriftId;
    private final String name;

    private ResultCode2(short thriftId, String name) {
        this.thriftId = thriftId;
        this.name = name;
    }

    private static final Map<String, ResultCode2> BY_NAME = new HashMap<String, ResultCode2>();
    static {
        for (ResultCode2 type : EnumSet.allOf(ResultCode2.class)) {
            BY_NAME.put(type.getFieldName(), type);
        }
    }

    public String getFieldName() {
        return name;
    }
    public short getThriftFieldId() { return thriftId; }
}
