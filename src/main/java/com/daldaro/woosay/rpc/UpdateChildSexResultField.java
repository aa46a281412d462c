/*
 * Names the one wire field of the UpdateChildSex result, SUCCESS, with Thrift field id 0 and name
 * "success", and indexes it by name in a static map filled at class initialization.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UpdateChildSexResultField implements org.apache.thrift.TFieldIdEnum {
	SUCCESS((short) 0, "success");

	private static final Map byName = new HashMap();

	static {
		for (UpdateChildSexResultField field : EnumSet.allOf(UpdateChildSexResultField.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private final short thriftId;
	private final String fieldName;

	UpdateChildSexResultField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	public short getThriftFieldId() { return thriftId; }
}
