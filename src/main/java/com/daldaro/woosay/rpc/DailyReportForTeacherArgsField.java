/*
 * Maps each argument of DailyReportForTeacherArgs to its Thrift field id and wire name; these
 * constants key its metaDataMap.
 */
package com.daldaro.woosay.rpc;

/**
 * The fields of DailyReportForTeacherArgs, ids in the order WoosayClient passes them.
 */
public enum DailyReportForTeacherArgsField implements org.apache.thrift.TFieldIdEnum {
	/**
	 * These ids must match the field descriptors and the scheme's case labels, because the reader
	 * matches fields by id alone.
	 */
	DBINFOID((short) 1, "dbinfoid"),
	USERID((short) 2, "userid"),
	ORGID((short) 3, "orgid"),
	SEARCHDATE((short) 4, "searchdate");

	private final short thriftId;
	private final String fieldName;

	DailyReportForTeacherArgsField(short thriftId, String fieldName) {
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
