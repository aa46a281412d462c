/*
 * Names the single field of the update-birthday reply, pairing Thrift field id 0 with the wire
 * name success, and indexes the constant by that name in a static map built at class load.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UpdateChildBirthdayResultField implements org.apache.thrift.TFieldIdEnum {
	SUCCESS((short) 0, "success");

	private static final Map byName = new HashMap();

	static {
		for (UpdateChildBirthdayResultField field : EnumSet
				.allOf(UpdateChildBirthdayResultField.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private final short thriftId;
	private final String fieldName;

	UpdateChildBirthdayResultField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	public short getThriftFieldId() { return thriftId; }
}
