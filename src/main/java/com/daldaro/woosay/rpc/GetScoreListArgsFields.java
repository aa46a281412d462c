/*
 * Names the six argument fields with their wire IDs 1 to 6 and their wire names, as the Thrift
 * field-ID interface requires. byName is filled once at enum initialisation from every constant
 * and maps each wire name to its constant. The IDs match the cases in the standard scheme's read
 * switch.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
public enum GetScoreListArgsFields
		implements
		org.apache.thrift.TFieldIdEnum {
	STUDENTID((short) 1, "studentid"), DBINFOID((short) 2, "dbinfoid"), START_COUNT(
			(short) 3, "startCount"), END_COUNT((short) 4, "endCount"), PAGE_TIME(
			(short) 5, "pageTime"), STYLE((short) 6, "style");

	private static final Map<String, GetScoreListArgsFields> byName = new HashMap<String, GetScoreListArgsFields>();

	static {
		for (GetScoreListArgsFields field : EnumSet
				.allOf(GetScoreListArgsFields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private final short thriftCode;

	private final String fieldName;

	GetScoreListArgsFields(short thriftCode, String fieldName) {
		this.thriftCode = thriftCode;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	public short getThriftFieldId() { return thriftCode; }

}
