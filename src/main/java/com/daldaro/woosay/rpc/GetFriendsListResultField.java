/*
 * Gives the result struct's only field, success, its Thrift id 0 and its name through
 * TFieldIdEnum, and serves as the key type of that struct's metadata EnumMap. The static block
 * indexes the constants by field name into byName.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * GetFriendsListResult告诉的几种字段类型
 * 
 */
public enum GetFriendsListResultField implements org.apache.thrift.TFieldIdEnum {
	SUCCESS((short) 0, "success");

	private final short thriftId;
	private final String fieldName;

	private static final Map byName;

	static {
		byName = new HashMap();
		for (GetFriendsListResultField field : EnumSet
				.allOf(GetFriendsListResultField.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private GetFriendsListResultField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	public short getThriftFieldId() { return thriftId; }
}
