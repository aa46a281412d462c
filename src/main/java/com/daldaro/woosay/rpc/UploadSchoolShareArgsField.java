/*
 * Names the eleven UploadSchoolShare argument ids in order, 1 to 11. The tuple scheme puts id n at
 * presence bit n minus 1, so DBINFOID is bit 10. Names such as userName are what ThriftStruct
 * matches against Java fields, ignoring case.
 */
package com.daldaro.woosay.rpc;

/**
 * The fields of UploadSchoolShareArgs, ids 1 to 11.
 */
public enum UploadSchoolShareArgsField implements org.apache.thrift.TFieldIdEnum {
	TITLE((short) 1, "title"),
	USER_NAME((short) 2, "userName"),
	SHARE_CONTENT((short) 3, "shareContent"),
	MOVE_URL((short) 4, "moveUrl"),
	SHARET_ID((short) 5, "sharetId"),
	USERID((short) 6, "userid"),
	CLASSID((short) 7, "classid"),
	PICTURE((short) 8, "picture"),
	ORGID((short) 9, "orgid"),
	SUFFIX((short) 10, "suffix"),
	DBINFOID((short) 11, "dbinfoid");

	private final short thriftId;
	private final String fieldName;

	UploadSchoolShareArgsField(short thriftId, String fieldName) {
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
