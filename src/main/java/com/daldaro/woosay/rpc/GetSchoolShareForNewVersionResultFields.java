/*
 * Names the result struct's fields for Thrift, pairing each with its wire id and name. SUCCESS
 * carries id 0, the same id the result's field descriptor and read switch use.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetSchoolShareForNewVersionResultFields implements org.apache.thrift.TFieldIdEnum {
    SUCCESS((short) 0, "success");

    private static final Map byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static {
	// Fills byName with every constant keyed by its field name, once, when the enum loads.
	Iterator iterator = EnumSet.allOf(GetSchoolShareForNewVersionResultFields.class).iterator();
	while (iterator.hasNext()) {
	    GetSchoolShareForNewVersionResultFields field = (GetSchoolShareForNewVersionResultFields) iterator
		    .next();
	    byName.put(field.getFieldName(), field);
	}
    }

    private GetSchoolShareForNewVersionResultFields(short s, String name) {
	thriftId = s;
	fieldName = name;
    }

    public String getFieldName() {
	return fieldName;
    }
    public short getThriftFieldId() { return thriftId; }
}
