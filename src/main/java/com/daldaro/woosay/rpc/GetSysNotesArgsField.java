/*
 * Names each GetSysNotesArgs field with its wire id, for the metadata map and Thrift's
 * TFieldIdEnum lookups.
 */
package com.daldaro.woosay.rpc;

/**
 * The fields of GetSysNotesArgs, ids in the order WoosayClient passes them.
 */
public enum GetSysNotesArgsField implements org.apache.thrift.TFieldIdEnum {
	/**
	 * Ids must equal those in the GetSysNotesArgs descriptors and the scheme's case labels.
	 */
	TIME((short) 1, "time"),
	DBINFOID((short) 2, "dbinfoid"),
	START_COUNT((short) 3, "startCount"),
	END_COUNT((short) 4, "endCount"),
	STYLE((short) 5, "style");

	private final short thriftId;
	private final String fieldName;

	GetSysNotesArgsField(short thriftId, String fieldName) {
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
