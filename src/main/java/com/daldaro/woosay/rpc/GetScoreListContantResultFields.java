/*
 * Identifies the result struct's only field, success, by wire ID 0 and wire name, for the Thrift
 * field-ID interface. byName is filled at enum initialisation with that single name-to-constant
 * entry. The ID matches case 0 in the standard scheme's read switch.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
public enum GetScoreListContantResultFields
		implements
		org.apache.thrift.TFieldIdEnum {
	SUCCESS((short) 0, "success");

	private static final Map<String, GetScoreListContantResultFields> byName = new HashMap<String, GetScoreListContantResultFields>();

	static {
		for (GetScoreListContantResultFields field : EnumSet
				.allOf(GetScoreListContantResultFields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private final short thriftCode;

	private final String fieldName;

	GetScoreListContantResultFields(short thriftCode, String fieldName) {
		this.thriftCode = thriftCode;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	public short getThriftFieldId() { return thriftCode; }

}
