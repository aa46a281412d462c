package com.daldaro.woosay.rpc;

/**
 * The fields of GetcodeRequest, ids in the order WoosayClient passes them.
 */
public enum GetcodeRequestField implements org.apache.thrift.TFieldIdEnum {
	USERID((short) 1, "userid"),
	PHONE((short) 2, "phone");

	private final short thriftId;
	private final String fieldName;

	GetcodeRequestField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public short getThriftFieldId() {
		return thriftId;
	}

	public String getFieldName() {
		return fieldName;
	}
}
