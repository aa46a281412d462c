/*
 * Names the three wire fields of the UpdateChildSex arguments. Each constant pairs its Thrift
 * field id (1 to 3) with its lowercase field name, and a static map keyed by name is filled when
 * the enum class initializes.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UpdateChildSexArgsField implements org.apache.thrift.TFieldIdEnum {
	DBINFOID((short) 1, "dbinfoid"), SEX((short) 2, "sex"), STUDENTID((short) 3, "studentid");

	private static final Map byName = new HashMap();

	static {
		for (UpdateChildSexArgsField field : EnumSet.allOf(UpdateChildSexArgsField.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private final short thriftId;
	private final String fieldName;

	UpdateChildSexArgsField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	public short getThriftFieldId() { return thriftId; }
}
