package com.daldaro.woosay.rpc;

/**
 * The fields of GetModelListArgs, ids in the order WoosayClient passes them.
 */
public enum GetModelListArgsField implements org.apache.thrift.TFieldIdEnum {
	DBINFOID((short) 1, "dbinfoid");

	private final short thriftId;
	private final String fieldName;

	GetModelListArgsField(short thriftId, String fieldName) {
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
