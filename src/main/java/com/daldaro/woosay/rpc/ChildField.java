/*
 * Lists the three string fields of the child-info argument struct, pairing each Thrift field id
 * with its wire name, and indexes the constants by wire name in a static map built at class load.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ChildField implements org.apache.thrift.TFieldIdEnum {

	DBINFOID((short) 1, "dbinfoid"), BIRTHDAY((short) 2, "birthday"), STUDENTID(
			(short) 3, "studentid");

	private static final Map byName = new HashMap();

	static {
		for (ChildField field : EnumSet.allOf(ChildField.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private final short thriftId;
	private final String fieldName;

	ChildField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	public short getThriftFieldId() { return thriftId; }
}
