/*
 * Lists the single field of the temperature-detail result, success with id 0, and builds a lookup
 * by name when the enum class loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DailyClassTemperatureDetailResultFields implements org.apache.thrift.TFieldIdEnum {
    SUCCESS((short) 0, "success");

    /**
     * Looks up values by message text. A duplicate message would replace the earlier entry.
     */
    private static final Map byMessage;
    /**
     * The Thrift field id returned by getThriftFieldId.
     */
    private final short code;
    /**
     * The field name returned by getFieldName, which is also the byMessage key.
     */
    private final String message;

    static {
        byMessage = new HashMap();
        // Runs after all constants are constructed, so each name is present; with one constant the
        // map holds one entry.
        for (DailyClassTemperatureDetailResultFields field : EnumSet.allOf(DailyClassTemperatureDetailResultFields.class)) {
            byMessage.put(field.getFieldName(), field);
        }
    }

    private DailyClassTemperatureDetailResultFields(short code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getFieldName() {
        return this.message;
    }
    public short getThriftFieldId() { return code; }
}
