/*
 * Lists three Thrift field identifiers as TFieldIdEnum constants, each pairing a numeric field id
 * with its field name. The static block indexes them by name into byName when the enum loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CacheKey implements org.apache.thrift.TFieldIdEnum {
	USERSTYLE((short)1, "userstyle"),
	USERID((short)2, "userid"),
	DBINFOID((short)3, "dbinfoid");

	private final short thriftId;
	private final String fieldName;

	private static final Map byName;

	static {
		byName = new HashMap();
		for (CacheKey field : EnumSet.allOf(CacheKey.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private CacheKey(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	public short getThriftFieldId() { return thriftId; }
}
