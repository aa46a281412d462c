/*
 * Names the only field of the GetOtherStudentData result, success, with Thrift id 0, and fills
 * BY_NAME from it when the enum class loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetOtherStudentDataResultField implements org.apache.thrift.TFieldIdEnum {
	/**
	 * Id 0 must agree with SUCCESS_FIELD_DESC and with case 0 in the standard scheme's reader.
	 */
	SUCCESS((short) 0, "success");

	private static final Map<String, GetOtherStudentDataResultField> BY_NAME = new HashMap<String, GetOtherStudentDataResultField>();
	static {
		for (GetOtherStudentDataResultField field : EnumSet
				.allOf(GetOtherStudentDataResultField.class)) {
			BY_NAME.put(field.getFieldName(), field);
		}
	}

	private final short thriftId;
	private final String fieldName;

	private GetOtherStudentDataResultField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	public short getThriftFieldId() { return thriftId; }
}
