/*
 * Names the eight fields of GetSchoolShareForNewVersion_args and pairs each with the Thrift id
 * that the field descriptors repeat and the standard scheme switches on. The static block fills
 * BY_NAME from every constant once, at class initialization, mapping each field name to its
 * constant.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetSchoolShareForNewVersionArgsField implements org.apache.thrift.TFieldIdEnum {
    SHARETIME((short) 1, "sharetime"),
    DBINFOID((short) 2, "dbinfoid"),
    START_COUNT((short) 3, "startCount"),
    END_COUNT((short) 4, "endCount"),
    STYLE((short) 5, "style"),
    CLASSID((short) 6, "classid"),
    STIME((short) 7, "stime"),
    ETIME((short) 8, "etime");

    /**
     * Keyed by the same names the field descriptors carry, e.g. startCount maps to START_COUNT.
     */
    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        Iterator it = EnumSet.allOf(GetSchoolShareForNewVersionArgsField.class).iterator();
        while (it.hasNext()) {
            GetSchoolShareForNewVersionArgsField field = (GetSchoolShareForNewVersionArgsField) it.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private GetSchoolShareForNewVersionArgsField(short thriftId2, String fieldName2) {
        this.thriftId = thriftId2;
        this.fieldName = fieldName2;
    }

    public String getFieldName() {
        return this.fieldName;
    }
    public short getThriftFieldId() { return thriftId; }
}
