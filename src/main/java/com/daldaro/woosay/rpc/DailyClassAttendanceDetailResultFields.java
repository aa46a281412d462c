/*
 * Lists the fields of DailyClassAttendanceDetailResult for Thrift. There is one, SUCCESS, with
 * field id 0 and name "success". BY_NAME is filled once, when the enum class loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DailyClassAttendanceDetailResultFields implements org.apache.thrift.TFieldIdEnum {
    SUCCESS((short)0, "success");

    private final short thriftId;
    private final String name;

    private DailyClassAttendanceDetailResultFields(short thriftId, String name) {
        this.thriftId = thriftId;
        this.name = name;
    }

    /**
     * Keys are the getFieldName() values, so "success" maps to SUCCESS.
     */
    private static final Map<String, DailyClassAttendanceDetailResultFields> BY_NAME = new HashMap<String, DailyClassAttendanceDetailResultFields>();
    static {
        for (DailyClassAttendanceDetailResultFields type : EnumSet.allOf(DailyClassAttendanceDetailResultFields.class)) {
            BY_NAME.put(type.getFieldName(), type);
        }
    }

    public String getFieldName() {
        return name;
    }
    public short getThriftFieldId() { return thriftId; }
}
