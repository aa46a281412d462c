/*
 * Lists the two fields of the GetOtherStudentData arguments and pairs each Thrift field id with
 * its wire name. BY_NAME maps each name to its constant and is filled once when the enum class
 * loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetOtherStudentDataArgsField implements org.apache.thrift.TFieldIdEnum {
	/**
	 * Ids 1 and 2 must agree with the field descriptors in GetOtherStudentDataArgs and the switch
	 * cases in its standard scheme.
	 */
	DBINFOID((short) 1, "dbinfoid"), USERID((short) 2, "userid");

	private static final Map<String, GetOtherStudentDataArgsField> BY_NAME = new HashMap<String, GetOtherStudentDataArgsField>();
	static {
		for (GetOtherStudentDataArgsField field : EnumSet
				.allOf(GetOtherStudentDataArgsField.class)) {
			BY_NAME.put(field.getFieldName(), field);
		}
	}

	private final short thriftId;
	private final String fieldName;

	private GetOtherStudentDataArgsField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	public short getThriftFieldId() { return thriftId; }
}
