/*
 * Lists the four argument fields of GetSchoolMonthData, pairing Thrift ids 1 to 4 with year,
 * month, orgid and dbinfoid. It builds a name-to-constant map once when the enum loads. The ids
 * match the FIELD_DESC constants in GetSchoolMonthDataArgs.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetSchoolMonthDataField implements org.apache.thrift.TFieldIdEnum {
    YEAR((short)1, "year"),
    MONTH((short)2, "month"),
    ORGID((short)3, "orgid"),
    DBINFOID((short)4, "dbinfoid");

    /**
     * Keyed by fieldName and filled by the static block below, which runs after every constant is
     * built. Each name is distinct, so no entry overwrites another.
     */
    private static final Map<String, GetSchoolMonthDataField> byName = new HashMap();
    private final short thriftFieldId;
    private final String fieldName;

    private GetSchoolMonthDataField(short thriftFieldId, String fieldName) {
        this.thriftFieldId = thriftFieldId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    static {
        Iterator<GetSchoolMonthDataField> iterator = EnumSet.allOf(GetSchoolMonthDataField.class).iterator();

        while(iterator.hasNext()) {
            GetSchoolMonthDataField field = iterator.next();
            byName.put(field.getFieldName(), field);
        }

    }
    public short getThriftFieldId() { return thriftFieldId; }
}
