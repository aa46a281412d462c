/*
 * Names the four argument fields, pairing each wire name with its Thrift id from 1 to 4 so
 * metadata maps can be keyed by enum constant.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SaygoodArgsFields implements org.apache.thrift.TFieldIdEnum {
	SHAREID((short) 1, "shareid"),
	USERID((short) 2, "userid"),
	USERNAME((short) 3, "username"),
	DBINFOID((short) 4, "dbinfoid");

	private static final Map<String, SaygoodArgsFields> BY_NAME = new HashMap();
	private final short thriftId;
	private final String fieldName;

	static {
		// Runs once at class initialization, mapping each wire name to its constant.
		for ( SaygoodArgsFields field : EnumSet.allOf(SaygoodArgsFields.class) ) {
			BY_NAME.put(field.getFieldName(), field);
		}

	}

	SaygoodArgsFields(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return this.fieldName;
	}
	public short getThriftFieldId() { return thriftId; }
}
