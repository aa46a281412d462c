/*
 * Names the one field of the GetSchoolChangeClass result, pairing Thrift id 0 with the name
 * "success". It builds a name-to-constant map once when the enum loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetSchoolChangeClassResultField implements org.apache.thrift.TFieldIdEnum {
    SUCCESS((short)0, "success");

    /**
     * Keyed by fieldName and filled once by the static block below. byName is initialized first
     * because its declaration comes earlier.
     */
    private static final Map<String, GetSchoolChangeClassResultField> byName = new HashMap();
    private final short thriftFieldId;
    private final String fieldName;

    private GetSchoolChangeClassResultField(short thriftFieldId, String fieldName) {
        this.thriftFieldId = thriftFieldId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    static {
        Iterator<GetSchoolChangeClassResultField> iterator = EnumSet.allOf(GetSchoolChangeClassResultField.class).iterator();

        while(iterator.hasNext()) {
            GetSchoolChangeClassResultField field = iterator.next();
            byName.put(field.getFieldName(), field);
        }

    }
    public short getThriftFieldId() { return thriftFieldId; }
}
